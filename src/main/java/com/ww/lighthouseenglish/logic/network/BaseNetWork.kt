/*
 * Builds Retrofit service implementations that all share one OkHttpClient, whose interceptors run
 * in the order they are added: HeaderInterceptor first, then BasicParamsInterceptor, and
 * LoggerInterceptor last, so the logger sees the headers added before it along with the response.
 * A subclass calls create() with a service interface and a base URL. Each call builds a new
 * Retrofit instance but reuses the same client and its interceptor chain.
 */
package com.ww.lighthouseenglish.logic.network

import com.google.gson.GsonBuilder
import com.ww.lighthouseenglish.logic.response.JSONObjectResponse
import com.ww.lighthouseenglish.logic.response.JSONObjectResultType
import com.ww.lighthouseenglish.ui.common.callback.GsonTypeAdapterFactory
import com.ww.lighthouseenglish.utl.KEY_AUTHORIZATION_TOKEN
import com.ww.lighthouseenglish.utl.SharedUtil
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import java.io.IOException

abstract class BaseNetWork {

    /**
     * Built once per instance and shared by every service that create() returns; the order matters
     * because the logger must run after the header step to record what it adds.
     */
    private val httpClient: OkHttpClient = OkHttpClient.Builder()
        .addInterceptor(HeaderInterceptor())
        .addInterceptor(BasicParamsInterceptor())
        .addInterceptor(LoggerInterceptor())
        .build()

    //创建接口实现类
    fun <T> create(serviceClass: Class<T>, baseUrl: String): T {
        // Converters are tried in order, so scalars come first and String results are returned raw
        // instead of being parsed as JSON. A Gson converter takes every type, so one Gson holds both
        // adapters; the JSONObjectResponse one, registered last, is asked first.
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(httpClient)
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().registerTypeAdapterFactory(GsonTypeAdapterFactory())
                .registerTypeAdapter(JSONObjectResponse::class.java, JSONObjectResultType()).create()))
            .build()
            .create(serviceClass)
    }

    //请求头
    class HeaderInterceptor : Interceptor {
        @Throws(IOException::class)
        override fun intercept(chain: Interceptor.Chain): Response {
            val builder = chain.request()
                    .newBuilder()
            builder.header("model", "Android")
            // The token is read on every request, so storing or clearing it takes effect on the
            // next call without rebuilding the client; when it comes back null, no Authorization
            // header is sent.
            var token = SharedUtil.getString(KEY_AUTHORIZATION_TOKEN,null)
            if(token!=null){
                builder.header("Authorization", "Bearer $token")
            }
            // Falls back to "unknown" when the platform sets no http.agent property.
            val ua = System.getProperty("http.agent") ?: "unknown"
            builder.header("User-Agent", ua)
            return chain.proceed(builder.build())
        }
    }

    class BasicParamsInterceptor : Interceptor {
        @Throws(IOException::class)
        override fun intercept(chain: Interceptor.Chain): Response {
            val oldRequest = chain.request()
            val builder = oldRequest.url().newBuilder()
            val requestBuilder = oldRequest.newBuilder()
            requestBuilder.url(builder.build())
            //正式生成新的请求
            return chain.proceed(requestBuilder.build())
        }
    }


}
