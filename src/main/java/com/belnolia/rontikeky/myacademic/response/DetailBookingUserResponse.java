/*
 * Holds one record's fields as public values, filled either by Gson from the JSON keys or directly
 * through the all-arguments constructor.
 */
package com.belnolia.rontikeky.myacademic.response;

import com.google.gson.annotations.SerializedName;

public class DetailBookingUserResponse {
    @SerializedName("id")
    public int id;
    @SerializedName("nama")
    public String nama;
    @SerializedName("email")
    public String email;
    @SerializedName("telepon")
    public String telepon;
    @SerializedName("status_hadir")
    public String statusHadir;
    /**
     * idBooking reads as 0 when id_booking is absent or null.
     */
    @SerializedName("id_booking")
    public int idBooking;
    /**
     * uuid is kept as a String, and no format check happens.
     */
    @SerializedName("uuid")
    public String uuid;
    @SerializedName("created_at")
    public String createdAt;
    @SerializedName("updated_at")
    public String updatedAt;

    /**
     * Gson does not need this constructor. With no no-argument constructor, it allocates the
     * object without running any constructor and sets fields by reflection, so code added here is
     * skipped on deserialization. Arguments are stored as given, null included.
     */
    public DetailBookingUserResponse(int id, String nama, String email, String telepon, String statusHadir, int idBooking, String uuid, String createdAt, String updatedAt) {
        this.id = id;
        this.nama = nama;
        this.email = email;
        this.telepon = telepon;
        this.statusHadir = statusHadir;
        this.idBooking = idBooking;
        this.uuid = uuid;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
    }

    public int getId() {
        return id;
    }

    public String getNama() {
        return nama;
    }

    public String getEmail() {
        return email;
    }

    public String getTelepon() {
        return telepon;
    }

    public String getStatusHadir() {
        return statusHadir;
    }

    public int getIdBooking() {
        return idBooking;
    }

    public String getUuid() {
        return uuid;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }
}
