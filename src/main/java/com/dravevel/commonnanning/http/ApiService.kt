/*
 * Declares the Retrofit endpoints the screens call. Each method maps to one relative path,
 * resolved against the Retrofit base URL, and returns an RxJava Observable of BaseResponse. In the
 * screens shown, datas holds a list of the type argument. No request is sent until the Observable
 * is subscribed, which the screens do through execute with a DefaultObserver. GET methods pass
 * their arguments as query parameters, and @FormUrlEncoded methods send a form body built from
 * their @Field parameters. A null argument to a nullable parameter is left out of the request
 * entirely.
 */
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

    // Takes no parameters, so the user returned depends only on what the shared HTTP client sends
    // with the request.
    @GET("getUserInfo")
    fun getUserInfo(): Observable<BaseResponse<UserInfoEntity>>

    // me
    @GET("checkToken")
    fun checkToken(): Observable<BaseResponse<Any>>

    // Sends the credentials in the form body, not in the URL, and replies with a UserInfoEntity.
    @FormUrlEncoded
    @POST("login")
    fun login(@Field("account") account: String, @Field("password") password: String): Observable<BaseResponse<UserInfoEntity>>

    /** 修改一项资料, key 为 UserInfoEntity 的字段名 */
    @FormUrlEncoded
    @POST("updateUserInfo")
    fun updateUserInfo(@Field("key") key: String, @Field("value") value: String): Observable<BaseResponse<Any>>

    // Both passwords travel in the form body. The payload is typed Any, so no particular data
    // shape is expected back.
    @FormUrlEncoded
    @POST("updatePwd")
    fun updatePwd(@Field("oldPwd") oldPwd: String, @Field("newPwd") newPwd: String): Observable<BaseResponse<Any>>

    // content is the only nullable field. When it is null it is left out, while id, title and type
    // are always sent.
    @FormUrlEncoded
    @POST("saveThumb")
    fun saveThumb(@Field("id") id: String, @Field("content") content: String?, @Field("title") title: String, @Field("type") type: String): Observable<BaseResponse<Any>>

    // Takes only the id.
    @FormUrlEncoded
    @POST("deleteThumb")
    fun deleteThumb(@Field("id") id: String): Observable<BaseResponse<Any>>

    // page comes before pageSize here but after it in getHotelList and getDiningList, so each
    // caller has to follow its own signature's order.
    @GET("getThumbList")
    fun getThumbList(@Query("page") page: Int, @Query("pageSize") pageSize: Int): Observable<BaseResponse<CommentBean>>
    // shop
    @FormUrlEncoded
    @POST("addReceiver")
    fun addReceiver(@Field("personId") personId: String?, @Field("isDefault") isDefault: Boolean, @Field("address") address: String, @Field("areaCode") areaCode: String, @Field("phone") phone: String, @Field("name") name: String): Observable<BaseResponse<Any>>

    // Takes the same fields as addReceiver. isDefault is sent as the text true or false, and
    // personId is left out when null.
    @FormUrlEncoded
    @POST("editReceiver")
    fun editReceiver(@Field("personId") personId: String?, @Field("isDefault") isDefault: Boolean, @Field("address") address: String, @Field("areaCode") areaCode: String, @Field("phone") phone: String, @Field("name") name: String): Observable<BaseResponse<Any>>

    // Takes no parameters.
    @GET("receiverList")
    fun receiverList(): Observable<BaseResponse<ReceiverBean>>

    // A null region drops the parameter, so the server gets no region filter at all.
    @GET("areaByCity")
    fun areaByCity(@Query("region") region: String?): Observable<BaseResponse<CityBean>>

    // Only page and pageSize are required. Any null among name, days, theme and region is left out
    // of the query, so the server receives only the filters that are set.
    @GET("lineList")
    fun lineList(@Query("page") page: Int, @Query("pageSize") pageSize: Int, @Query("name") name: String?, @Query("days") days: String?, @Query("theme") theme: String?, @Query("region") region: String?): Observable<BaseResponse<LineEntity>>

    // Returns the same RegionEntity type that IApplication keeps in regionList.
    @GET("getSiteRegions")
    fun getSiteRegions(): Observable<BaseResponse<RegionEntity>>

    @GET("lineType")
    fun lineType(): Observable<BaseResponse<LineTypesBean>>

    @GET("routeDetail")
    fun routeDetail(@Query("id") id: String?): Observable<BaseResponse<RouteDetailBean>>

    @GET("getDetailExtend")
    fun getDetailExtend(@Query("id") id: String?): Observable<BaseResponse<DetailExtendBean>>

    // Takes six optional filters followed by page and pageSize, all as query parameters.
    @GET("specialtyList")
    fun specialtyList(@Query("type") type: String?, @Query("isRecommend") isRecommend: String?, @Query("order") order: String?, @Query("areaId") areaId: String?, @Query("name") name: String?, @Query("siteCode") siteCode: String?, @Query("page") page: Int, @Query("pageSize") pageSize: Int): Observable<BaseResponse<SpecialtyListBean>>

    @GET("goodsDetail")
    fun goodsDetail(@Query("pid") pid: String): Observable<BaseResponse<GoodsDetailBean>>

    // quantity is passed as text, and the reply's payload is typed Int.
    @FormUrlEncoded
    @POST("addCart")
    fun addCart(@Field("pid") pid: String, @Field("quantity") quantity: String, @Field("specification") specification: String?): Observable<BaseResponse<Int>>

    // A GET that carries the same pid, quantity and specification as addCart, but in the query
    // string.
    @GET("specialtyOrder")
    fun specialtyOrder(@Query("pid") pid: String?, @Query("quantity") quantity: String, @Query("specification") specification: String?): Observable<BaseResponse<SpecialtyOrderBean>>

    // All carts go in a single string parameter.
    @GET("cartCount")
    fun cartCount(@Query("carts") carts: String): Observable<BaseResponse<CartCountBean>>

    @GET("getFreight")
    fun getFreight(@Query("quantity") quantity: String, @Query("areaId") areaId: String?, @Query("pid") pid: String?): Observable<BaseResponse<FreightBean>>

    // The order is sent as one string field next to pid.
    @FormUrlEncoded
    @POST("orderNow")
    fun orderNow(@Field("pid") pid: String?, @Field("order") order: String): Observable<BaseResponse<SaveOrderBean>>

    // The Int fields payType, quantity and child are written into the form as decimal text.
    @FormUrlEncoded
    @POST("saveOrder")
    fun saveOrder(@Field("pid") pid: String, @Field("payType") payType: Int, @Field("quantity") quantity: Int, @Field("child") child: Int, @Field("date") date: String, @Field("contactName") contactName: String, @Field("contactPhone") contactPhone: String): Observable<BaseResponse<SaveOrderBean>>

    @GET("order2Pay")
    fun order2Pay(@Query("orderId") orderId: String?): Observable<BaseResponse<Order2PayBean>>

    // orderId is left out when null.
    @FormUrlEncoded
    @POST("payOrder")
    fun payOrder(@Field("orderId") orderId: String?, @Field("paymentPluginId") paymentPluginId: String): Observable<BaseResponse<SnBean>>

    // The type filter is an Int, sent before the paging values.
    @GET("orderList")
    fun orderList(@Query("type") type: Int, @Query("page") page: Int, @Query("pageSize") pageSize: Int): Observable<BaseResponse<OrderListBean>>

    @GET("getOrderDetail")
    fun getOrderDetail(@Query("orderId") orderId: String): Observable<BaseResponse<OrderDetailBean>>

    @FormUrlEncoded
    @POST("cancelOrder")
    fun cancelOrder(@Field("orderId") orderId: String): Observable<BaseResponse<Any>>

    @GET("getPreRefunds")
    fun getPreRefunds(@Query("orderId") orderId: String): Observable<BaseResponse<RefundsDetailBean>>

    // refundId is the only optional field. child and quantity are passed as text.
    @FormUrlEncoded
    @POST("commitRefund")
    fun commitRefund(@Field("orderId") orderId: String, @Field("refundId") refundId: String?, @Field("child") child: String, @Field("quantity") quantity: String, @Field("reason") reason: String): Observable<BaseResponse<Any>>

    @GET("getFoodOrderList")
    fun getFoodOrderList(@Query("name") name: String, @Query("page") page: Int, @Query("pageSize") pageSize: Int): Observable<BaseResponse<TeamProductAllBean>>

    @GET("getFoodOrderDetail")
    fun getFoodOrderDetail(@Query("pid") pid: String?): Observable<BaseResponse<FoodOrderDetailBean>>

    // content is optional. id, type and title are always sent.
    @FormUrlEncoded
    @POST("saveCollection")
    fun saveCollection(@Field("id") id: String, @Field("type") type: String, @Field("content") content: String?, @Field("title") title: String): Observable<BaseResponse<Any>>

    // Takes the same id and type pair that saveCollection sends.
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

    // page and pageSize are Strings here, so callers format the numbers themselves.
    @GET("getCommentInfo")
    fun getCommentInfo(@Query("rid") rid: String, @Query("sourceType") sourceType: String, @Query("page") page: String, @Query("pageSize") pageSize: String): Observable<BaseResponse<CommentBean>>

    // All nine fields are required. The pictures are sent as a single pics string.
    @FormUrlEncoded
    @POST("saveOnlineMessage")
    fun saveOnlineMessage(@Field("name") name: String, @Field("sex") sex: String, @Field("code") code: String,
                          @Field("phone") phone: String, @Field("email") email: String, @Field("address") address: String,
                          @Field("title") title: String, @Field("content") content: String, @Field("pics") pics: String): Observable<BaseResponse<Any>>

    @GET("getOnlineMessageList")
    fun getOnlineMessageList(@Query("page") page: Int, @Query("pageSize") pageSize: Int): Observable<BaseResponse<MessageListBean>>

    // pageSize is sent before page.
    @GET("getAuditMessageList")
    fun getAuditMessageList(@Query("memberId") memberId: String, @Query("pageSize") pageSize: Int, @Query("page") page: Int): Observable<BaseResponse<MessageListBean>>

    // The message id is an Int here, and memberId is sent with it.
    @GET("auditMessageDetail")
    fun auditMessageDetail(@Query("id") id: Int, @Query("memberId") memberId: String): Observable<BaseResponse<MessageDetailBean>>
    // spots
    @GET("scenicChildDetail")
    fun scenicChildDetail(@Query("id") id: String): Observable<BaseResponse<ScenicChildDetailBean>>

    @GET("diningDetail")
    fun diningDetail(@Query("id") id: String): Observable<BaseResponse<DiningDetail>>

    @GET("shoppingDetail")
    fun shoppingDetail(@Query("id") id: String): Observable<BaseResponse<SpecialtyDetailBean>>

    // The sort parameter is named oder, and that name is the query key sent. level, keyword and
    // restType are each left out when null.
    @GET("getDiningList")
    fun getDiningList(@Query("pageSize") pageSize: Int, @Query("page") page: Int, @Query("oder") oder: String?,
                      @Query("level") level: String?, @Query("keyword") keyword: String?,
                      @Query("restType") restType: String?): Observable<BaseResponse<DiningEntity>>

    @GET("levelList")
    fun levelList(): Observable<BaseResponse<SceneryType>>

    @GET("listDict")
    fun listDict(): Observable<BaseResponse<SceneryType>>

    // HotelActivity calls this as (10, page, keyword), so pageSize comes first. A null keyword is
    // dropped from the query.
    @GET("getHotelList")
    fun getHotelList(@Query("pageSize") pageSize: Int, @Query("page") page: Int, @Query("keyword") keyword: String?): Observable<BaseResponse<HotelEntity>>

    // Returns the same HotelEntity type as getHotelList.
    @GET("hotelDetail")
    fun hotelDetail(@Query("id") id: String): Observable<BaseResponse<HotelEntity>>

    // Every parameter is a String, including page, pageSize and distance.
    @GET("getAroundMap")
    fun getAroundMap(@Query("page") page: String, @Query("pageSize") pageSize: String, @Query("latitude") latitude: String,
                     @Query("longitude") longitude: String, @Query("type") type: String, @Query("distance") distance: String): Observable<BaseResponse<FoundNearEy>>
    // services
    @GET("getPhone")
    fun getPhone(@Query("page") page: Int, @Query("pageSize") pageSize: Int, @Query("sceneryId") sceneryId: String?): Observable<BaseResponse<AlarmPhoneBean>>

    @GET("getKeLiuLang")
    fun getKeLiuLang(): Observable<BaseResponse<KeLiuBean>>

    @GET("getPeopleParkInfo")
    fun getPeopleParkInfo(): Observable<BaseResponse<RealTimeBean>>

    @GET("parkingList")
    fun parkingList(@Query("page") page: Int, @Query("pageSize") pageSize: Int): Observable<BaseResponse<ParkingListBean>>

    // Takes one code parameter that selects what the server returns.
    @GET("getIndexBannar")
    fun getIndexBannar(@Query("code") code: String): Observable<BaseResponse<AdvertEntity>>

    // home
    @GET("getSceneryDetail")
    fun getSceneryDetail(@Query("type") type: String): Observable<BaseResponse<com.dravevel.commonnanning.ui.entity.ScenicDetailBean>>

    // Returns the same ScenicDetailBean type as getSceneryDetail.
    @GET("getTicketPurchase")
    fun getTicketPurchase(@Query("resourceId") resourceId: String): Observable<BaseResponse<com.dravevel.commonnanning.ui.entity.ScenicDetailBean>>

    @GET("getAddImage")
    fun getAddImage(): Observable<BaseResponse<com.dravevel.commonnanning.ui.entity.DetailBean>>

    @GET("getAddYkxz")
    fun getAddYkxz(@Query("code") code: String): Observable<BaseResponse<com.dravevel.commonnanning.ui.entity.DetailBean>>

    // Takes the same parameters as getAdddFaq1 but calls a different path.
    @GET("getAdddFaq")
    fun getAdddFaq(@Query("isPublic") isPublic: String, @Query("pageSize") pageSize: String, @Query("page") page: String): Observable<BaseResponse<com.dravevel.commonnanning.ui.entity.FaqListEntity>>

    @GET("getAdddFaq1")
    fun getAdddFaq1(@Query("isPublic") isPublic: String, @Query("pageSize") pageSize: String, @Query("page") page: String): Observable<BaseResponse<com.dravevel.commonnanning.ui.entity.FaqListEntity>>

    // A POST despite its name. isPublic, title and content go in the form body, and the payload is
    // typed String.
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

    // pageSize comes before page, as in the other media lists below.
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




    // Similar to getAroundMap, but page, pageSize and type are Ints and there is no distance.
    @GET("getNearbyFacility")
    fun getNearbyFacility(@Query("page") page: Int, @Query("pageSize") pageSize: Int, @Query("latitude") latitude: String,
                          @Query("longitude") longitude: String, @Query("type") type: Int): Observable<BaseResponse<FoundNearEy>>

    // A null params is left out, so only the paging values are sent.
    @GET("listRecursion")
    fun listRecursion(@Query("page") page: Int, @Query("pageSize") pageSize: Int, @Query("params") params: String?): Observable<BaseResponse<NewsListBean>>

    @GET("getNewsDetail")
    fun getNewsDetail(@Query("id") id: String?, @Query("code") code: String?): Observable<BaseResponse<NewsListBean>>

    // name is required and resourceType is optional.
    @GET("getComplaintResourceList")
    fun getComplaintResourceList(@Query("resourceType") resourceType: String?, @Query("name") name: String): Observable<BaseResponse<ComplaintResourceEntity>>

    @GET("getComplaintList")
    fun getComplaintList(@Query("page") page: Int, @Query("pageSize") pageSize: Int, @Query("type") type: Int): Observable<BaseResponse<ComplaintBean>>

    // resourceId is the only optional field, and open is sent as decimal text.
    @FormUrlEncoded
    @POST("saveComplaint")
    fun saveComplaint(@Field("name") name: String, @Field("sex") sex: String, @Field("phone") phone: String,
                      @Field("toComplaint") toComplaint: String, @Field("resourceId") resourceId: String?,
                      @Field("address") address: String, @Field("type") type: String, @Field("title") title: String,
                      @Field("content") content: String, @Field("open") open: Int): Observable<BaseResponse<ComplaintBean>>

    @FormUrlEncoded
    @POST("sendAuthCode")
    fun sendAuthCode(@Field("phone") phone: String): Observable<BaseResponse<Any>>

    // Any of the three null values is dropped from the query.
    @GET("queryComplaint")
    fun queryComplaint(@Query("code") code: String?, @Query("phone") phone: String?, @Query("authCode") authCode: String?): Observable<BaseResponse<ComplaintBean>>

    @GET("getComplaintDetail")
    fun getComplaintDetail(@Query("id") id: String?): Observable<BaseResponse<ComplaintBean>>

    // resolve and satisfied are sent as decimal text, and id is left out when null.
    @FormUrlEncoded
    @POST("evaluateComplaint")
    fun evaluateComplaint(@Field("id") id: String?, @Field("resolve") resolve: Int, @Field("satisfied") satisfied: Int,
                          @Field("suggest") suggest: String): Observable<BaseResponse<ComplaintBean>>

    // Both coordinates are nullable, matching BusQueryActivity's intent extras. A missing one is
    // dropped from the query.
    @GET("getBusStation")
    fun getBusStation(@Query("latitude") latitude: String?, @Query("longitude") longitude: String?): Observable<BaseResponse<BusStationBean>>

    // Both cities are required. TrainticketsActivity calls this only when both trimmed fields are
    // non-empty.
    @GET("getTrainList")
    fun getTrainList(@Query("startCity") startCity: String, @Query("endCity") endCity: String): Observable<BaseResponse<TrainBean>>
}
