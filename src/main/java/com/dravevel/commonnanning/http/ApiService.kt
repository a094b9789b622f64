package com.dravevel.commonnanning.http

import com.dravevel.commonnanning.ui.entity.UserInfoEntity
import com.example.tomasyb.baselib.base.net.entity.BaseResponse
import io.reactivex.Observable
import retrofit2.http.*

/**
 * 景区接口: 路径即方法名, 查询用 @Query, 提交数据用表单 @Field
 */
interface ApiService {

    @GET("getUserInfo")
    fun getUserInfo(): Observable<BaseResponse<UserInfoEntity>>

    // home
    @GET("getSceneryDetail")
    fun getSceneryDetail(@Query("type") type: String): Observable<BaseResponse<com.dravevel.commonnanning.ui.entity.ScenicDetailBean>>

    @GET("getTicketPurchase")
    fun getTicketPurchase(@Query("resourceId") resourceId: String): Observable<BaseResponse<com.dravevel.commonnanning.ui.entity.ScenicDetailBean>>

    @GET("getAddImage")
    fun getAddImage(): Observable<BaseResponse<com.dravevel.commonnanning.ui.entity.DetailBean>>

    @GET("getAddYkxz")
    fun getAddYkxz(@Query("code") code: String): Observable<BaseResponse<com.dravevel.commonnanning.ui.entity.DetailBean>>

    @GET("getAdddFaq")
    fun getAdddFaq(@Query("isPublic") isPublic: String, @Query("pageSize") pageSize: String, @Query("page") page: String): Observable<BaseResponse<com.dravevel.commonnanning.ui.entity.FaqListEntity>>

    @GET("getAdddFaq1")
    fun getAdddFaq1(@Query("isPublic") isPublic: String, @Query("pageSize") pageSize: String, @Query("page") page: String): Observable<BaseResponse<com.dravevel.commonnanning.ui.entity.FaqListEntity>>

    @FormUrlEncoded
    @POST("getSaveFaq")
    fun getSaveFaq(@Field("isPublic") isPublic: String, @Field("title") title: String, @Field("content") content: String): Observable<BaseResponse<String>>

    @GET("getScenicChild")
    fun getScenicChild(@Query("page") page: String, @Query("pageSize") pageSize: String, @Query("name") name: String?): Observable<BaseResponse<com.dravevel.commonnanning.ui.entity.ScenicChild>>

    @GET("travelStrategyList")
    fun travelStrategyList(@Query("page") page: Int, @Query("pageSize") pageSize: Int): Observable<BaseResponse<com.dravevel.commonnanning.ui.entity.TravelGuideBean>>

    @GET("travelStrategyDetail")
    fun travelStrategyDetail(@Query("id") id: String?): Observable<BaseResponse<com.dravevel.commonnanning.ui.entity.TravelGuideBean>>

    @GET("getNewsList")
    fun getNewsList(@Query("code") code: String, @Query("pageSize") pageSize: String, @Query("page") page: String): Observable<BaseResponse<com.dravevel.commonnanning.ui.entity.NewsListEntity>>

    @GET("getSceneryImg")
    fun getSceneryImg(@Query("pageSize") pageSize: Int, @Query("page") page: Int): Observable<BaseResponse<com.dravevel.commonnanning.ui.entity.PictureBean>>

    @GET("getSceneryVideo")
    fun getSceneryVideo(@Query("pageSize") pageSize: Int, @Query("page") page: Int): Observable<BaseResponse<com.dravevel.commonnanning.ui.entity.VideoListBean>>

    @GET("getSceneryMonitor")
    fun getSceneryMonitor(@Query("pageSize") pageSize: Int, @Query("page") page: Int): Observable<BaseResponse<com.dravevel.commonnanning.ui.entity.VideoBean>>

    @GET("panoramaList")
    fun panoramaList(@Query("pageSize") pageSize: Int, @Query("page") page: Int): Observable<BaseResponse<com.dravevel.commonnanning.ui.entity.PanoramaListBean>>

    @GET("getChannelDetails")
    fun getChannelDetails(@Query("code") code: String?): Observable<BaseResponse<com.dravevel.commonnanning.ui.entity.ChannelDetailsEntity>>

    @GET("getCommentInfo")
    fun getCommentInfo(@Query("rid") rid: String, @Query("sourceType") sourceType: String, @Query("page") page: String, @Query("pageSize") pageSize: String): Observable<BaseResponse<com.dravevel.commonnanning.ui.mine.interact.entity.CommentBean>>

    @GET("getIndexBannar")
    fun getIndexBannar(@Query("code") code: String): Observable<BaseResponse<com.dravevel.commonnanning.ui.entity.AdvertEntity>>

    @GET("getAroundMap")
    fun getAroundMap(@Query("page") page: String, @Query("pageSize") pageSize: String, @Query("latitude") latitude: String,
                     @Query("longitude") longitude: String, @Query("type") type: String, @Query("distance") distance: String): Observable<BaseResponse<com.dravevel.commonnanning.ui.entity.FoundNearEy>>
}
