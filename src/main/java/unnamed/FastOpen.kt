/*
 * Reads and sets the kernel's TCP fast open mode through its proc file. isEnabled needs both low
 * bits set, and any read or parse error counts as off.
 */
package unnamed

import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The kernel's TCP fast open setting: 3 turns it on for both clients and servers.
 */
object FastOpen {
    private val setting = File("/proc/sys/net/ipv4/tcp_fastopen")

    val isEnabled: Boolean
        get() = try {
            // Example: a value of 1 gives 1 and 3 = 1, so false, while 3 and 7 both give true.
            setting.readText().trim().toInt() and 3 == 3
        } catch (e: Exception) {
            false
        }

    /** Writing the setting needs root. */
    suspend fun enable() = withContext(Dispatchers.IO) {
        try {
            // waitFor blocks this IO thread until su exits, and the exit status is not checked.
            Runtime.getRuntime().exec(arrayOf("su", "-c", "echo 3 > ${setting.path}")).waitFor()
        } catch (e: Exception) {
            printLog(e)
        }
    }
}
