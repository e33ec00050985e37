/*
 * Gson fills this notification list. Each DataMother entry wraps a Data booking. That booking
 * reaches an event photo through acara.foto, or an open-class photo through
 * openClassPeserta.openClass.foto. All these paths share one nested Foto type with original and
 * thumb strings. CreatedAt pairs a date string with a diffForHumans string. The classes only have
 * getters, so nothing changes after parsing.
 */
package com.belnolia.rontikeky.myacademic.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The user's notifications. Each entry's type tells an event booking from an open-class one,
 * and data holds that booking.
 */
public class NotificationResponse {

    @SerializedName("data")
    @Expose
    private List<DataMother> data;

    public List<DataMother> getData() {
        return data;
    }

    /**
     * An empty readAt means unread.
     */
    public static class DataMother {
        @SerializedName("data")
        @Expose
        private Data data;
        @SerializedName("message")
        @Expose
        private String message;
        @SerializedName("read_at")
        @Expose
        private String readAt;
        @SerializedName("type")
        @Expose
        private String type;

        public Data getData() {
            return data;
        }

        public String getMessage() {
            return message;
        }

        public String getReadAt() {
            return readAt;
        }

        public String getType() {
            return type;
        }
    }

    public static class Data {
        @SerializedName("acara")
        @Expose
        private Acara acara;
        @SerializedName("created_at")
        @Expose
        private CreatedAt createdAt;
        /**
         * id and confirmationCount are primitive ints, so a missing key reads as 0, while the
         * object fields stay null.
         */
        @SerializedName("id")
        @Expose
        private int id;
        /**
         * The JSON key konfirmasi_count maps to a Java field with a different name, and callers
         * read it through getConfirmationCount.
         */
        @SerializedName("konfirmasi_count")
        @Expose
        private int confirmationCount;
        @SerializedName("open_class_peserta")
        @Expose
        private OpenClassPeserta openClassPeserta;

        public Acara getAcara() {
            return acara;
        }

        public CreatedAt getCreatedAt() {
            return createdAt;
        }

        public int getId() {
            return id;
        }

        public int getConfirmationCount() {
            return confirmationCount;
        }

        public OpenClassPeserta getOpenClassPeserta() {
            return openClassPeserta;
        }
    }

    /**
     * Acara, OpenClass, Foto and CreatedAt are nested classes of this response. Inside this file
     * they shadow any other types of the same names.
     */
    public static class Acara {
        @SerializedName("foto")
        @Expose
        private Foto foto;

        public Foto getFoto() {
            return foto;
        }
    }

    public static class OpenClassPeserta {
        @SerializedName("open_class")
        @Expose
        private OpenClass openClass;

        public OpenClass getOpenClass() {
            return openClass;
        }
    }

    public static class OpenClass {
        @SerializedName("foto")
        @Expose
        private Foto foto;

        public Foto getFoto() {
            return foto;
        }
    }

    public static class Foto {
        @SerializedName("original")
        @Expose
        private String original;
        @SerializedName("thumb")
        @Expose
        private String thumb;

        public String getOriginal() {
            return original;
        }

        public String getThumb() {
            return thumb;
        }
    }

    public static class CreatedAt {
        @SerializedName("date")
        @Expose
        private String date;
        /**
         * The Java field is spelled diffforhumans, but SerializedName keeps the key diffForHumans,
         * so renaming the field does not change parsing.
         */
        @SerializedName("diffForHumans")
        @Expose
        private String diffforhumans;

        public String getDate() {
            return date;
        }

        public String getDiffforhumans() {
            return diffforhumans;
        }
    }
}
