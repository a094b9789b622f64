package com.dravevel.commonnanning.http

import com.dravevel.commonnanning.ui.entity.MessageDetailBean
import com.dravevel.commonnanning.ui.entity.MessageListBean
import com.dravevel.commonnanning.ui.entity.UserInfoEntity
import com.dravevel.commonnanning.ui.mine.interact.entity.CommentBean
import com.dravevel.commonnanning.ui.entity.AdvertEntity
import com.dravevel.commonnanning.ui.entity.DiningDetail
import com.dravevel.commonnanning.ui.entity.DiningEntity
import com.dravevel.commonnanning.ui.entity.FoundNearEy
import com.dravevel.commonnanning.ui.entity.HotelEntity
import com.dravevel.commonnanning.ui.entity.ScenicChildDetailBean
import com.dravevel.commonnanning.ui.entity.SpecialtyDetailBean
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

    // me
    @GET("checkToken")
    fun checkToken(): Observable<BaseResponse<Any>>

    @FormUrlEncoded
    @POST("login")
    fun login(@Field("account") account: String, @Field("password") password: String): Observable<BaseResponse<UserInfoEntity>>

    /** 修改一项资料, key 为 UserInfoEntity 的字段名 */
    @FormUrlEncoded
    @POST("updateUserInfo")
    fun updateUserInfo(@Field("key") key: String, @Field("value") value: String): Observable<BaseResponse<Any>>

    @FormUrlEncoded
    @POST("updatePwd")
    fun updatePwd(@Field("oldPwd") oldPwd: String, @Field("newPwd") newPwd: String): Observable<BaseResponse<Any>>

    @FormUrlEncoded
    @POST("saveThumb")
    fun saveThumb(@Field("id") id: String, @Field("content") content: String?, @Field("title") title: String, @Field("type") type: String): Observable<BaseResponse<Any>>

    @FormUrlEncoded
    @POST("deleteThumb")
    fun deleteThumb(@Field("id") id: String): Observable<BaseResponse<Any>>

    @GET("getThumbList")
    fun getThumbList(@Query("page") page: Int, @Query("pageSize") pageSize: Int): Observable<BaseResponse<CommentBean>>

    @FormUrlEncoded
    @POST("saveCollection")
    fun saveCollection(@Field("id") id: String, @Field("type") type: String, @Field("content") content: String?, @Field("title") title: String): Observable<BaseResponse<Any>>

    @FormUrlEncoded
    @POST("delCollection")
    fun delCollection(@Field("id") id: String, @Field("type") type: String): Observable<BaseResponse<Any>>

    @GET("getCollectionList")
    fun getCollectionList(@Query("type") type: String, @Query("page") page: Int, @Query("pageSize") pageSize: Int): Observable<BaseResponse<CommentBean>>

    @FormUrlEncoded
    @POST("saveComment")
    fun saveComment(@Field("id") id: String, @Field("type") type: String, @Field("title") title: String, @Field("content") content: String): Observable<BaseResponse<Any>>

    @GET("getMyComment")
    fun getMyComment(@Query("page") page: Int, @Query("pageSize") pageSize: Int): Observable<BaseResponse<CommentBean>>

    @FormUrlEncoded
    @POST("deleteComment")
    fun deleteComment(@Field("id") id: String): Observable<BaseResponse<Any>>

    @GET("getCommentInfo")
    fun getCommentInfo(@Query("rid") rid: String, @Query("sourceType") sourceType: String, @Query("page") page: String, @Query("pageSize") pageSize: String): Observable<BaseResponse<CommentBean>>

    @FormUrlEncoded
    @POST("saveOnlineMessage")
    fun saveOnlineMessage(@Field("name") name: String, @Field("sex") sex: String, @Field("code") code: String,
                          @Field("phone") phone: String, @Field("email") email: String, @Field("address") address: String,
                          @Field("title") title: String, @Field("content") content: String, @Field("pics") pics: String): Observable<BaseResponse<Any>>

    @GET("getOnlineMessageList")
    fun getOnlineMessageList(@Query("page") page: Int, @Query("pageSize") pageSize: Int): Observable<BaseResponse<MessageListBean>>

    @GET("getAuditMessageList")
    fun getAuditMessageList(@Query("memberId") memberId: String, @Query("pageSize") pageSize: Int, @Query("page") page: Int): Observable<BaseResponse<MessageListBean>>

    @GET("auditMessageDetail")
    fun auditMessageDetail(@Query("id") id: Int, @Query("memberId") memberId: String): Observable<BaseResponse<MessageDetailBean>>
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

}
