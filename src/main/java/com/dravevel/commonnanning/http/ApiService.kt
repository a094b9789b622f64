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
}
