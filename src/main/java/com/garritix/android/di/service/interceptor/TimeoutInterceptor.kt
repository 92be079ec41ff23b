/*
 * Applies per-method timeouts. Retrofit tags each request with an Invocation that holds the
 * service method being called. When that method carries CustomTimeout, one duration is used for
 * the connect, read and write timeouts.
 */
package com.garritix.android.di.service.interceptor

import java.io.IOException
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.Response
import retrofit2.Invocation

@Singleton
class TimeoutInterceptor @Inject constructor() : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val chainRequest = chain.request()

        // Get the annotation from the method if present
        val invocation = chainRequest.tag(Invocation::class.java)
        // Requests not created through Retrofit have no Invocation tag, so method is null and the
        // client defaults stay.
        val method = invocation?.method()

        // Check for custom timeout annotation
        val timeoutAnnotation = method
            ?.getAnnotation(CustomTimeout::class.java)

        // For example, @CustomTimeout(2, TimeUnit.MINUTES) sets all three timeouts to two minutes
        // for that call only.
        return if (timeoutAnnotation != null) {
            val timeout = timeoutAnnotation.duration
            chain
                .withReadTimeout(timeout, timeoutAnnotation.unit)
                .withConnectTimeout(timeout, timeoutAnnotation.unit)
                .withWriteTimeout(timeout, timeoutAnnotation.unit)
                .proceed(chainRequest)
        } else {
            // Use default timeouts
            chain.proceed(chainRequest)
        }
    }
}
