/*
 * Sends a notification using the given Android context.
 */
package be.velrefen.werkstuk.contracts;

import android.content.Context;

public interface NotificationService {
    void sendNotification(Context context);
}
