/*
 * Builds the single ApiService used by the app on first access. Its OkHttp client adds the saved
 * token as a header to every request.
 */
package com.dravevel.commonnanning.http

import com.dravevel.ProjectConfig
import com.example.tomasyb.baselib.util.SPUtils
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * 接口地址取系统属性 scapi.url, 没有时用 ProjectConfig.BASE_URL; 登录后的 token 随每个请求发送
 */
object RetrofitHelper {

    /**
     * The getter is renamed so it does not clash with getApiService below. Java callers use that
     * static method.
     */
    @get:JvmName("apiServiceInstance")
    val apiService: ApiService by lazy { create() }

    @JvmStatic
    fun getApiService(): ApiService = apiService

    private fun create(): ApiService {
        // The token is read from SPUtils on each request, so a token saved after the service was
        // created is still sent.
        val client = OkHttpClient.Builder()
                .addInterceptor { chain ->
                    chain.proceed(chain.request().newBuilder()
                            .header("token", SPUtils.getInstance().getString("token"))
                            .build())
                }
                .build()
        // The base url is read only once. Retrofit rejects a base url that does not end in a
        // slash.
        return Retrofit.Builder()
                .baseUrl(System.getProperty("scapi.url") ?: ProjectConfig.BASE_URL)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(ApiService::class.java)
    }
}
