/*
 * Shows a scenic area's overview page. initData starts the detail, image and video requests side
 * by side. The detail response fills the text views and stores the id, name, coordinates, policy
 * texts and ticket link, then starts the comment and ticket requests keyed by that id. The image
 * and video strips page horizontally with load-more: the page counters are shared by the refresh
 * listener, the load-more listeners and the success handlers, which clear their lists only on page
 * 1. onClick acts on the fields stored from the latest detail response, so until it arrives they
 * hold their defaults.
 */
package com.dravevel.commonnanning.ui.scenic

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.support.v4.content.ContextCompat
import android.support.v7.widget.LinearLayoutManager
import android.text.Html
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.alibaba.android.arouter.launcher.ARouter
import com.dravevel.common.lqsdjt.R
import com.dravevel.commonnanning.base.BaseWebActivity
import com.dravevel.commonnanning.common.SourceType
import com.dravevel.commonnanning.http.RetrofitHelper
import com.dravevel.commonnanning.scenic.CommonInfoAdapter
import com.dravevel.commonnanning.ui.entity.PictureBean
import com.dravevel.commonnanning.ui.entity.ScenicDetailBean
import com.dravevel.commonnanning.ui.entity.VideoListBean
import com.dravevel.commonnanning.ui.mine.interact.entity.CommentBean
import com.dravevel.commonnanning.utils.GlideUtils
import com.dravevel.commonnanning.utils.InteractUtils
import com.dravevel.commonnanning.utils.Utils
import com.example.tomasyb.baselib.widget.LoadingDialog
import com.dravevel.utils.MapNaviUtils
import com.example.tomasyb.baselib.adapter.BaseQuickAdapter
import com.example.tomasyb.baselib.adapter.BaseViewHolder
import com.example.tomasyb.baselib.base.BaseActivity
import com.example.tomasyb.baselib.base.net.common.DefaultObserver
import com.example.tomasyb.baselib.base.net.entity.BaseResponse
import com.example.tomasyb.baselib.extends_.execute
import com.example.tomasyb.baselib.util.ObjectUtils
import com.example.tomasyb.baselib.util.PhoneUtils
import com.example.tomasyb.baselib.util.SPUtils
import com.example.tomasyb.baselib.util.ToastUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import kotlinx.android.synthetic.main.activity_scenic_overview.*

/**
 * 景区概况
 */
class ScenicOverviewActivity : BaseActivity(), View.OnClickListener {

  // Assigned in initCommonInfoAdapter during initView; setCommonInfoData must not run before that,
  // or the lateinit access throws.
  private lateinit var mCommonInfoAdapter: BaseQuickAdapter<CommentBean, BaseViewHolder>
  val imgData = mutableListOf<PictureBean>()
  private val videoData = mutableListOf<VideoListBean>()
  // One-based page counters: pull-to-refresh resets them to 1, and each load-more listener
  // increments them before requesting.
  private var imgPage = 1
  private var videoPage = 1
  private var pageSize = 10
  // Destination coordinates from the detail response, kept as strings; the address click needs
  // both to be non-empty.
  private var latitude = ""
  private var longtitude = ""

  // Both texts go to MoreInformationActivity from either the rule or the protocol click; only the
  // "type" extra differs.
  private var browseNotes = ""
  private var tickPolicy = ""
  private var scenicId = ""
  private var name = ""

  // Decides both whether the ticket row is visible and the URL the ticket click opens.
  private var linkAddress = ""

  // Refilled from the first companyTypes entry only; ticketAdapter is created on first access, in
  // setAdapter, and is notified after each refill.
  val ticketData = mutableListOf<ScenicDetailBean.CompanyTypesBean.Product>()
  private val ticketAdapter by lazy {
    TicketAdapter(this)
  }

  // These adapters are built over imgData and videoData directly, so the handlers change those
  // lists in place and then notify, rather than handing over new data.
  private val imgAdapter = ImgAdapter(this, R.layout.item_scenic_must_go, imgData)
  private val videoAdapter = VideoAdapter(this, R.layout.item_scenic_must_go, videoData)

  override fun initView() {
    mHeadView.setTitle("景区概况")
    // This mTicketLl state holds only until the detail response sets it from linkAddress;
    // mScenicTicketLl stays hidden until the ticket request returns at least one company type.
    mScenicTicketLl.visibility = View.GONE
    mTicketLl.visibility = View.VISIBLE
    initCommonInfoAdapter()

    mAddressLl.setOnClickListener(this)
    mPhoneLl.setOnClickListener(this)
    m720Tv.setOnClickListener(this)
    mLiveTv.setOnClickListener(this)
    mVideoTv.setOnClickListener(this)
    mAlbumTv.setOnClickListener(this)
    mImgLl.setOnClickListener(this)
    mVideoLl.setOnClickListener(this)
    mRuleTv.setOnClickListener(this)
    mProtocolTv.setOnClickListener(this)
    mTicketLl.setOnClickListener(this)
    tv_comment.setOnClickListener(this)

    // Resetting both pages to 1 makes the next responses clear old items instead of appending; the
    // refresh animation ends after a fixed 2000 delay, not when the requests finish.
    mRefreshLayout.setOnRefreshListener {
      imgPage = 1
      videoPage = 1
      initData()
      mRefreshLayout.finishRefresh(2000)
    }
    setAdapter()
  }

  private fun initCommonInfoAdapter() {

    // With vertical scrolling off, this list never scrolls on its own.
    commoninfo_rv.layoutManager = object : LinearLayoutManager(this) {
      override fun canScrollVertically(): Boolean {
        return false
      }
    }
    mCommonInfoAdapter = CommonInfoAdapter(R.layout.item_comment, null)
    commoninfo_rv.adapter = mCommonInfoAdapter
  }

  fun setCommonInfoData(list: List<CommentBean>?, allpeople: String) {
    // A null or empty list hides the whole comment block, which the error path relies on by
    // passing null.
    if (ObjectUtils.isNotEmpty(list) && list!!.size > 0) {
      ll_comment.visibility = View.VISIBLE

      // Headers and footers are removed first, so a call after each refresh does not stack a
      // second header and footer.
      mCommonInfoAdapter.removeAllHeaderView()
      mCommonInfoAdapter.removeAllFooterView()
      //头部所有点评
      val headView = layoutInflater.inflate(R.layout.item_commoninfo_head, commoninfo_rv.parent as ViewGroup, false)
      headView.findViewById<TextView>(R.id.tv_around).text = "来自" + allpeople + "位游客点评"
      //底部查看所有
      val footerView = layoutInflater.inflate(R.layout.include_adapter_footer_more, commoninfo_rv.parent as ViewGroup, false)

      footerView.findViewById<TextView>(R.id.tv_footer_more).run {
        text = "查看全部" + allpeople + "条评价信息"
        setOnClickListener {

          // name and scenicId are read when the footer is clicked, so it uses whatever the latest
          // detail response stored.
          ARouter.getInstance().build("/line/CommentMoreActivity")
              .withString("name", name)
              .withString("id", scenicId)
              .withString("type", SourceType.SCENERY_SOURCE_TYPE)
              .withString("TYPE", "0")
              .navigation()
        }


      }
      mCommonInfoAdapter.addHeaderView(headView)
      mCommonInfoAdapter.addFooterView(footerView)
      mCommonInfoAdapter.setNewData(list)
    } else {
      ll_comment.visibility = View.GONE

    }
  }

  fun getCommonInfoData(mRid: String, soucetype: String) {
    // The two trailing arguments are fixed; on success the total from page.total becomes the
    // header and footer count, and on failure the section is hidden. The subscription is
    // registered through addDisposable.
    RetrofitHelper.apiService.getCommentInfo(mRid, soucetype, "1", "3")
        .subscribeOn(Schedulers.io())
        ?.doOnSubscribe {
          addDisposable(it)
        }
        ?.observeOn(AndroidSchedulers.mainThread())
        ?.subscribe(Consumer { response ->
          setCommonInfoData(response.datas, response.page.total.toString())

        }, Consumer<Throwable> { throwable ->
          setCommonInfoData(null, "0")

        })
  }

  // Comments and tickets are not requested here; they depend on scenicId and start from the detail
  // response.
  override fun initData() {
    getSceneryDetail()
    getSceneryImg()
    getSceneryMonitor()
  }

  fun getSceneryDetail() {
    // The loading dialog is shown when the request starts and cancelled in onComplete.
    execute(RetrofitHelper.apiService.getSceneryDetail("app"), {
      LoadingDialog.showDialogForLoading(this@ScenicOverviewActivity)
    }, object : DefaultObserver<ScenicDetailBean>() {
      override fun onSuccess(response: BaseResponse<ScenicDetailBean>?) {
        GlideUtils.loadImage(this@ScenicOverviewActivity, mBgIv, response?.data?.logo, R.mipmap.common_img_fail_h300)
        name = response?.data?.name!!
        scenicId = response?.data?.id.toString()
        // Comments and tickets are keyed by the scenic id, so they are requested only after the
        // detail has supplied scenicId.
        getCommonInfoData(scenicId, SourceType.SCENERY_SOURCE_TYPE)
        getTicketPurchase(scenicId)
        mTitleTv.text = response?.data?.name
        // The HTML content is parsed twice: once as styled text for the view, and again as a plain
        // string for Utils.setExpandTextview.
        mIntroTv.text = Html.fromHtml(response?.data?.content ?: "")
        mAddressTv.text = response?.data?.address
        mPhoneTv.text = response?.data?.phone
        mSeasonTv.text = response?.data?.bestSeason
        mPlayTimeTv.text = response?.data?.advicedate
        mOpenTimeTv.text = response?.data?.opentime
        mTicketTv.text = response?.data?.ticketprice
        latitude = response?.data?.latitude ?: ""
        longtitude = response?.data?.longitude ?: ""
        linkAddress = response?.data?.linkAddress ?: ""
        browseNotes = response?.data?.browseNotes ?: ""
        tickPolicy = response?.data?.tickPolicy ?: ""
        // The ticket click checks linkAddress again, so the visibility set here and the click
        // guard agree.
        if (linkAddress.isNotEmpty()) {
          mTicketLl.visibility = View.VISIBLE

        } else {
          mTicketLl.visibility = View.GONE
        }
        // A null or empty creditScore hides both honesty views; otherwise both are shown with the
        // score.
        if (response?.data?.creditScore.isNullOrEmpty()) {
          tvHonesty.visibility = View.GONE
          llHonesty.visibility = View.GONE
        } else {
          tvHonesty.visibility = View.VISIBLE
          llHonesty.visibility = View.VISIBLE
          tvHonestyNum.text = response?.data?.creditScore
        }
        Utils.setExpandTextview(mIntroTv, Html.fromHtml(response?.data?.content ?: "").toString())
      }

      override fun onComplete() {
        super.onComplete()
        LoadingDialog.cancelDialogForLoading()
      }
    })

  }

  /**
   * 景区购票接口
   */
  fun getTicketPurchase(resourceId: String) {
    execute(RetrofitHelper.apiService.getTicketPurchase(resourceId),
        object : DefaultObserver<ScenicDetailBean>() {
          override fun onSuccess(response: BaseResponse<ScenicDetailBean>?) {
            // Only the products of the first company type are shown. An empty response hides the
            // section but leaves ticketData as it was.
            if ((response?.data?.companyTypes?.size ?: 0) > 0) {
              mScenicTicketLl.visibility = View.VISIBLE
              ticketData.clear()
              response?.data?.companyTypes?.get(0)?.products?.forEach {
                ticketData.add(it)
              }
              ticketAdapter.notifyDataSetChanged()
            } else {
              mScenicTicketLl.visibility = View.GONE
            }

          }
        })
  }

  /**
   * 精彩图片
   */
  fun getSceneryImg() {
    execute(RetrofitHelper.apiService.getSceneryImg(pageSize, imgPage),
        object : DefaultObserver<PictureBean>() {
          override fun onSuccess(response: BaseResponse<PictureBean>?) {
            // Load-more is enabled only when there is more than one page. For totalPage 3, pages 1
            // and 2 call loadMoreComplete and page 3 calls loadMoreEnd.
            if ((response?.page?.totalPage ?: 0) > 1) {
              imgAdapter.setEnableLoadMore(true)
            } else {
              imgAdapter.setEnableLoadMore(false)
            }
            // Only page 1 clears the list, so the load-more pages append to what is already shown.
            if (imgPage == 1) {
              imgData.clear()
            }
            // Load-more ends on the last page, and may ask again before it.
            if (imgPage < (response?.page?.totalPage ?: 0)) imgAdapter.loadMoreComplete() else imgAdapter.loadMoreEnd()
            // A later page with no items leaves earlier items shown; the section is hidden only
            // when nothing has been collected at all.
            if ((response?.datas?.size ?: 0) > 0) {
              mImgLl.visibility = View.VISIBLE
              imgData.addAll(response?.datas!!)
              imgAdapter.notifyDataSetChanged()
            } else if (imgData.isEmpty()) {
              mImgLl.visibility = View.GONE
            }

          }

          // Adds nothing beyond the superclass behaviour.
          override fun onComplete() {
            super.onComplete()
          }
        })
  }


  /**
   * 精彩视频
   */
  fun getSceneryMonitor() {
    execute(RetrofitHelper.apiService.getSceneryVideo(pageSize, videoPage),
        object : DefaultObserver<VideoListBean>() {
          override fun onSuccess(response: BaseResponse<VideoListBean>?) {
            if ((response?.page?.totalPage ?: 0) > 1) {
              videoAdapter.setEnableLoadMore(true)
            } else {
              videoAdapter.setEnableLoadMore(false)
            }
            if (videoPage == 1) {
              videoData.clear()
            }
            // Follows the same paging rule as the images. For example, with videoPage 2 of
            // totalPage 2, loadMoreEnd stops further requests.
            if (videoPage < (response?.page?.totalPage ?: 0)) videoAdapter.loadMoreComplete() else videoAdapter.loadMoreEnd()
            if ((response?.datas?.size ?: 0) > 0) {
              mVideoLl.visibility = View.VISIBLE
              videoData.addAll(response?.datas!!)
              videoAdapter.notifyDataSetChanged()
            } else if (videoData.isEmpty()) {
              mVideoLl.visibility = View.GONE
            }
          }
        })
  }

  fun setAdapter() {
    mImgRv.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
    // Load-more starts disabled and is switched on by the first response when totalPage exceeds 1.
    imgAdapter.setOnLoadMoreListener(BaseQuickAdapter.RequestLoadMoreListener {
      imgPage++
      getSceneryImg()
    }, mImgRv)

    imgAdapter.setEnableLoadMore(false)
    mImgRv.adapter = imgAdapter

    mVideoRv.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
    videoAdapter.setOnLoadMoreListener(BaseQuickAdapter.RequestLoadMoreListener {
      videoPage++
      getSceneryMonitor()
    }, mVideoRv)

    videoAdapter.setEnableLoadMore(false)
    mVideoRv.adapter = videoAdapter

    // Ticket products are listed vertically, unlike the two horizontal media strips.
    mTicketRv.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
    mTicketRv.adapter = ticketAdapter
  }

  override fun getLayoutId(): Int {
    return R.layout.activity_scenic_overview
  }

  override fun onClick(v: View?) {
    when (v?.id) {
      R.id.mAddressLl -> {
        if (longtitude.isNotEmpty() && latitude.isNotEmpty()) {
          try {
            MapNaviUtils.isMapNaviUtils(this, SPUtils.getInstance().getString("latitude").toDouble(), SPUtils.getInstance().getString("longitude").toDouble(), SPUtils.getInstance().getString("cityAddress"), latitude, longtitude, mTitleTv.text as String)
          } catch (e: NumberFormatException) {
            ToastUtils.showShort("未获取到当前经纬度")
          }
        }

      }
      R.id.mPhoneLl -> {
        // The call is placed only if CALL_PHONE is already granted; otherwise the click does
        // nothing and no permission is requested.
        if (ContextCompat.checkSelfPermission(this@ScenicOverviewActivity,
                Manifest.permission.CALL_PHONE) ==
            PackageManager.PERMISSION_GRANTED) {
          PhoneUtils.call(mPhoneTv.text as String)
        }

      }
      R.id.m720Tv -> {
        startActivity(Intent(this, PanoramicListActivity::class.java))

      }
      // ScenicVideoActivity is opened with type 0 from mLiveTv and type 1 from the video row or
      // text.
      R.id.mLiveTv -> {
        var intent = Intent(this, ScenicVideoActivity::class.java)
        intent.putExtra("type", 0)
        startActivity(intent)
      }
      R.id.mVideoLl,
      R.id.mVideoTv -> {
        var intent = Intent(this, ScenicVideoActivity::class.java)
        intent.putExtra("type", 1)
        startActivity(intent)
      }
      R.id.mAlbumTv,
      R.id.mImgLl -> {
        startActivity(Intent(this, AlbumActivity::class.java))
      }
      // Protocol and rule open the same screen with the same texts, separated only by type 0 and
      // type 1.
      R.id.mProtocolTv -> {
        var intent = Intent(this, MoreInformationActivity::class.java)
        intent.putExtra("browseNotes", browseNotes)
        intent.putExtra("tickPolicy", tickPolicy)
        intent.putExtra("type", 0)
        startActivity(intent)

      }
      R.id.mRuleTv -> {
        var intent = Intent(this, MoreInformationActivity::class.java)
        intent.putExtra("browseNotes", browseNotes)
        intent.putExtra("tickPolicy", tickPolicy)
        intent.putExtra("type", 1)
        startActivity(intent)
      }
      // If the detail response gave no ticket link, a toast is shown instead of the web page.
      R.id.mTicketLl -> {
        if (linkAddress.isNotEmpty()) {
          var intent = Intent(this, BaseWebActivity::class.java)
          intent.putExtra("HTMLURL", linkAddress)
          startActivity(intent)
        } else {
          ToastUtils.showShortCenter("小电商地址错误")
        }
      }
      R.id.tv_comment -> {
        // Inside run the receiver is the InteractUtils instance, so the activity is passed through
        // the qualified this.
        InteractUtils().run { comment(scenicId, name, SourceType.SCENERY_SOURCE_TYPE, this@ScenicOverviewActivity) }

      }
    }
  }
}
