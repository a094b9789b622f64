package com.dravevel.commonnanning.http

import com.dravevel.commonnanning.ui.entity.AdvertEntity
import com.dravevel.commonnanning.ui.entity.DiningDetail
import com.dravevel.commonnanning.ui.entity.DiningEntity
import com.dravevel.commonnanning.ui.entity.FoundNearEy
import com.dravevel.commonnanning.ui.entity.HotelEntity
import com.dravevel.commonnanning.ui.entity.ScenicChildDetailBean
import com.dravevel.commonnanning.ui.entity.SpecialtyDetailBean
import com.dravevel.commonnanning.ui.entity.UserInfoEntity
import com.dravevel.commonnanning.ui.mine.interact.entity.CommentBean
import com.dravevel.commonnanning.ui.mine.interact.entity.SceneryType
import com.example.tomasyb.baselib.base.net.entity.BaseResponse
import io.reactivex.Observable
import retrofit2.http.*

/**
 * 景区接口: 路径即方法名, 查询用 @Query, 提交数据用表单 @Field
 */
interface ApiService {

    @GET("getUserInfo")
    fun getUserInfo(): Observable<BaseResponse<UserInfoEntity>>

    // spots
    @GET("scenicChildDetail")
    fun scenicChildDetail(@Query("id") id: String): Observable<BaseResponse<ScenicChildDetailBean>>

    @GET("diningDetail")
    fun diningDetail(@Query("id") id: String): Observable<BaseResponse<DiningDetail>>

    @GET("shoppingDetail")
    fun shoppingDetail(@Query("id") id: String): Observable<BaseResponse<SpecialtyDetailBean>>

    @GET("getDiningList")
    fun getDiningList(@Query("pageSize") pageSize: Int, @Query("page") page: Int, @Query("oder") oder: String?,
                      @Query("level") level: String?, @Query("keyword") keyword: String?,
                      @Query("restType") restType: String?): Observable<BaseResponse<DiningEntity>>

    @GET("levelList")
    fun levelList(): Observable<BaseResponse<SceneryType>>

    @GET("listDict")
    fun listDict(): Observable<BaseResponse<SceneryType>>

    @GET("getHotelList")
    fun getHotelList(@Query("pageSize") pageSize: Int, @Query("page") page: Int, @Query("keyword") keyword: String?): Observable<BaseResponse<HotelEntity>>

    @GET("hotelDetail")
    fun hotelDetail(@Query("id") id: String): Observable<BaseResponse<HotelEntity>>

    @GET("getAroundMap")
    fun getAroundMap(@Query("page") page: String, @Query("pageSize") pageSize: String, @Query("latitude") latitude: String,
                     @Query("longitude") longitude: String, @Query("type") type: String, @Query("distance") distance: String): Observable<BaseResponse<FoundNearEy>>

    @GET("getIndexBannar")
    fun getIndexBannar(@Query("code") code: String): Observable<BaseResponse<AdvertEntity>>

    @GET("getCommentInfo")
    fun getCommentInfo(@Query("rid") rid: String, @Query("sourceType") sourceType: String, @Query("page") page: String, @Query("pageSize") pageSize: String): Observable<BaseResponse<CommentBean>>
}
