package com.selvimex.proteus.data.remote

import java.io.IOException
import java.net.InetAddress
import okhttp3.Interceptor
import okhttp3.Response

class ErrorResponseInterceptor : Interceptor {

    /**
     * The request is sent once. When the host lookup fails afterwards, its response is closed and
     * the call fails with an IOException.
     */
    override fun intercept(chain: Interceptor.Chain): Response {

        val response = chain.proceed(chain.request())

        // Any failure to resolve the host makes the call throw, after the first response was
        // already received.
        if (!isInternetAvailable()) {
            response.close()
            throw IOException()
        }

        return response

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
