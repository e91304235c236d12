/*
 * Builds the OkHttp client and the Retrofit ProteusApi for Dagger. Each request passes first
 * through a logging interceptor, then through headerInterceptor. headerInterceptor adds JSON
 * Accept, a form-encoded Content-Type and fixed credential headers from Constant before the
 * request proceeds. provideRetrofit also writes the resolved base URL into the mutable baseUrl
 * field, so that field stays empty until Dagger has provided the API.
 */
package com.selvimex.proteus.data.remote

import android.content.Context
import com.selvimex.proteus.BuildConfig
import com.selvimex.proteus.di.ForApplication
import com.selvimex.proteus.util.Constant
import dagger.Module
import dagger.Provides
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@ForApplication
@Module
object NetworkModule {

    private const val CONTENT_TYPE = "Content-Type"
    private const val CONTENT_TYPE_VALUE = "application/json"

    /**
     * Both timeouts are in seconds and are converted to Long in createClient.
     */
    private const val TIMEOUT_CONNECT = 10
    private const val TIMEOUT_READ = 10
    var token: String? = ""
    var baseUrl: String? = ""

    var headerInterceptor = object : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            val request = chain.request()

            // header() replaces earlier values of the same name, so the second Content-Type wins
            // and the request carries application/x-www-form-urlencoded; method() re-applies the
            // original method and body.
            val builder = request
                .newBuilder()
                .header(CONTENT_TYPE, CONTENT_TYPE_VALUE)
                .header("Accept", "application/json")
                .header(CONTENT_TYPE, "application/x-www-form-urlencoded")
                .header(Constant.SECRET_KEY, Constant.SECRET_VALUE)
                .header(Constant.BODYGUARD.memberIdKey, Constant.BODYGUARD.memberId)
                .header(Constant.BODYGUARD.pinKey, Constant.BODYGUARD.pin)
                .method(request.method, request.body)
            return chain.proceed(builder.build())

        }
    }

    @Provides
    fun provideRetrofit(context: Context): ProteusApi {

        val retrofit = Retrofit.Builder()
            .baseUrl("https://api-host.example/v0/api/SosCallApp/")
            .client(createClient())
            .addConverterFactory(GsonConverterFactory.create())

            .build()
        // Stores the parsed base URL as a string for other readers of this object.
        baseUrl = retrofit.baseUrl().toString()
        return retrofit.create(ProteusApi::class.java)
    }

    @Provides
    fun createClient(): OkHttpClient {
       val interceptor = HttpLoggingInterceptor()
        // Requests and bodies carry phone numbers, positions and SMTP passwords: a release build
        // logs none of them.
        interceptor.level = HttpLoggingInterceptor.Level.NONE
        if (BuildConfig.DEBUG) interceptor.level = HttpLoggingInterceptor.Level.BODY

        // Interceptors run in the order they were added, so the logger sees each request before
        // headerInterceptor adds its headers.
        return OkHttpClient.Builder()
            .addInterceptor(interceptor)
            .connectTimeout(TIMEOUT_CONNECT.toLong(), TimeUnit.SECONDS)
            .readTimeout(TIMEOUT_READ.toLong(), TimeUnit.SECONDS)
            .addInterceptor(headerInterceptor)
            .build()

    }

}
