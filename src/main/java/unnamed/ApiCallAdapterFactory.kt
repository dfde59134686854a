/*
 * Plugs into Retrofit as a call adapter factory. Because get never returns an adapter, registering
 * it changes how no service method is adapted.
 */
package unnamed

import java.lang.reflect.Type
import retrofit2.CallAdapter
import retrofit2.Retrofit

/** Adapts no call type of its own, so Retrofit hands each call on to its built-in adapters. */
class ApiCallAdapterFactory(val async: Boolean) : CallAdapter.Factory() {
    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? = null
}
