package com.dravevel.commonnanning.http

import com.dravevel.commonnanning.ui.entity.UserInfoEntity
import com.dravevel.busquery.BusStationBean
import com.dravevel.busquery.TrainBean
import com.dravevel.commonnanning.ui.entity.*
import com.example.tomasyb.baselib.base.net.entity.BaseResponse
import io.reactivex.Observable
import retrofit2.http.*

/**
 * 景区接口: 路径即方法名, 查询用 @Query, 提交数据用表单 @Field
 */
interface ApiService {

    @GET("getUserInfo")
    fun getUserInfo(): Observable<BaseResponse<UserInfoEntity>>

    // services
    @GET("getPhone")
    fun getPhone(@Query("page") page: Int, @Query("pageSize") pageSize: Int, @Query("sceneryId") sceneryId: String?): Observable<BaseResponse<AlarmPhoneBean>>

    @GET("getKeLiuLang")
    fun getKeLiuLang(): Observable<BaseResponse<KeLiuBean>>

    @GET("getPeopleParkInfo")
    fun getPeopleParkInfo(): Observable<BaseResponse<RealTimeBean>>

    @GET("parkingList")
    fun parkingList(@Query("page") page: Int, @Query("pageSize") pageSize: Int): Observable<BaseResponse<ParkingListBean>>

    @GET("getIndexBannar")
    fun getIndexBannar(@Query("code") code: String): Observable<BaseResponse<AdvertEntity>>

    @GET("getSceneryMonitor")
    fun getSceneryMonitor(@Query("pageSize") pageSize: Int, @Query("page") page: Int): Observable<BaseResponse<VideoBean>>

    @GET("getNearbyFacility")
    fun getNearbyFacility(@Query("page") page: Int, @Query("pageSize") pageSize: Int, @Query("latitude") latitude: String,
                          @Query("longitude") longitude: String, @Query("type") type: Int): Observable<BaseResponse<FoundNearEy>>

    @GET("listRecursion")
    fun listRecursion(@Query("page") page: Int, @Query("pageSize") pageSize: Int, @Query("params") params: String?): Observable<BaseResponse<NewsListBean>>

    @GET("getNewsDetail")
    fun getNewsDetail(@Query("id") id: String?, @Query("code") code: String?): Observable<BaseResponse<NewsListBean>>

    @GET("getComplaintResourceList")
    fun getComplaintResourceList(@Query("resourceType") resourceType: String?, @Query("name") name: String): Observable<BaseResponse<ComplaintResourceEntity>>

    @GET("getComplaintList")
    fun getComplaintList(@Query("page") page: Int, @Query("pageSize") pageSize: Int, @Query("type") type: Int): Observable<BaseResponse<ComplaintBean>>

    @FormUrlEncoded
    @POST("saveComplaint")
    fun saveComplaint(@Field("name") name: String, @Field("sex") sex: String, @Field("phone") phone: String,
                      @Field("toComplaint") toComplaint: String, @Field("resourceId") resourceId: String?,
                      @Field("address") address: String, @Field("type") type: String, @Field("title") title: String,
                      @Field("content") content: String, @Field("open") open: Int): Observable<BaseResponse<ComplaintBean>>

    @FormUrlEncoded
    @POST("sendAuthCode")
    fun sendAuthCode(@Field("phone") phone: String): Observable<BaseResponse<Any>>

    @GET("queryComplaint")
    fun queryComplaint(@Query("code") code: String?, @Query("phone") phone: String?, @Query("authCode") authCode: String?): Observable<BaseResponse<ComplaintBean>>

    @GET("getComplaintDetail")
    fun getComplaintDetail(@Query("id") id: String?): Observable<BaseResponse<ComplaintBean>>

    @FormUrlEncoded
    @POST("evaluateComplaint")
    fun evaluateComplaint(@Field("id") id: String?, @Field("resolve") resolve: Int, @Field("satisfied") satisfied: Int,
                          @Field("suggest") suggest: String): Observable<BaseResponse<ComplaintBean>>

    @GET("getBusStation")
    fun getBusStation(@Query("latitude") latitude: String?, @Query("longitude") longitude: String?): Observable<BaseResponse<BusStationBean>>

    @GET("getTrainList")
    fun getTrainList(@Query("startCity") startCity: String, @Query("endCity") endCity: String): Observable<BaseResponse<TrainBean>>
}
