/*
 * Receives the alarm broadcasts and posts one notification that opens MainActivity when tapped and
 * dismisses itself after the tap. Title and text come from string resources.
 */
package be.velrefen.werkstuk.receivers;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;

import be.velrefen.werkstuk.R;
import be.velrefen.werkstuk.activities.MainActivity;

public class NotificationReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Intent i = new Intent(context, MainActivity.class);
        // CLEAR_TOP brings an existing MainActivity forward and closes any activities above it,
        // instead of stacking another copy.
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 30, i, PendingIntent.FLAG_UPDATE_CURRENT);
        String title = context.getString(R.string.app_name);
        String text = context.getString(R.string.notificationTextPlace);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context)
                .setContentIntent(pendingIntent)
                .setSmallIcon(R.mipmap.ic_pin)
                .setContentTitle(title)
                .setContentText(text)
                .setAutoCancel(true);
        // The fixed id 30 makes each alarm replace the previous notification rather than add
        // another one.
        notificationManager.notify(30, builder.build());
    }

}
