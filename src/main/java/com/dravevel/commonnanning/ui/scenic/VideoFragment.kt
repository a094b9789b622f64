/*
 * Shows a pull-to-refresh, paged list of either live monitor entries (type 0) or scenic videos
 * (any other type) in one RecyclerView. newInstance stores the type in the arguments.
 * onViewCreated calls initData, which wires the layout manager and load-more listeners and then
 * requests the first page. On success the reply is passed to Utils.pageDeal and appended to the
 * list the matching adapter reads from, and that adapter is then attached. Refresh and load-more
 * share the page counter, and tapping a row's image hands that row's URL to
 * VideoItemClickListener.
 */
package com.dravevel.commonnanning.ui.scenic

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.support.v4.app.Fragment

import com.dravevel.common.lqsdjt.R
import com.dravevel.commonnanning.http.RetrofitHelper
import com.dravevel.commonnanning.ui.entity.VideoBean
import com.dravevel.commonnanning.ui.entity.VideoListBean
import com.dravevel.commonnanning.utils.GlideUtils
import com.dravevel.commonnanning.utils.Utils
import com.example.tomasyb.baselib.adapter.BaseQuickAdapter
import com.example.tomasyb.baselib.adapter.BaseViewHolder
import com.example.tomasyb.baselib.base.net.common.DefaultObserver
import com.example.tomasyb.baselib.base.net.entity.BaseResponse
import com.example.tomasyb.baselib.extends_.execute
import kotlinx.android.synthetic.main.layout_refresh_recyclerview_list.*

class VideoFragment : Fragment() {

    // Read once, on first use. If arguments are missing this is null, and initData takes the
    // scenic video branch. If arguments exist without the key, Bundle.getInt gives 0, which takes
    // the monitor branch.
    val type: Int? by lazy { arguments?.getInt("type") }
    // Shared page counter for whichever list is shown. Refresh resets it to 1 and each load-more
    // raises it by one before requesting, so two load-mores after a refresh ask for page 3.
    private var page = 1
    private var pageSize = 10
    // This same list is handed to videoAdapter, so items appended here appear after
    // notifyDataSetChanged. monitorData plays the same role for monitorAdapter.
    private val videoData = ArrayList<VideoListBean>()
    private val monitorData = ArrayList<VideoBean>()
    private val videoAdapter = object :
            BaseQuickAdapter<VideoListBean, BaseViewHolder>(R.layout.item_video_list, videoData) {
        override fun convert(helper: BaseViewHolder?, item: VideoListBean?) {
            GlideUtils.loadImage(context, helper?.getView(R.id.mVideoBgIv),
                    item?.coverpicture, com.dravevel.guide.R.mipmap.banner_default)
            helper?.setText(R.id.mVideoNameTv, item?.title)
            helper?.setText(R.id.mSourceTv, item?.sourceName)
            // activity!! requires the fragment to be attached to an activity when a row is bound.
            // The click carries this item's mp4url.
            helper?.getView<ImageView>(R.id.mVideoBgIv)?.setOnClickListener(VideoItemClickListener(activity!!, item?.mp4url))
        }
    }
    // Same row layout as the video list, but bound from cover, name and monitorPath.
    private val monitorAdapter = object :
            BaseQuickAdapter<VideoBean, BaseViewHolder>(R.layout.item_video_list, monitorData) {
        override fun convert(helper: BaseViewHolder?, item: VideoBean?) {
            GlideUtils.loadImage(context, helper?.getView(R.id.mVideoBgIv),
                    item?.cover, com.dravevel.guide.R.mipmap.banner_default)
            helper?.setText(R.id.mVideoNameTv, item?.name)
            helper?.setText(R.id.mSourceTv, item?.sourceName)
            helper?.getView<ImageView>(R.id.mVideoBgIv)?.setOnClickListener(VideoItemClickListener(activity!!, item?.monitorPath))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.layout_refresh_recyclerview_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
        smartRefreshLayout.setOnRefreshListener {
            // Each refresh reruns setAdapter, which replaces the layout manager and load-more
            // listeners, then fetches again from the first page.
            page = 1
            initData()
        }
    }

    fun initData() {
        setAdapter()
        if (type == 0) {
            getSceneryMonitor()
        } else {
            getSceneryVideo()
        }
    }

    // Both adapters get load-more listeners on the same RecyclerView, though only the one matching
    // type is ever attached. Each listener bumps page and calls its own fetch.
    fun setAdapter() {
        recyclerview.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        videoAdapter?.setOnLoadMoreListener(BaseQuickAdapter.RequestLoadMoreListener {
            page++
            getSceneryVideo()
        }, recyclerview)
        videoAdapter?.isEnableLoadMore = false
        monitorAdapter?.setOnLoadMoreListener(BaseQuickAdapter.RequestLoadMoreListener {
            page++
            getSceneryMonitor()
        }, recyclerview)
        monitorAdapter?.isEnableLoadMore = false
    }

    /**
     * 获取查询列表
     */
    fun getSceneryVideo() {
        // Arguments go as pageSize then page. The first lambda finishes the refresh animation
        // after a 1000 ms delay.
        RetrofitHelper.getApiService()
                .getSceneryVideo(pageSize, page)
                .execute({
                    smartRefreshLayout.finishRefresh(1000)
                }, object : DefaultObserver<VideoListBean>() {
                    override fun onSuccess(response: BaseResponse<VideoListBean>?) {
                        // pageDeal receives the list before this page's items are appended, so it
                        // sees the earlier contents along with the current page number.
                        Utils.pageDeal(page, videoData, response, videoAdapter, viewAnimator)
                        // A null response or datas appends nothing.
                        response?.datas?.let { videoData.addAll(it) }
                        videoAdapter.notifyDataSetChanged()
                        // The adapter is attached only after a successful load, so the list stays
                        // empty until then; a reply after the view is gone attaches nothing.
                        recyclerview?.adapter = videoAdapter
                    }
                })
    }

    /**
     * 获取实时视频列表
     */
    fun getSceneryMonitor() {
        // Mirrors getSceneryVideo for the monitor endpoint, filling monitorData and attaching
        // monitorAdapter.
        RetrofitHelper.getApiService()
                .getSceneryMonitor(pageSize, page)
                .execute({
                    smartRefreshLayout.finishRefresh(1000)
                }, object : DefaultObserver<VideoBean>() {
                    override fun onSuccess(response: BaseResponse<VideoBean>?) {
                        Utils.pageDeal(page, monitorData, response, monitorAdapter, viewAnimator)
                        response?.datas?.let { monitorData.addAll(it) }
                        monitorAdapter.notifyDataSetChanged()
                        recyclerview?.adapter = monitorAdapter
                    }
                })
    }

    companion object {
        /**
         * A null type stores no key, so type later reads 0 from Bundle.getInt and the fragment
         * shows the monitor list.
         */
        fun newInstance(type: Int?): VideoFragment {
            val bundle = Bundle()
            type?.let {
                bundle.putInt("type", it)
            }
            val fragment = VideoFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

}
