/*
 * Shows channel detail content as HTML in a WebView. newInstance stores a code in the arguments
 * bundle under "data", and channelCode reads it back lazily. Once the view exists, onViewCreated
 * calls initData, which requests the details through the API service and, on success, loads the
 * processed content into the WebView.
 */
package com.dravevel.commonnanning.ui.scenic

import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView

import com.dravevel.common.lqsdjt.R
import com.dravevel.commonnanning.http.RetrofitHelper
import com.dravevel.commonnanning.ui.entity.ChannelDetailsEntity
import com.dravevel.commonnanning.utils.Utils
import com.example.tomasyb.baselib.base.net.common.DefaultObserver
import com.example.tomasyb.baselib.base.net.entity.BaseResponse
import com.example.tomasyb.baselib.extends_.execute

/**
 *以网页形式展示频道详情内容
 */
class TextFragment  : Fragment(){
    /**
     * Read on first use, not at construction. It is null if the fragment was built without
     * newInstance, and that null is passed on to the request unchanged.
     */
    private val channelCode by lazy { arguments?.getString("data") }
    companion object {
        fun newInstance( data: String): TextFragment {
            val args = Bundle()
            args.putString("data", data)
            val fragment = TextFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_text, container, false)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
    }
    /**
     * 初始化数据
     */
    fun initData() {
        getChannelDetails()
    }

    /**
     *获取频道详情
     */
    fun getChannelDetails() {
        execute(RetrofitHelper.apiService.getChannelDetails(channelCode),object :DefaultObserver<ChannelDetailsEntity>(){
            override fun onSuccess(response: BaseResponse<ChannelDetailsEntity>?) {
                // The content goes through Utils.getNewContent before loading, and the safe calls
                // pass null when the response or its data is missing. The base URL and history URL
                // are both null.
                view!!.findViewById<WebView>(com.dravevel.android.scenic.spot.R.id.mTv).loadDataWithBaseURL(null,Utils.getNewContent(response?.data?.content),"text/html","utf-8",null)
            }
        })
    }

}
