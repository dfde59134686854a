/*
 * Gives cached access to the settings store and reads three boolean settings from it, each false
 * when unset.
 */
package unnamed

import android.app.Application
import com.github.shadowsocks.database.KeyValuePairDatabase

object DataStore {
    /**
     * Pairs the store with the Application it was opened for. A different Core.app instance makes
     * the next read open a fresh store.
     */
    private var opened: Pair<Application, KeyValuePairStore>? = null

    /**
     * Opened on first use, after onCreate has moved "config.db" to device storage; once per
     * application instance.
     */
    val publicStore: KeyValuePairStore
        get() = opened?.takeIf { it.first === Core.app }?.second
            ?: KeyValuePairStore(KeyValuePairDatabase(Core.deviceContext)).also { opened = Core.app to it }

    /**
     * Each read queries the store again, because nothing is cached here.
     */
    val showOnLockScreen: Boolean get() = publicStore.getBoolean("showOnLockScreen", false)
    val noKeyguard: Boolean get() = publicStore.getBoolean("noKeyguard", false)
    val fastOpen: Boolean get() = publicStore.getBoolean("fastOpen", false)
}
