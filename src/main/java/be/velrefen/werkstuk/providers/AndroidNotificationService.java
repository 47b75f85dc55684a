package be.velrefen.werkstuk.providers;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import be.velrefen.werkstuk.contracts.NotificationService;
import be.velrefen.werkstuk.receivers.NotificationReceiver;

import java.util.Calendar;

public class AndroidNotificationService implements NotificationService {

    @Override
    public void sendNotification(Context context) {
        Calendar calendar1 = Calendar.getInstance();
        Calendar calendar2 = Calendar.getInstance();
        Calendar calendar3 = Calendar.getInstance();
        Calendar calendar4 = Calendar.getInstance();
        calendar1.set(Calendar.HOUR_OF_DAY, 12);
        calendar2.set(Calendar.DAY_OF_WEEK, Calendar.FRIDAY);
        calendar2.set(Calendar.HOUR_OF_DAY, 16);
        calendar3.set(Calendar.DAY_OF_WEEK, Calendar.SATURDAY);
        calendar3.set(Calendar.HOUR_OF_DAY, 18);
        calendar4.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
        calendar4.set(Calendar.HOUR_OF_DAY, 14);
        Intent intent = new Intent(context, NotificationReceiver.class);
        PendingIntent broadcast = PendingIntent.getBroadcast(context, 30, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, calendar1.getTimeInMillis(), AlarmManager.INTERVAL_DAY, broadcast);
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, calendar2.getTimeInMillis(), AlarmManager.INTERVAL_DAY * 7,
                PendingIntent.getBroadcast(context, 31, intent, PendingIntent.FLAG_UPDATE_CURRENT));
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, calendar3.getTimeInMillis(), AlarmManager.INTERVAL_DAY * 7,
                PendingIntent.getBroadcast(context, 32, intent, PendingIntent.FLAG_UPDATE_CURRENT));
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, calendar4.getTimeInMillis(), AlarmManager.INTERVAL_DAY * 7,
                PendingIntent.getBroadcast(context, 33, intent, PendingIntent.FLAG_UPDATE_CURRENT));
    }

}
