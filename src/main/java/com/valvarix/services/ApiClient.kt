package com.valvarix.services

import com.google.gson.GsonBuilder
import java.util.concurrent.TimeUnit
import okhttp3.ConnectionPool
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Retrofit needs a base URL ending in "/" so relative paths such as "TopUp/detail" resolve under
 * "api/". The system property valvarix.api.url points the app at another server (the stub in
 * stubs/ on this machine); unset, the app talks to its own backend.
 */
private val baseUrl: String get() = System.getProperty("valvarix.api.url") ?: "https://backend.example/api/"

object ApiClient {
    /**
     * Each read builds a new client, Gson and Retrofit instance, so keep the returned service
     * rather than reading this per call.
     */
    val service: ApiService
        get() {
            val logging = HttpLoggingInterceptor()
            // Request bodies carry access codes, so only request lines are logged
            logging.level = HttpLoggingInterceptor.Level.BASIC
            val client = OkHttpClient.Builder()
                .readTimeout(100, TimeUnit.SECONDS)
                .connectTimeout(100, TimeUnit.SECONDS)
                .connectionPool(ConnectionPool(0, 5, TimeUnit.MINUTES))
                .protocols(listOf(Protocol.HTTP_1_1))
                .addInterceptor (logging)
                .build()
            // Null fields are sent as JSON null instead of being left out.
            val gson = GsonBuilder().serializeNulls().create()
            val retrofit: Retrofit = Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(client)
                .build()
            return retrofit.create(ApiService::class.java)
        }
}
