package com.selvimex.proteus.data.remote

import java.net.InetAddress
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class ErrorResponseInterceptor : Interceptor {

    /**
     * The result of the first proceed is closed, and the request is then sent again to produce the
     * returned response.
     */
    override fun intercept(chain: Interceptor.Chain): Response {

        val request: Request = chain.request()
        var response: Response? = chain.proceed(request)

        // Any failure to resolve the host makes the call throw, after the first response was
        // already received.
        if (!isInternetAvailable()) {
            throw Exception()
        }

        response!!.close()
        val newRequest: Request = chain.request().newBuilder().build()

        return chain.proceed(newRequest)

    }

    /**
     * True only when the DNS lookup returns without throwing. Lookup errors are swallowed and give
     * false.
     */
    private fun isInternetAvailable(): Boolean {
        var isAvailable = false
        try {
            var address: InetAddress = InetAddress.getByName("google.com")
            isAvailable = !address.equals("");
        } catch (e: Exception) {
        }

        return isAvailable
    }

}
