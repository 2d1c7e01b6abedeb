package app.notification

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import com.github.obnevio.simpleweather.R

/** The background update's notification: shown when the weather could not be updated. */
class NotificationHelper(private val context: Context, private val manager: NotificationManager) {

    fun notifyFailed(id: Int) {
        manager.createNotificationChannel(
            NotificationChannel(CHANNEL, context.getString(R.string.update_channel), NotificationManager.IMPORTANCE_LOW)
        )
        val notification = Notification.Builder(context, CHANNEL)
            .setSmallIcon(R.drawable.ic_settings)
            .setContentTitle(context.getString(R.string.app_name))
            .setContentText(context.getString(R.string.update_failed))
            .setAutoCancel(true)
            .build()
        manager.notify(id, notification)
    }

    fun cancel(id: Int) = manager.cancel(id)

    private companion object {
        const val CHANNEL = "weather_update"
    }
}
