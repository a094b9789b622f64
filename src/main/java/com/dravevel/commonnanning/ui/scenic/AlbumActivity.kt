/*
 * Shows the scenic area photo album as a two-column staggered grid that loads pages from the
 * server. The data list backs the adapter and also feeds the full-screen preview, and page tracks
 * which page to request. initView sets up the grid and pull-to-refresh, initData loads the first
 * page, and both refresh and load-more go through getSceneryImg, which hands the response to
 * Utils.pageDeal before appending it and redrawing.
 */
package com.dravevel.commonnanning.ui.scenic

import android.content.Intent
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.StaggeredGridLayoutManager
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.dravevel.common.lqsdjt.R
import com.dravevel.commonnanning.http.RetrofitHelper
import com.dravevel.commonnanning.ui.entity.PictureBean
import com.dravevel.commonnanning.utils.GlideUtils
import com.dravevel.commonnanning.utils.Utils
import com.example.tomasyb.baselib.adapter.BaseQuickAdapter
import com.example.tomasyb.baselib.adapter.BaseViewHolder
import com.example.tomasyb.baselib.base.BaseActivity
import com.example.tomasyb.baselib.base.net.common.DefaultObserver
import com.example.tomasyb.baselib.base.net.entity.BaseResponse
import com.example.tomasyb.baselib.extends_.execute
import io.agora.yview.photoview.PicturePreviewActivity
import kotlinx.android.synthetic.main.activity_album.*

/**
 * 景区相册
 */
class AlbumActivity : BaseActivity() {
    // The same list backs the adapter and is read in full when a photo is tapped, so it holds
    // every page fetched so far.
    private val data = arrayListOf<PictureBean>()
    // Pages start at 1: refresh resets to 1, and load-more adds one before requesting.
    private var page: Int = 1
    private var pageSize: Int = 10
    private val adapter: BaseQuickAdapter<PictureBean, BaseViewHolder> = object : BaseQuickAdapter<PictureBean, BaseViewHolder>(R.layout.item_photo, data) {
        override fun convert(helper: BaseViewHolder?, item: PictureBean?) {
            // 相册item高度动态调整
            var lp: ViewGroup.LayoutParams? = null
            var ratio: Int? = null
            helper?.getView<ImageView>(R.id.mImgIv)?.apply {
                lp = layoutParams
                if (lp != null) {
                    // Integer division truncates, for example height 300 and width 200 give ratio
                    // 1, so the height becomes 200; height 600 gives ratio 3 and stays 600.
                    ratio = lp!!.height / lp!!.width
                    lp!!.height = lp!!.width * (ratio?: 1)
                }
            }
            lp.let {
                helper?.getView<ImageView>(R.id.mImgIv)?.layoutParams = it
            }

            helper?.setText(R.id.mPhotoNameTv,item?.name)
            // A null or empty name hides the scenic label, so rows without a name take no space
            // for it.
            if (item?.name?.isNotEmpty() == true) {
                helper?.getView<TextView>(R.id.mScenicTv)?.visibility = View.VISIBLE
                helper?.setText(R.id.mScenicTv,item?.name)
            } else {
                helper?.getView<TextView>(R.id.mScenicTv)?.visibility = View.GONE
            }

            GlideUtils.loadImage(this@AlbumActivity,helper?.getView<ImageView>(R.id.mImgIv),item?.path,R.mipmap.common_img_fail_h158)

            // The preview gets the paths of all loaded photos in list order plus the tapped row's
            // adapter position, so it opens at the image that was tapped.
            helper?.getView<ImageView>(R.id.mImgIv)?.setOnClickListener {
                    val intent: Intent = Intent(this@AlbumActivity, PicturePreviewActivity::class.java)
                    val list:ArrayList<String> = ArrayList()
                    for (bean in data){
                        list.add(bean.path)
                    }
                    intent.putStringArrayListExtra("imgList", list)
                    intent.putExtra("currentPosition",helper.getAdapterPosition())
                    startActivity(intent)
            }
        }
    }

    override fun initView() {
        setAdapter()
        mHeadView.setTitle("景区相册")
        // finishRefresh runs right after the request is sent, so the refresh indicator closes
        // without waiting for the response.
        mRefreshLayout.setOnRefreshListener {
            page = 1
            getSceneryImg()
            mRefreshLayout.finishRefresh()
        }
    }

    fun setAdapter(){
        //创建一个排列规则
        var manager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        //为你的recyclerview设置规则
        manager.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
        mAlbumRv.setLayoutManager(manager)
        //为你的recyclerview设置适配器
        adapter.setOnLoadMoreListener(object : BaseQuickAdapter.RequestLoadMoreListener{
            override fun onLoadMoreRequested() {
                page += 1
                getSceneryImg()
            }
        },mAlbumRv)
        // Load-more starts disabled, so scrolling to the end does not call the listener until it
        // is enabled.
        adapter.setEnableLoadMore(false)
        mAlbumRv.adapter = adapter
        //滚动状态变化时重新计算Item的排列
        mAlbumRv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                manager.invalidateSpanAssignments()
            }
        })
    }

    override fun initData() {
        getSceneryImg()
    }

    // Requests pageSize items for the current page; only success is handled, and the response goes
    // to Utils.pageDeal first, then its datas are appended and the whole adapter is refreshed.
    fun getSceneryImg(){
        RetrofitHelper.getApiService().getSceneryImg(pageSize,page).execute(object :DefaultObserver<PictureBean>(){
            override fun onSuccess(response: BaseResponse<PictureBean>?) {
                Utils.pageDeal(page,data,response,adapter,viewAnimator)
                response?.datas?.let { data.addAll(it) }
                adapter.notifyDataSetChanged()
            }

        })
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_album
    }
}
