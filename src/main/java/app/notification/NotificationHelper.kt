/*
 * Both outcomes share one path: make sure the channel exists, build a notification with the app
 * name and the outcome text, then post it under the caller's id.
 */
package app.notification

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import com.github.obnevio.simpleweather.R

/** The background update's notification: the weather was updated, or could not be; a tap opens the app. */
class NotificationHelper(private val context: Context, private val manager: NotificationManager) {

    fun notifyUpdated(id: Int) = notify(id, R.string.update_done)

    fun notifyFailed(id: Int) = notify(id, R.string.update_failed)

    private fun notify(id: Int, text: Int) {
        // Creating a channel that already exists with the same settings does nothing, so this can
        // run before every post; the call needs API 26.
        manager.createNotificationChannel(
            NotificationChannel(CHANNEL, context.getString(R.string.update_channel), NotificationManager.IMPORTANCE_LOW)
        )
        // If the package has no launch intent, the notification gets no tap action.
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)
        val notification = Notification.Builder(context, CHANNEL)
            .setSmallIcon(R.drawable.ic_partly_cloudy_day)
            .setContentTitle(context.getString(R.string.app_name))
            .setContentText(context.getString(text))
            .setContentIntent(launch?.let { PendingIntent.getActivity(context, 0, it, PendingIntent.FLAG_IMMUTABLE) })
            .setAutoCancel(true)
            .build()
        // Posting again with the same id replaces the earlier notification.
        manager.notify(id, notification)
    }

    private companion object {
        const val CHANNEL = "weather_update"
    }
}
