/*
 * A boot-completed receiver that the app turns on at run time: enable sets the component enabled
 * through PackageManager without killing the process, and onReceive does no work itself.
 */
package unnamed

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager

/**
 * Declared disabled in the manifest; receiving the boot broadcast starts the process, whose
 * start-up (App.onCreate) is all that boot asks for.
 */
class BootReceiver : BroadcastReceiver() {
    companion object {
        /**
         * Core.app must already be assigned, or this lateinit read throws.
         */
        fun enable() = Core.app.packageManager.setComponentEnabledSetting(
            ComponentName(Core.app, BootReceiver::class.java),
            PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP)
    }

    override fun onReceive(context: Context, intent: Intent) {
    }
}
