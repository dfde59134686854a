/*
 * A process-wide holder of an OkHttp Dispatcher and a Retrofit instance that stays null until
 * assigned.
 */
package unnamed

import okhttp3.Dispatcher
import retrofit2.Retrofit

/** Shared by the process: App builds retrofit once. */
object ApiClient {
    var retrofit: Retrofit? = null
    val dispatcher = Dispatcher()
}
