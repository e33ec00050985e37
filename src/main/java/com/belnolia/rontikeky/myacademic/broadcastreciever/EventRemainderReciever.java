/*
 * Schedules and delivers a one-shot event reminder notification. showOneTimeAlarm packs message,
 * title, time and slug extras into a broadcast Intent aimed at this same receiver and registers it
 * with AlarmManager. When the alarm fires, onReceive reads those extras back and passes them to
 * showAlarmNotification, which posts a notification whose tap opens DetailEventActivityRevamp
 * carrying the slug; both sides depend on identical extra keys.
 */
package com.belnolia.rontikeky.myacademic.broadcastreciever;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.belnolia.rontikeky.myacademic.R;
import com.belnolia.rontikeky.myacademic.feature.event.detail.DetailEventActivityRevamp;

import java.util.Calendar;

public class EventRemainderReciever extends BroadcastReceiver {
    private static final String TYPE_ONE_TIME = "one_time_alarm";
    /**
     * Serves both as the broadcast request code and as the notification id, so a new reminder
     * replaces the pending alarm and the shown notification of an earlier one.
     */
    private final int NOTIF_ID_ONE_TIME = 100;

    private static final String EXTRA_MESSAGE = "extra_message";
    private static final String EXTRA_TITLE = "extra_title";
    private static final String EXTRA_TIME = "extra_time";

    @Override
    public void onReceive(Context context, Intent intent) {
        String message = intent.getStringExtra(EXTRA_MESSAGE);
        String time = intent.getStringExtra(EXTRA_TIME);
        String title = intent.getStringExtra(EXTRA_TITLE);
        String slug = intent.getStringExtra("SLUG_TOP_EVENT");

        Log.d("ALARM", "onReceive: Berhasil");
        showAlarmNotification(context, title,  message, time, NOTIF_ID_ONE_TIME, slug);
    }

    private void showAlarmNotification(Context context, String title, String message, String time, int notifId, String slug) {
        Intent myIntent = new Intent(context, DetailEventActivityRevamp.class);
        String[] slugevent = {
                "SLUG_TOP_EVENT"
        };
        myIntent.putExtra(slugevent[0], slug);
        // FLAG_UPDATE_CURRENT reuses the activity PendingIntent with request code 100 and
        // overwrites its slug extra with this one.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 100, myIntent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Uri uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        // The vibration pattern alternates pause and buzz in milliseconds, starting with a pause:
        // wait 1 s, buzz 1 s, wait 1 s, buzz 1 s, wait 1 s.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(title)
                .setContentText(message)
                .setColor(ContextCompat.getColor(context,android.R.color.transparent))
                .setVibrate(new long[]{1000, 1000, 1000, 1000, 1000})
                .setContentIntent(pendingIntent)
                .setSound(uri);

        notificationManager.notify(notifId, builder.build());
    }

    /**
     * Requires date as year-month-day separated by '-' and time as hour:minute; other shapes throw
     * NumberFormatException from parseInt or ArrayIndexOutOfBoundsException from the split arrays.
     */
    public void showOneTimeAlarm(Context context, String date, String title, String time, String slug) {
        String message_item = "Hai, 2 jam lagi acaranya dimulai loh..";
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(context, EventRemainderReciever.class);
        intent.putExtra(EXTRA_MESSAGE, message_item);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_TIME, time);
        intent.putExtra("SLUG_TOP_EVENT", slug);


        String dateArray[] = date.split("-");
        String timeArray[] =  time.split(":");

        // Fire two hours before the event's start time
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR,Integer.parseInt(dateArray[0]));
        // Calendar months are zero-based, so a month part of 03 becomes 2.
        calendar.set(Calendar.MONTH,Integer.parseInt(dateArray[1]) -1);
        calendar.set(Calendar.DATE,Integer.parseInt(dateArray[2]));
        // Calendar.getInstance is lenient, so a negative hour rolls back a day: time 09:30 sets
        // 07:30, while 01:30 sets hour -1, which resolves to 23:30 on the day before.
        calendar.set(Calendar.HOUR_OF_DAY,Integer.parseInt(timeArray[0])-2);
        calendar.set(Calendar.MINUTE,Integer.parseInt(timeArray[1]));
        calendar.set(Calendar.SECOND, 0);

        // Same request code and target as any earlier call, so this returns the existing
        // PendingIntent with refreshed extras and set() replaces the earlier alarm.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, NOTIF_ID_ONE_TIME, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // RTC_WAKEUP counts wall-clock time and wakes the device; a trigger time already past
        // fires at once.
        alarmManager.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);
        Log.d("ALARM MANAGER", "showOneTimeAlarm: TRUE "+calendar.getTime()+", jam :"+slug +", jamasli :"+time);

        // FLAG_NO_CREATE returns null rather than creating when nothing matches; extras are
        // ignored in matching.
        boolean alarmUp = (PendingIntent.getBroadcast(context, NOTIF_ID_ONE_TIME, intent,
                PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_IMMUTABLE) != null);

        if (alarmUp)
        {
            Log.d("myTag", "Alarm is already active");
        }

    }

}
