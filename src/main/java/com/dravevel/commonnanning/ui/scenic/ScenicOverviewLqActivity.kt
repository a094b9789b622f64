/*
 * Builds a scenic-area overview screen. It shows a detail block, paged horizontal photo and video
 * strips, ticket, notice, mfms, bkcg and yjgl lists, and a short visitor-comment list, plus
 * buttons that open maps, a phone call or other screens. initData starts all of its requests at
 * once without waiting on any of them. Each result is copied into a field list or view, and the
 * matching adapter is told to redraw; an empty result hides its section. getSceneryDetail is the
 * hub: it fills scenicId, name, coordinates, linkAddress and the notes that the comment request,
 * the comment footer and the click handlers read later. Pull-to-refresh resets both page counters
 * to 1 and reruns initData, while load-more on a strip bumps that strip's page and fetches again.
 */
package com.dravevel.commonnanning.ui.scenic

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.support.v4.content.ContextCompat
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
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
import com.dravevel.commonnanning.ui.entity.NewsListEntity
import com.dravevel.commonnanning.ui.entity.PictureBean
import com.dravevel.commonnanning.ui.entity.ScenicChild
import com.dravevel.commonnanning.ui.entity.ScenicDetailBean
import com.dravevel.commonnanning.ui.entity.TravelGuideBean
import com.dravevel.commonnanning.ui.entity.VideoListBean
import com.dravevel.commonnanning.ui.main.WebViewActivity
import com.dravevel.commonnanning.ui.mine.interact.entity.CommentBean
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
import com.example.tomasyb.baselib.refresh.api.RefreshLayout
import com.example.tomasyb.baselib.refresh.listener.OnRefreshListener
import com.example.tomasyb.baselib.util.ObjectUtils
import com.example.tomasyb.baselib.util.PhoneUtils
import com.example.tomasyb.baselib.util.SPUtils
import com.example.tomasyb.baselib.util.ToastUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import kotlinx.android.synthetic.main.activity_scenic_overview_new.*

class ScenicOverviewLqActivity : BaseActivity(), View.OnClickListener {
    // Assigned only in initCommonInfoAdapter, so setCommonInfoData throws if a comment response
    // arrives before that setup has run.
    private lateinit var mCommonInfoAdapter: BaseQuickAdapter<CommentBean, BaseViewHolder>

    // Section codes sent to getAddYkxz; each one is paired with its own observer in the
    // getCommonXxx method that passes it.
    private val CODE_YLXZ = "ylxz"
    private val CODE_JQJJ = "jqjj"
    private val CODE_JQWN = "jqwh"
    private val CODE_PWZC = "pwzc"
    private val CODE_KFSJ = "kfsj"

    // Backing list shared with imgAdapter, which holds this same list, so getSceneryImg changes it
    // in place and then calls notifyDataSetChanged instead of handing the adapter a new list.
    val imgData = mutableListOf<PictureBean>()
    private val videoData = mutableListOf<VideoListBean>()
    // Page counters for the two strips; load-more increments them and refresh resets them to 1,
    // which tells the fetch to clear old items first.
    private var imgPage = 1
    private var videoPage = 1
    private var pageSize = 10
    // Coordinates kept as the server's strings; the address click passes them on unchanged and
    // only checks that both are non-empty.
    private var latitude = ""
    private var longtitude = ""
    private var browseNotes = ""
    private var tickPolicy = ""
    // Filled by getSceneryDetail; until that response arrives it stays empty, so comment actions
    // started earlier carry an empty id.
    private var scenicId = ""
    private var name = ""
    // A non-empty value shows the ticket link block and lets its click open a web page; an empty
    // value hides the block and makes the click show an error toast.
    private var linkAddress = ""


    val realTimeList = ArrayList<String>()
    val ticketData = mutableListOf<ScenicDetailBean.CompanyTypesBean.Product>()
    // Created lazily on first use, which happens in setAdapter when the ticket RecyclerView is
    // wired.
    private val ticketAdapter: TicketAdapter by lazy { TicketAdapter(this) }

    val noticeData = mutableListOf<NewsListEntity>()
    private val noticeAdapter: NoticeAdapter by lazy { NoticeAdapter(this) }

    val mfmsData = mutableListOf<NewsListEntity>()
    private val mfmsAdapter: MfmsAdapter by lazy { MfmsAdapter(this) }


    // Property initializers run in declaration order, so imgData and videoData must stay declared
    // above these adapters that take them as constructor arguments.
    private val imgAdapter = ImgAdapter(this, R.layout.item_scenic_must_go, imgData)

    private val videoAdapter = VideoAdapter(this, R.layout.item_scenic_must_go, videoData)

    val bkcDatas = mutableListOf<ScenicChild>()

    // Built over bkcDatas; the bkcg observer is handed this activity and works with these public
    // members.
    val scenicRecommendAdapater = ScenicRecommendAdapter(
        this, R.layout.item_recommend_scenic_new,
        bkcDatas
    )


    val glDatas = mutableListOf<TravelGuideBean>()

    val travelAdapter = TravelGuideAdapter(
        this, R.layout.item_travel_new, glDatas
    )


    override fun getLayoutId(): Int {
        return R.layout.activity_scenic_overview_new
    }

    // Sets the title, the starting ticket-block visibility, the comment list and every click
    // target, then wires refresh and the adapters. Visibility set here is overwritten later by the
    // detail and ticket responses.
    override fun initView() {
        mHeadView.setTitle("景区概况")
        if ("13669" == "17824") {
            mScenicTicketLl.visibility = View.VISIBLE
            mTicketLl.visibility = View.GONE
        } else {
            mScenicTicketLl.visibility = View.GONE
            mTicketLl.visibility = View.VISIBLE
        }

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

        // 交通
        jqjt.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                var intent = Intent(this@ScenicOverviewLqActivity, WebViewActivity::class.java)
                intent.putExtra("url", "http://scenic.example/wgw/#/s-scenic-traffic")
                intent.putExtra("title", "景区交通")
                startActivity(intent)
            }

        })
        mRefreshLayout.setOnRefreshListener(object : OnRefreshListener {
            // Resetting both pages before initData makes the image and video responses clear their
            // lists rather than append. finishRefresh(2000) closes the spinner after a fixed
            // delay, whether or not the requests have finished.
            override fun onRefresh(it: RefreshLayout) {
                imgPage = 1
                videoPage = 1
                initData()
                mRefreshLayout.finishRefresh(2000)
            }

        })
        setAdapter()


    }

    // The anonymous layout manager turns off vertical scrolling, so these comment rows never
    // scroll on their own inside the page.
    private fun initCommonInfoAdapter() {
        commoninfo_rv.layoutManager = object : LinearLayoutManager(this) {
            override fun canScrollVertically(): Boolean {
                // 禁止RecycleView滑动
                return false
            }
        }

        // Starts with no data; setCommonInfoData later supplies the rows along with a header and
        // footer.
        mCommonInfoAdapter = CommonInfoAdapter(R.layout.item_comment, null)
        commoninfo_rv.adapter = mCommonInfoAdapter
    }

    // With a non-empty list, the comment block is shown and rebuilt; a null or empty list hides
    // the block.
    fun setCommonInfoData(list: List<CommentBean>?, allpeople: String) {

        if (ObjectUtils.isNotEmpty(list)) {
            if (list!!.size > 0) {
                //有数据显示
                ll_comment.visibility = View.VISIBLE

                // Clearing the old header and footer first keeps a refresh from stacking a second
                // pair above and below the rows.
                mCommonInfoAdapter.removeAllHeaderView()
                mCommonInfoAdapter.removeAllFooterView()

                //定义顶部VIEW
                var headerView = layoutInflater.inflate(
                    R.layout.item_commoninfo_head, commoninfo_rv.parent as ViewGroup, false
                )
                val headView = headerView.findViewById<TextView>(R.id.tv_around)
                // allpeople is the total count as text; for "12" the header reads "来自12位游客点评".
                headView.text = "来自" + allpeople + "位游客点评"

                //定义底部VIEW
                var footerView = layoutInflater.inflate(
                    R.layout.include_adapter_footer_more, commoninfo_rv.parent as ViewGroup, false
                )
                var footerMoreTv = footerView.findViewById<TextView>(R.id.tv_footer_more)
                footerMoreTv.text = "查看全部" + allpeople + "条评价信息"
                footerMoreTv.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        // The footer link opens the full comment list and passes name and
                        // scenicId, which getSceneryDetail stored before it requested these
                        // comments.
                        ARouter.getInstance().build("/line/CommentMoreActivity").withString(
                            "name",
                            name
                        ).withString("id", scenicId).withString("type", SourceType.SCENERY_SOURCE_TYPE)
                            .withString("TYPE", "0").navigation()

                    }
                })

                mCommonInfoAdapter.addHeaderView(headerView)
                mCommonInfoAdapter.addFooterView(footerView)

                // setNewData swaps the rows below the header and above the footer.
                mCommonInfoAdapter.setNewData(list)
            } else {
                //无数据显示空布局
                ll_comment.visibility = View.GONE
            }
        } else {
            //无数据显示空布局
            ll_comment.visibility = View.GONE
        }
    }

    // Requests comments for one resource with the fixed arguments "1" and "3". The subscription is
    // handed to addDisposable, and results are delivered on the main thread.
    fun getCommonInfoData(mRid: String, soucetype: String) {
        RetrofitHelper.getApiService().getCommentInfo(mRid, soucetype, "1", "3")
            .subscribeOn(Schedulers.io())
            .doOnSubscribe(Consumer<Disposable> {
                addDisposable(it)
            })
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Consumer<BaseResponse<CommentBean>> {
                override fun accept(it: BaseResponse<CommentBean>) {
                    // The page total becomes the count text used in both the header and the
                    // footer.
                    setCommonInfoData(it.datas, it.page.total.toString())
                }

            }, object : Consumer<Throwable> {
                override fun accept(it: Throwable) {
                    // Any failure is shown the same way as no comments: the block is hidden.
                    setCommonInfoData(null, "0")
                }

            })
    }

    // None of these requests waits on another, so their results arrive in any order; only the
    // comment request is chained, because it needs scenicId from the detail response.
    override fun initData() {

        getSceneryDetail()
        getSceneryImg()
        getSceneryMonitor()

        getCommonImages()

        getCommonNotice()
        getCommonSummary()
        getCommonCuluture()
        getCommonYkxz()
        getCommonMfms()
        getCommonFAQ()
        getCommonBkcg()
        getCommonYjgl()
        getCommonPwzc()
        getCommonKfsj()

    }

    fun getSceneryDetail() {
        // The loading dialog is shown from the first lambda passed to execute and is cancelled in
        // onComplete below.
        RetrofitHelper.getApiService().getSceneryDetail("app").execute({
            LoadingDialog.showDialogForLoading(this@ScenicOverviewLqActivity)
        }, object : DefaultObserver<ScenicDetailBean>() {
            override fun onSuccess(response: BaseResponse<ScenicDetailBean>?) {

                // The comment request is started here rather than in initData, because only this
                // response supplies the scenic id.
                scenicId = response?.data?.id.toString()
                name = response?.data?.name ?: ""
                getCommonInfoData(scenicId, SourceType.SCENERY_SOURCE_TYPE)
                mTitleTv.text = response?.data?.name
                // The content is HTML, so it is parsed before display; a missing value becomes an
                // empty string.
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
                // The ticket link block follows linkAddress: an empty address hides it and a
                // non-empty one shows it.
                if (linkAddress.isEmpty()) {
                    mTicketLl.visibility = View.GONE
                } else {
                    mTicketLl.visibility = View.VISIBLE
                }
                //处理诚信分
                val creditScore = response?.data?.creditScore
                // A null or empty score hides both the label and the score row; any other value is
                // shown as it is.
                if (creditScore.isNullOrEmpty()) {
                    tvHonesty.visibility = View.GONE
                    llHonesty.visibility = View.GONE
                } else {
                    tvHonesty.visibility = View.VISIBLE
                    llHonesty.visibility = View.VISIBLE
                    tvHonestyNum.text = creditScore
                }
                // The plain text of the same HTML content is given to the expandable text helper
                // for mIntroTv.
                Utils.setExpandTextview(
                    mIntroTv,
                    Html.fromHtml(response?.data?.content ?: "").toString()
                )
            }

            override fun onComplete() {
                super.onComplete()
                LoadingDialog.cancelDialogForLoading()
            }

        })

    }

    // The response is handled by ImagesObserver, which is given this activity.
    fun getCommonImages() {
        RetrofitHelper.getApiService().getAddImage().execute(
            ImagesObserver(this)
        )
    }

    // Stops the turning of mRecommendCB when the screen is destroyed.
    override fun onDestroy() {
        super.onDestroy()
        mRecommendCB?.stopTurning()
    }


    // Shows the ticket list only if companyTypes is non-empty, and then uses only the products of
    // the first company type. Example: with two types holding 3 and 2 products, ticketData ends
    // with the first type's 3.
    fun getTicketPurchase(resourceId: String) {
        RetrofitHelper.getApiService().getTicketPurchase(resourceId).execute(
            object : DefaultObserver<ScenicDetailBean>() {
                override fun onSuccess(response: BaseResponse<ScenicDetailBean>?) {
                    if (response?.data?.companyTypes != null && (response?.data?.companyTypes?.size
                            ?: 0) > 0
                    ) {
                        mScenicTicketLl.visibility = View.VISIBLE
                        // The list is cleared before refilling, so a repeat response replaces the
                        // old rows instead of adding to them.
                        ticketData.clear()
                        response?.data?.companyTypes?.get(0)?.products?.forEach {
                            ticketData.add(it)
                        }
                        ticketAdapter.notifyDataSetChanged()

                    } else {
                        mScenicTicketLl.visibility = View.GONE


                    }
                }
            }
        )


    }


    fun getCommonKfsj() {
        RetrofitHelper.getApiService().getAddYkxz(CODE_KFSJ).execute(
            KfsjObserver(this)
        )
    }

    fun getCommonPwzc() {
        RetrofitHelper.getApiService().getAddYkxz(CODE_PWZC).execute(
            PwzcObserver(this)
        )
    }

    fun getCommonSummary() {
        RetrofitHelper.getApiService().getAddYkxz(CODE_JQJJ).execute(
            SummaryObserver(this)
        )
    }

    fun getCommonCuluture() {
        RetrofitHelper.getApiService().getAddYkxz(CODE_JQWN).execute(
            CultureObserver(this)
        )
    }

    fun getCommonYkxz() {
        RetrofitHelper.getApiService().getAddYkxz(CODE_YLXZ).execute(
            YkxzObserver(this)
        )
    }

    // Sends the fixed arguments "1", "1", "1"; FaqObserver handles the result.
    private fun getCommonFAQ() {
        RetrofitHelper.getApiService().getAdddFaq("1", "1", "1").execute(
            FaqObserver(this)
        )

    }

    // Unlike the execute-based calls, this sets its schedulers directly: the request runs on the
    // io thread and BkcgObserver receives on the main thread.
    private fun getCommonBkcg() {
        RetrofitHelper.getApiService().getScenicChild("1", "3", null)

            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(BkcgObserver(this))

    }

    private fun getCommonYjgl() {

        // Asks for page 1 with size 3 as ints, with the same direct thread switching as
        // getCommonBkcg.
        RetrofitHelper.getApiService().travelStrategyList(1, 3)

            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(YjglObserver(this))

    }


    // Fetches type "jqgg" with the strings "3" and "1"; NoticeObserver takes the result and fills
    // the list through bingRecycleViewNotice.
    fun getCommonNotice() {
        RetrofitHelper.getApiService().getNewsList(
            "jqgg",
            "3",
            "1"
        ).execute(NoticeObserver(this))


    }

    // Replaces noticeData entirely, so calling it twice does not duplicate rows.
    fun bingRecycleViewNotice(datas: List<NewsListEntity>) {
        noticeData.clear()
        noticeData.addAll(datas)
        noticeAdapter.notifyDataSetChanged()
    }

    fun getCommonMfms() {
        RetrofitHelper.getApiService().getNewsList(
            "mfms",
            "3",
            "1"
        ).execute(object : DefaultObserver<NewsListEntity>() {
            override fun onSuccess(response: BaseResponse<NewsListEntity>?) {
                // The section is shown only when the response exists, its code is 0 and its datas
                // list is non-empty; every other case, including a non-zero code, hides it.
                if (response != null && response.code == 0 && response.datas?.isNotEmpty() == true) {
                    ll_msmf.visibility = View.VISIBLE
                    mfmsData.clear()
                    mfmsData.addAll(response.datas!!)
                    mfmsAdapter.notifyDataSetChanged()
                } else {
                    ll_msmf.visibility = View.GONE
                }
            }

            override fun onFail(message: String?) {
                super.onFail(message)
            }


        })


    }

    fun getSceneryImg() {
        RetrofitHelper.getApiService().getSceneryImg(
            pageSize, imgPage
        ).execute(object : DefaultObserver<PictureBean>() {
            override fun onSuccess(response: BaseResponse<PictureBean>?) {
                // Load-more is switched on only when the server reports more than one page.
                // Example: totalPage 3 on page 1 enables it; totalPage 1 or a missing page
                // disables it.
                if ((response?.page?.totalPage ?: 0) > 1) {
                    imgAdapter.setEnableLoadMore(true)
                } else
                    imgAdapter.setEnableLoadMore(false)
                // Page 1 means a first load or a refresh, so earlier items are dropped before the
                // new ones are added.
                if (imgPage == 1) {
                    imgData.clear()
                }
                // Load-more ends on the last page, and may ask again before it.
                if (imgPage < (response?.page?.totalPage ?: 0)) imgAdapter.loadMoreComplete() else imgAdapter.loadMoreEnd()
                // New items are appended to the items already shown. An empty page leaves the
                // block visible if earlier pages already supplied items.
                if ((response?.datas?.isNotEmpty() ?: false)) {//显示精彩图集
                    mImgLl.visibility = View.VISIBLE
                    imgData.addAll(response?.datas!!)
                    imgAdapter.notifyDataSetChanged()
                } else if (imgData.isEmpty()) {
                    // An empty gallery hides the whole gallery block, not just the list.
                    mImgLl.visibility = View.GONE
                }
            }

            override fun onComplete() {
                super.onComplete()
            }

        })


    }

    // Works like getSceneryImg, but for the video strip with videoPage and videoData. Example:
    // totalPage 2 on page 2 calls loadMoreEnd, so no further page is requested.
    fun getSceneryMonitor() {

        RetrofitHelper.getApiService().getSceneryVideo(
            pageSize, videoPage
        ).execute(object : DefaultObserver<VideoListBean>() {
            override fun onSuccess(response: BaseResponse<VideoListBean>?) {
                if ((response?.page?.totalPage ?: 0) > 1) {
                    videoAdapter.setEnableLoadMore(true)
                } else
                    videoAdapter.setEnableLoadMore(false)
                if (videoPage == 1) {
                    videoData.clear()
                }
                if (videoPage < (response?.page?.totalPage ?: 0)) videoAdapter.loadMoreComplete() else videoAdapter.loadMoreEnd()
                if ((response?.datas?.isNotEmpty() ?: false)) {//显示监控
                    mVideoLl.visibility = View.VISIBLE
                    videoData.addAll(response?.datas!!)
                    videoAdapter.notifyDataSetChanged()
                } else if (videoData.isEmpty()) {
                    // An empty video list hides the whole video block.
                    mVideoLl.visibility = View.GONE
                }
            }

        })
    }

    fun setAdapter() {

        // Each strip registers its load-more listener on its own RecyclerView and starts with
        // load-more off; the first response turns it on when totalPage is above 1.
        mImgRv.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        imgAdapter.setOnLoadMoreListener(object : BaseQuickAdapter.RequestLoadMoreListener {
            override fun onLoadMoreRequested() {
                // The page is advanced before fetching, so getSceneryImg sees the new page, and
                // because it is no longer 1 the existing items are kept.
                imgPage++
                getSceneryImg()
            }

        }, mImgRv)
        imgAdapter.setEnableLoadMore(false)
        mImgRv.adapter = imgAdapter

        mVideoRv.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        videoAdapter.setOnLoadMoreListener(object : BaseQuickAdapter.RequestLoadMoreListener {
            override fun onLoadMoreRequested() {
                videoPage++
                getSceneryMonitor()
            }

        }, mVideoRv)
        videoAdapter.setEnableLoadMore(false)
        mVideoRv.adapter = videoAdapter

        mTicketRv.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        mTicketRv.adapter = ticketAdapter

        //景区公告
        recyclerview_jqgg.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)

        recyclerview_jqgg.adapter = noticeAdapter
        recyclerview_mfms.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        recyclerview_mfms.adapter = mfmsAdapter
        //百科词典
        recyclerview_bkcg.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        recyclerview_bkcg.adapter = scenicRecommendAdapater
        //游记攻略
        recyclerview_yjgl.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        recyclerview_yjgl.adapter = travelAdapter


    }

    // Dispatches by view id to maps, phone, media screens, info pages, the ticket link or
    // commenting; an id not listed does nothing.
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.mAddressLl -> {
                // The scenic coordinates must both be non-empty. The user's own latitude,
                // longitude and city are read from SPUtils as strings, and a value that cannot be
                // parsed as a number throws NumberFormatException, which shows the toast below
                // instead.
                if (longtitude.isNotEmpty() && latitude.isNotEmpty()) {
                    try {
                        MapNaviUtils.isMapNaviUtils(
                            this,
                            SPUtils.getInstance().getString("latitude").toDouble(),
                            SPUtils.getInstance().getString("longitude").toDouble(),
                            SPUtils.getInstance().getString("cityAddress"),
                            latitude,
                            longtitude,
                            mTitleTv.text as String
                        )
                    } catch (e: NumberFormatException) {
                        ToastUtils.showShort("未获取到当前经纬度")
                    }
                }
            }
            R.id.mPhoneLl -> {
                // The call is made only when CALL_PHONE is already granted; otherwise the tap does
                // nothing and no permission is requested here.
                if (ContextCompat.checkSelfPermission(
                        this,
                        Manifest.permission.CALL_PHONE
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    PhoneUtils.call(mPhoneTv.text as String)

                }
            }

            R.id.m720Tv -> {
                startActivity(Intent(this, PanoramicListActivity::class.java))
            }
            R.id.mLiveTv -> {
                // ScenicVideoActivity receives type 0 from the live button and type 1 from the
                // video button or the video block.
                var intent = Intent(this, ScenicVideoActivity::class.java)
                intent.putExtra("type", 0)
                startActivity(intent)
            }
            R.id.mVideoTv, R.id.mVideoLl -> {
                var intent = Intent(this, ScenicVideoActivity::class.java)
                intent.putExtra("type", 1)
                startActivity(intent)
            }
            R.id.mAlbumTv, R.id.mImgLl -> {
                startActivity(Intent(this, AlbumActivity::class.java))
            }
            R.id.mProtocolTv -> {
                // Both info buttons pass the same notes and policy text from the detail response;
                // only the type differs, 0 for the protocol button and 1 for the rule button.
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
            R.id.mTicketLl -> {
                // Opens the stored link in BaseWebActivity under the key "HTMLURL"; an empty link
                // shows an error toast instead.
                if (linkAddress.length > 0) {
                    var intent = Intent(this, BaseWebActivity::class.java)
                    intent.putExtra("HTMLURL", linkAddress)
                    startActivity(intent)
                } else {
                    ToastUtils.showShortCenter("小电商地址错误")
                }
            }
            R.id.tv_comment -> {
                // Starts commenting on this scenic id with the SCENERY source type; before the
                // detail response arrives, scenicId is still empty.
                var interactUtils = InteractUtils()
                interactUtils.comment(scenicId, "示例景区", SourceType.SCENERY_SOURCE_TYPE, this);

            }

        }
    }

}
