/*
 * Shows the detail screen for one restaurant, identified by the "id" intent extra. initView sets
 * up the lists, the pull-to-refresh handler and the click handlers. initData then starts five
 * independent requests: the detail, three nearby lists and the comments. Each callback writes only
 * its own backing list or views and notifies its own adapter, so the responses may arrive in any
 * order. Values filled by the detail callback (name, content, coordinates, image URLs, the
 * selection states) are read later in onClick, so a tap before that response arrives uses empty
 * strings.
 */
package com.dravevel.commonnanning.scenic

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.support.v4.content.ContextCompat
import android.support.v7.widget.LinearLayoutManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.alibaba.android.arouter.launcher.ARouter
import com.dravevel.common.lqsdjt.R
import com.dravevel.commonnanning.common.SourceType
import com.dravevel.commonnanning.hotel.HotelActivity
import com.dravevel.commonnanning.http.RetrofitHelper
import com.dravevel.commonnanning.ui.entity.DiningDetail
import com.dravevel.commonnanning.ui.entity.FoundNearEy
import com.dravevel.commonnanning.ui.mine.interact.entity.CommentBean
import com.dravevel.commonnanning.utils.GlideUtils
import com.dravevel.commonnanning.utils.InteractUtils
import com.dravevel.commonnanning.utils.Utils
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

import io.agora.yview.photoview.PicturePreviewActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.activity_restaurant_detail.*

class RestaurantDetailActivity : BaseActivity(), View.OnClickListener {
    // Read on first use. It is the one key passed to the detail and comment requests and to every
    // collection, thumb and comment call.
    private val id by lazy { intent.getStringExtra("id") }
    // These lists are handed to their adapters by reference, so they must be changed in place
    // (clear, addAll) and never reassigned, or the adapters would keep showing the old instances.
    private var tagData = mutableListOf<String>()
    private var imgs = mutableListOf<String>()
    private var content = ""
    private var scenicData = mutableListOf<FoundNearEy>()
    private var hotelData = mutableListOf<FoundNearEy>()
    private var specialtyData = mutableListOf<FoundNearEy>()
    private val scenicAdapter = ScenicAdapter(this, R.layout.item_scenic_must_go, scenicData)
    private val hotelAdapter = HotelAdapter(this, R.layout.item_scenic_around, hotelData)
    private val specialtyAdapter = SpecialtyAdapter(this, R.layout.item_scenic_around, specialtyData)
    // Binds each tag string straight into mTagTv.
    private val tagAdapter = object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_tag, tagData) {
        override fun convert(helper: BaseViewHolder?, item: String?) {
            helper?.setText(R.id.mTagTv, item)
        }
    }
    // Both stay empty until the detail response supplies them, and the address click does nothing
    // while either one is empty.
    private var latitude = ""
    private var longtitude = ""
    // Assigned in initCommonInfoAdapter, so that must run before any comment response reaches
    // setCommonInfoData, or the access throws.
    private lateinit var mCommonInfoAdapter: BaseQuickAdapter<CommentBean, BaseViewHolder>
    /**
     * 点评列表
     */
    private fun initCommonInfoAdapter() {
        // Vertical scrolling is turned off for the comment list, so it never scrolls inside
        // itself.
        commoninfo_rv.layoutManager =
                object : LinearLayoutManager(this) {
                    override fun canScrollVertically(): Boolean {
                        return false
                    }
                }
        // Starts with no data. setCommonInfoData later supplies the rows, header and footer.
        mCommonInfoAdapter = CommonInfoAdapter(R.layout.item_comment, null)
        commoninfo_rv.adapter = mCommonInfoAdapter
    }

    override fun getLayoutId(): Int =  R.layout.activity_restaurant_detail

    override fun initView() {
        mHeadView.setTitle("餐厅概况")
        initCommonInfoAdapter()
        mRefreshLayout.setOnRefreshListener {
            tagData.clear()
            hotelData.clear()
            scenicData.clear()
            specialtyData.clear()
            imgs.clear()
            // The adapters are told at once, so a reload that brings nothing leaves no stale rows.
            tagAdapter.notifyDataSetChanged()
            hotelAdapter.notifyDataSetChanged()
            scenicAdapter.notifyDataSetChanged()
            specialtyAdapter.notifyDataSetChanged()
            initData()
            // This runs right after initData has only started the requests, so the indicator
            // closes on the delay and does not wait for the responses.
            mRefreshLayout.finishRefresh(500)
        }
        setAdapter()
        mAddressLl.setOnClickListener(this)
        mBgIv.setOnClickListener(this)
        mPhoneLl.setOnClickListener(this)
        mScenicLl.setOnClickListener(this)
        mHotelLl.setOnClickListener(this)
        mSpecialtyLl.setOnClickListener(this)
        tv_chang.setOnClickListener(this)
        tv_record_star.setOnClickListener(this)
        tv_record_comment.setOnClickListener(this)
    }
    // Assigned in the detail callback; until it has run, the click handlers and the comment footer
    // pass an empty name and content.
    private var name = ""
    // The three nearby-list callbacks append rather than replace, so calling this again without
    // the clearing done in the refresh handler would duplicate those rows.
    override fun initData() {
        DiningDetail()
        getScenic()
        getHotel()
        getSpecialty()
        getCommonInfoData(id, SourceType.CATER_SOURCE_TYPE)
    }

    fun setAdapter() {
        // All four lists scroll horizontally.
        mScenicTagRv.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        mScenicTagRv.adapter = tagAdapter
        mScenicRv.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        mScenicRv.adapter = scenicAdapter
        mHotelRv.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        mHotelRv.adapter = hotelAdapter
        mSpecialtyRv.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        mSpecialtyRv.adapter = specialtyAdapter
    }
    //点评
    fun setCommonInfoData(list: List<CommentBean>?, allpeople: String) {
        // Only a non-null, non-empty list shows the section. The error path passes null, which
        // hides it.
        if (ObjectUtils.isNotEmpty(list) && list?.size!!>0) {
           ll_comment.visibility=View.VISIBLE
            // Clearing first keeps repeated calls (for example after a refresh) from stacking
            // extra headers and footers.
            mCommonInfoAdapter.removeAllHeaderView()
            mCommonInfoAdapter.removeAllFooterView()
            //设置头布局
            val view = layoutInflater.inflate(
                    R.layout.item_commoninfo_head,
                    commoninfo_rv.parent as ViewGroup, false)
            val textView = view.findViewById<TextView>(R.id.tv_around)
            // With allpeople "12", this reads "来自12位游客点评", and the footer below reads
            // "查看全部12条评价信息".
            textView.text="来自"+allpeople+"位游客点评"
            //设置底布局
            val footView = layoutInflater.inflate(R.layout.include_adapter_footer_more, commoninfo_rv.parent as ViewGroup, false)
            val more = footView.findViewById<TextView>(R.id.tv_footer_more)
            more.text = "查看全部" + allpeople + "条评价信息"
            // name is read when the footer is tapped, not when it is built, so it picks up the
            // restaurant name once the detail response has set it.
            more.setOnClickListener(object : View.OnClickListener {
                override fun onClick(p0: View?) {
                    ARouter.getInstance()
                            .build("/line/CommentMoreActivity")
                            .withString("name", name)
                            .withString("id", id)
                            .withString("type", SourceType.CATER_SOURCE_TYPE)
                            .withString("TYPE", "0")
                            .navigation()
                }
            })
            //添加头布局和底布局
            mCommonInfoAdapter.addHeaderView(view)
            mCommonInfoAdapter.addFooterView(footView)
            mCommonInfoAdapter.setNewData(list)
        }else{
            ll_comment.visibility=View.GONE
        }
    }
    /**
     * 点评列表
     */
    fun getCommonInfoData(mRid: String, soucetype: String) {
        // Always fetched with the fixed arguments "1" and "3". The subscription is registered
        // through addDisposable as soon as it starts, and results are delivered on the main thread
        // because they touch views. On failure the section is hidden by passing null and "0".
        RetrofitHelper.apiService.getCommentInfo(mRid, soucetype, "1", "3")
                .subscribeOn(Schedulers.io())
                .doOnSubscribe {
                    addDisposable(it)
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // The total count of the response page, not the size of the returned list,
                    // goes into the header and footer text.
                    setCommonInfoData(it.datas, it.page.total.toString())
                }, {
                    setCommonInfoData(null, "0")
                })
    }
    /**
     * 餐厅详情
     */
    fun DiningDetail() {
        // Sets the thumb and collection toggles, fills the header, tags, images and contact
        // details, and stores the values that onClick reads later.
        execute(RetrofitHelper.apiService.diningDetail(id), object : DefaultObserver<DiningDetail>() {
            override fun onSuccess(t: BaseResponse<DiningDetail>?) {
                // Only an explicit 0 clears the selection. A missing vo gives null, null == 0 is
                // false, and the toggle shows as selected. onClick uses this state to choose
                // between delete and save.
                if (t?.data?.vo?.thumb == 0) {
                    tv_record_star.isSelected = false
                } else {
                    tv_record_star.isSelected = true
                }
                if (t?.data?.vo?.enshrine == 0) {
                    tv_chang.isSelected = false
                } else {
                    tv_chang.isSelected = true
                }
                // A null response, data or name throws here, before any view below is filled. A
                // missing summary is kept as empty text.
                name=t?.data?.name!!
                content=t?.data?.summary ?: ""
                GlideUtils.loadImage(this@RestaurantDetailActivity, mBgIv, t?.data?.logo, com.dravevel.guide.R.mipmap.banner_default)
                mTitleTv.text = t?.data?.name
                // A null tag string passes this check, but split is then null and nothing is
                // added. For "a,b" the split gives two entries. A non-empty string always splits
                // into at least one entry.
                if (t?.data?.tag?.isEmpty() != true) {
                    val split = t?.data?.tag?.split(",")
                    if (split?.isEmpty() == false) {
                        tagData.addAll(split)
                        tagAdapter.notifyDataSetChanged()
                    }

                }
                // With three room images the counter reads "3张", and their URLs are appended to
                // imgs for the full-screen preview opened from mBgIv.
                if ((t.data?.roomImage?.size ?: 0) > 0) {
                    mPicSizeTv.visibility = View.VISIBLE
                    mPicSizeTv.text = "${t?.data?.roomImage?.size}张"
                    t.data?.roomImage?.forEach {
                        imgs.add(it.image)
                    }
                } else {
                    mPicSizeTv.visibility = View.GONE
                }
                Utils.setExpandTextview(mIntroTv, t.data.summary)
                mAddressTv.text = t.data?.address
                mPhoneTv.text = t.data?.phone
                mOpenTimeTv.text = t.data?.openinghours
                // A missing coordinate becomes an empty string, which turns the address click into
                // a no-op.
                latitude = t.data?.latitude ?: ""
                longtitude = t.data?.longitude ?: ""
                // Both credit views are hidden when the score is null or empty.
                if (t?.data?.creditScore.isNullOrEmpty()) {
                    tvHonesty.visibility = View.GONE
                    llHonesty.visibility = View.GONE
                }else{
                    tvHonesty.visibility = View.VISIBLE
                    llHonesty.visibility = View.VISIBLE
                    tvHonestyNum.text = t?.data?.creditScore
                }
            }
        })
    }

    // The three nearby requests differ only in their fifth argument. Each one appends to its own
    // list. A null or empty result hides that whole section, and the section's container also
    // opens the matching full list when tapped.
    fun getScenic() {
        execute(RetrofitHelper.apiService.getAroundMap("1", "10", "30.331986", "104.241131", "0", "5000"), object : DefaultObserver<FoundNearEy>() {
            override fun onSuccess(t: BaseResponse<FoundNearEy>?) {
                if (t?.datas != null && t.datas.size > 0) {
                    mScenicLl.visibility = View.VISIBLE
                    scenicData.addAll(t.datas)
                    scenicAdapter.notifyDataSetChanged()
                } else {
                    mScenicLl.visibility = View.GONE
                }
            }
        })
    }
    fun getHotel() {
        execute(RetrofitHelper.apiService.getAroundMap("1", "10", "30.331986", "104.241131", "2", "5000"), object : DefaultObserver<FoundNearEy>() {
            override fun onSuccess(t: BaseResponse<FoundNearEy>?) {
                if (t?.datas != null && t.datas.size > 0) {
                    mHotelLl.visibility = View.VISIBLE
                    hotelData.addAll(t.datas)
                    hotelAdapter.notifyDataSetChanged()
                } else {
                    mHotelLl.visibility = View.GONE
                }
            }
        })
    }

    fun getSpecialty() {
        execute(RetrofitHelper.apiService.getAroundMap("1", "10", "30.331986", "104.241131", "4", "5000"), object : DefaultObserver<FoundNearEy>() {
            override fun onSuccess(t: BaseResponse<FoundNearEy>?) {
                if (t?.datas != null && t.datas.size > 0) {
                    mSpecialtyLl.visibility = View.VISIBLE
                    specialtyData.addAll(t.datas)
                    specialtyAdapter.notifyDataSetChanged()
                } else {
                    mSpecialtyLl.visibility = View.GONE
                }
            }
        })
    }
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.mAddressLl -> {
                // Both restaurant coordinates must be present. The user's own position is read
                // from stored preferences under "latitude" and "longitude". A stored value that is
                // not a number, an empty string included, throws NumberFormatException and shows a
                // toast instead of starting navigation.
                if (longtitude.isNotEmpty() && longtitude.length > 0) {
                    if (latitude.isNotEmpty() && latitude.length > 0) {
                        try {
                            MapNaviUtils.isMapNaviUtils(this,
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
            }
            R.id.mPhoneLl -> {
                // The call is placed only if CALL_PHONE is already granted. Otherwise the tap does
                // nothing, and no permission is requested here.
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                    PhoneUtils.call(mPhoneTv.text as String)
                }
            }
            R.id.mBgIv ->
                    if (imgs.size > 0 ) {
                        var intent = Intent(this, PicturePreviewActivity::class.java)
                        intent.putExtra("imgList", imgs as ArrayList<String>)
                        startActivity(intent)
                    }
            R.id.mScenicLl -> {
                startActivity(Intent(this, ScenicListActivity::class.java))
            }
            R.id.mHotelLl -> {
                startActivity(Intent(this, HotelActivity::class.java))
            }
            R.id.mSpecialtyLl -> {
                startActivity(Intent(this, SpecialtyListActivity::class.java))
            }
            //收藏
            R.id.tv_chang -> {
                // The current selection, first set from the detail response, decides whether the
                // collection is removed or saved.
                if(tv_chang.isSelected){
                    InteractUtils().delCollection(id,SourceType.CATER_SOURCE_TYPE, tv_chang, this@RestaurantDetailActivity)
                }else{
                    InteractUtils().saveCollection(id,name,content,tv_chang, this@RestaurantDetailActivity,SourceType.CATER_SOURCE_TYPE)

                }

            }
            //记录点赞
            R.id.tv_record_star -> {
                // The same toggle rule applies to thumbs. The save call also passes the stored
                // summary and name.
                if(tv_record_star.isSelected){
                    InteractUtils().delThumb(id, tv_record_star, this@RestaurantDetailActivity)
                }else{
                    InteractUtils().saveThumb(content,id,name,tv_record_star, this@RestaurantDetailActivity,SourceType.CATER_SOURCE_TYPE)

                }

            }
            //记录评论
            R.id.tv_record_comment -> {
                // Starts a comment for this restaurant, passing id, name and the catering source
                // type.
                InteractUtils().comment(id,name,SourceType.CATER_SOURCE_TYPE, this@RestaurantDetailActivity)
            }
        }
    }

}
