/*
 * Holds two helpers: printLog warns under tag App, and useConnection disconnects even when its
 * block throws.
 */
package unnamed

import android.util.Log
import java.net.HttpURLConnection

fun printLog(t: Throwable) {
    Log.w("App", t)
}

/** Runs the block, then disconnects. */
inline fun <T> HttpURLConnection.useConnection(block: HttpURLConnection.() -> T): T = try {
    block()
} finally {
    disconnect()
}
