/*
 * An OkHttp interceptor that adds nothing: the chain's response is returned as it is.
 */
package unnamed

import okhttp3.Interceptor
import okhttp3.Response

/** Passes each request on unchanged. */
object RequestInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
}
