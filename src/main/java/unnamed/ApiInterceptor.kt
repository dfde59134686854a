/*
 * An OkHttp interceptor that forwards the request untouched and returns the downstream response as
 * its own.
 */
package unnamed

import okhttp3.Interceptor
import okhttp3.Response

/** Passes each request on unchanged; App sets a to 1. */
class ApiInterceptor : Interceptor {
    var a: Int = 0

    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
}
