/*
 * Registers four repeating wake-up alarms that broadcast to NotificationReceiver: one daily at
 * noon and weekly ones on Friday, Saturday and Sunday afternoons or evenings. Each alarm uses its
 * own request code, so the four PendingIntents stay separate even though they wrap the same
 * Intent.
 */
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
        // Each Calendar starts at the current time, and only day and hour are changed, so minutes
        // and seconds keep their current values. For example, calling at 09:41:07 on a Wednesday
        // gives a noon trigger of 12:41:07 that day.
        Calendar noon = Calendar.getInstance();
        Calendar friday = Calendar.getInstance();
        Calendar saturday = Calendar.getInstance();
        Calendar sunday = Calendar.getInstance();
        noon.set(Calendar.HOUR_OF_DAY, 12);
        // Setting DAY_OF_WEEK moves the date within the current week, so the computed day may
        // already be in the past. AlarmManager fires an alarm whose start time has passed straight
        // away.
        friday.set(Calendar.DAY_OF_WEEK, Calendar.FRIDAY);
        friday.set(Calendar.HOUR_OF_DAY, 16);
        saturday.set(Calendar.DAY_OF_WEEK, Calendar.SATURDAY);
        saturday.set(Calendar.HOUR_OF_DAY, 18);
        sunday.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
        sunday.set(Calendar.HOUR_OF_DAY, 14);
        Intent intent = new Intent(context, NotificationReceiver.class);
        // Request codes 30 to 33 keep the alarms apart; reusing a code with FLAG_UPDATE_CURRENT
        // would return the same PendingIntent, and the later setRepeating would replace the
        // earlier alarm.
        PendingIntent broadcast = PendingIntent.getBroadcast(context, 30, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, noon.getTimeInMillis(), AlarmManager.INTERVAL_DAY, broadcast);
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, friday.getTimeInMillis(), AlarmManager.INTERVAL_DAY * 7,
                PendingIntent.getBroadcast(context, 31, intent, PendingIntent.FLAG_UPDATE_CURRENT));
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, saturday.getTimeInMillis(), AlarmManager.INTERVAL_DAY * 7,
                PendingIntent.getBroadcast(context, 32, intent, PendingIntent.FLAG_UPDATE_CURRENT));
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, sunday.getTimeInMillis(), AlarmManager.INTERVAL_DAY * 7,
                PendingIntent.getBroadcast(context, 33, intent, PendingIntent.FLAG_UPDATE_CURRENT));
    }

}
