/*
 * Holds one shared OkHttpClient, Retrofit and GeocodingService, each created lazily on first
 * access and then reused. The create functions build the pieces: createClient sets thirty-second
 * timeouts and a header interceptor, createRetrofit builds on the shared client, and
 * createGeocodingService builds the service from the shared Retrofit.
 */
package com.dratara.satellite.map.navigation.utils

import com.dratara.satellite.map.navigation.api.searchapi.GeocodingService
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import unnamed.FactoryFunction0

class RetrofitInstance {

    companion object {

        private val client: OkHttpClient by lazy(FactoryFunction0(2) as () -> OkHttpClient)

        private val retrofit: Retrofit by lazy(FactoryFunction0(3) as () -> Retrofit)

        val geocodingService: GeocodingService by lazy(FactoryFunction0(4) as () -> GeocodingService)

        @JvmStatic
        fun createClient(): OkHttpClient =
            OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(object : Interceptor {
                    // Adds a JSON Content-Type header to every outgoing request; header replaces
                    // any existing value with that name.
                    override fun intercept(chain: Interceptor.Chain): Response {
                        val request =
                            chain.request().newBuilder().header("Content-Type", "application/json")
                                .build()
                        return chain.proceed(request)
                    }
                }).build()

        @JvmStatic
        fun createRetrofit(): Retrofit =
            Retrofit.Builder().baseUrl(System.getProperty("mapbox.geocoding.url", "https://api.mapbox.com/")).client(client)
                .addConverterFactory(GsonConverterFactory.create()).build()

        @JvmStatic
        fun createGeocodingService(): GeocodingService =
            retrofit.create(GeocodingService::class.java)
    }
}
