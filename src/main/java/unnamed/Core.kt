/*
 * Holds process-wide Android handles that must be assigned during start-up. app and
 * configureIntent are lateinit, so reading either before assignment throws
 * UninitializedPropertyAccessException. deviceContext and packageInfo are computed again on every
 * read.
 */
package unnamed

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.pm.PackageInfo
import android.os.Build
import androidx.core.content.getSystemService
import ssl.vpn.bypasser.R

object Core {
    lateinit var app: Application
    lateinit var configureIntent: (Context) -> PendingIntent

    /** Device-protected storage from API 24, so settings can be read before the user unlocks. */
    val deviceContext: Context
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) app.createDeviceProtectedStorageContext() else app

    val packageInfo: PackageInfo get() = app.packageManager.getPackageInfo(app.packageName, 0)

    /**
     * (Re)creates the "update" channel that UpdateCheck posts to; its name follows the current locale.
     */
    fun refreshConfiguration() {
        // Notification channels exist only from API 26, so older systems skip this step. Creating
        // a channel whose id already exists updates its name instead of adding a second channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            app.getSystemService<NotificationManager>()!!.createNotificationChannel(NotificationChannel(
                "update", app.getText(R.string.update_channel), NotificationManager.IMPORTANCE_HIGH))
        }
    }
}
