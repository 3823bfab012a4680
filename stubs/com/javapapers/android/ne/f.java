/*
 * Small working replacement for the notification helper (com.javapapers.android.ne), which no
 * registry serves: it posts a real notification.
 */
package com.javapapers.android.ne;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

public class f {
    private static final int NOTIFICATION_ID = 1;
    private final Context context;

    public f(Context context) {
        this.context = context;
    }

    /** Posts a notification with the given small icon, title string and text. */
    public void a(int icon, int title, String text) {
        Notification notification = new Notification.Builder(context)
                .setSmallIcon(icon)
                .setContentTitle(context.getString(title))
                .setContentText(text)
                .build();
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.notify(NOTIFICATION_ID, notification);
    }
}
