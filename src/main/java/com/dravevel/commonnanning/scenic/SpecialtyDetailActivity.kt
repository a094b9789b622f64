/*
 * Shows the detail page for one specialty item, whose id comes from the launching intent, together
 * with nearby scenic spots, hotels, restaurants and the latest comments. initView wires the lists
 * and click handlers, and initData starts five independent requests whose callbacks fill the
 * shared lists and views on arrival. Pull-to-refresh clears the lists and calls initData again,
 * because every callback appends rather than replaces. Fields set by the detail response (name,
 * content, coordinates, images, selected states) are later read by onClick, so those clicks act on
 * empty values until that response has arrived.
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
import com.dravevel.commonnanning.ui.entity.FoundNearEy
import com.dravevel.commonnanning.ui.entity.SpecialtyDetailBean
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
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.activity_specialty_detail.*

/**
 * 特产word详情
 */
class SpecialtyDetailActivity : BaseActivity(), View.OnClickListener {
    // Destination coordinates as the detail response gives them; both stay empty until it arrives,
    // and the address click does nothing while either is empty.
    private var latitude = ""
    private var longtitude = ""
    private var name = ""
    private var content = ""
    // Lateinit, so initCommonInfoAdapter must run before any comment response reaches
    // setCommonInfoData.
    private lateinit var mCommonInfoAdapter: BaseQuickAdapter<CommentBean, BaseViewHolder>
    // These four lists are handed to their adapters at construction; the callbacks add to the same
    // lists and then notify, so they must not be reassigned.
    private val scenicData: MutableList<FoundNearEy> = mutableListOf()
    private val hotelData: MutableList<FoundNearEy> = mutableListOf()
    private val restaurantData: MutableList<FoundNearEy> = mutableListOf()
    private val tagData: MutableList<String> = mutableListOf()
    private val tagAdapter = object : BaseQuickAdapter<String, BaseViewHolder>(
            R.layout.item_tag,
            tagData
    ) {
        // Each tag string from the detail response becomes one chip in the horizontal tag row.
        override fun convert(helper: BaseViewHolder?, item: String?) {
            helper?.setText(R.id.mTagTv, item)
        }
    }
    private val scenicAdapter =
            ScenicAdapter(this, R.layout.item_scenic_must_go, scenicData)
    private val hotelAdapter =
            HotelAdapter(this, R.layout.item_scenic_around, hotelData)
    private val restaurantAdapter =
            RestaurantAdapter(this, R.layout.item_scenic_around, restaurantData)
    // Read lazily so the intent is consulted only on first use, after the activity has it. The
    // value is a String, as its callers pass it and every request and interaction call takes it.
    private val id by lazy { intent.getStringExtra("id") }
    // Cover-preview paths, filled by the detail response, cleared on refresh and read by the cover
    // click.
    private val imgs = ArrayList<String>()

    private fun initCommonInfoAdapter() {
        // Vertical scrolling is turned off so the comment list does not scroll by itself inside
        // the page.
        commoninfo_rv.layoutManager = object : LinearLayoutManager(this) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        // Starts with no data; setCommonInfoData later fills it and adds its header and footer.
        mCommonInfoAdapter = CommonInfoAdapter(R.layout.item_comment, null)
        commoninfo_rv.adapter = mCommonInfoAdapter
    }

    override fun initView() {
        mHeadView.setTitle("特产详情")
        mBgIv.setOnClickListener(this)
        initCommonInfoAdapter()

        // 下拉刷新
        mRefreshLayout.setOnRefreshListener {
            // Clearing is needed because each callback appends: without it a refresh would show
            // every tag, place and image twice.
            tagData.clear()
            scenicData.clear()
            hotelData.clear()
            restaurantData.clear()
            imgs.clear()

            initData()
            // The indicator is finished here, right after the requests are started, not in their
            // callbacks.
            mRefreshLayout.finishRefresh(500)
        }
        setAdapter()
        mAddressLl.setOnClickListener(this)
        mBgIv.setOnClickListener(this)
        mPhoneLl.setOnClickListener(this)
        mScenicLl.setOnClickListener(this)
        mHotelLl.setOnClickListener(this)
        mRestaurantLl.setOnClickListener(this)
        tv_chang.setOnClickListener(this)
        tv_record_star.setOnClickListener(this)
        tv_record_comment.setOnClickListener(this)
    }

    fun setAdapter() {
        mScenicTagRv.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        mScenicTagRv.adapter = tagAdapter
        mScenicRv.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        mScenicRv.adapter = scenicAdapter
        mHotelRv.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        mHotelRv.adapter = hotelAdapter
        mRestaurantRv.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        mRestaurantRv.adapter = restaurantAdapter
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_specialty_detail
    }

    // The five requests run independently and may finish in any order; each callback touches only
    // its own views and lists.
    override fun initData() {
        shoppingDetail()
        getScenic()
        getHotel()
        getRestaurant()
        getCommonInfoData(id, SourceType.SHOPPING_SOURCE_TYPE)
    }

    /**
     * 特产word详情
     */
    fun shoppingDetail() {
        // 特产详情数据
        RetrofitHelper.getApiService()
                .shoppingDetail(id)
                .execute(object : DefaultObserver<SpecialtyDetailBean>() {
                    override fun onSuccess(response: BaseResponse<SpecialtyDetailBean>?) {
                        // Only a value of exactly 0 shows the like as not set; any other value,
                        // including a missing one, marks it selected.
                        if (response?.getData()?.vo?.thumb == 0) {
                            tv_record_star.isSelected = false
                        } else {
                            tv_record_star.isSelected = true
                        }

                        // Same rule for the collection toggle, which onClick reads to choose
                        // between saving and deleting.
                        if (response?.getData()?.vo?.enshrine == 0) {
                            tv_chang.isSelected = false
                        } else {
                            tv_chang.isSelected = true
                        }
                        // These are set only here. The collection, like and comment handlers pass
                        // them on, empty until this response has arrived; a missing summary stays
                        // empty.
                        name = response?.getData()?.name!!
                        // A missing summary is stored as "" so the collection and like calls
                        // receive an empty string.
                        content = response?.getData()?.summary ?: ""
                        // 大图
                        GlideUtils.loadImage(
                                this@SpecialtyDetailActivity,
                                mBgIv,
                                response?.getData()?.cover,
                                com.dravevel.guide.R.mipmap.banner_default
                        )
                        // 标题
                        mTitleTv.text = response?.getData()?.name

                        //价格
                        if (response?.getData()?.price == "") {
                            // An empty price string hides the whole price row; any other value,
                            // including a missing one, shows the row.
                            mPriceLl.visibility = View.GONE
                        } else {
                            mPriceLl.visibility = View.VISIBLE
                            mPriceTv.text = if (response?.getData()?.price == "") "0" else response?.getData()?.price
                        }

                        // 图片数量
                        if ((response?.getData()?.images?.size ?: 0) > 0) {
                            mPicSizeTv.visibility = View.VISIBLE
                            // For example, three images give the label "3张"; each image path is
                            // also kept for the cover preview.
                            mPicSizeTv.text = "" + response?.getData()?.images?.size + "张"
                            response?.getData()?.images?.forEach {
                                imgs.add(it.path)
                            }
                        } else {
                            mPicSizeTv.visibility = View.GONE
                        }
                        val tags = response?.getData()?.tag
                        // A missing or empty tag string leaves the tag row unchanged.
                        if (tags == null || tags.isEmpty()) {
                            //这里返回空列表不增加数据
                        } else {
                            // Tags come as one comma-separated string, so "a,b,c" yields the three
                            // chips a, b and c.
                            var tagList = tags?.split(",")
                            if (tagList == null || tagList.isEmpty()) {
                                //这里返回空列表不增加数据
                            } else {
                                // 标签
                                tagData.addAll(tagList)
                                tagAdapter.notifyDataSetChanged()
                            }
                        }

                        // The summary goes to a helper that lays it out in mIntroTv as expandable
                        // text.
                        Utils.setExpandTextview(mIntroTv, response!!.data.summary)
                        mAddressTv.text = response!!.data?.address
                        mPhoneTv.text = response!!.data?.phone

                        mOpenTimeTv.text = response!!.data?.opentime
                        // Kept as strings; they are passed unchanged to the map navigation call in
                        // onClick.
                        latitude = response!!.data.latitude
                        longtitude = response!!.data.longitude
                        // A missing or empty credit score hides both the label and its row;
                        // otherwise both show the score text.
                        if (response?.getData()?.creditScore == null ||
                                response?.getData()?.creditScore!!.isEmpty()) {
                            tvHonesty.visibility = View.GONE
                            llHonesty.visibility = View.GONE
                        } else {
                            tvHonesty.visibility = View.VISIBLE
                            llHonesty.visibility = View.VISIBLE
                            tvHonestyNum.text = response?.getData()?.creditScore
                        }
                    }
                })
    }

    /**
     * 常去景区
     */
    fun getScenic() {
        // 必去景区
        RetrofitHelper.getApiService()
                .getAroundMap(
                        "1",
                        "10",
                        "30.331986",
                        "104.241131",
                        "0",
                        "5000"
                )
                .execute(object : DefaultObserver<FoundNearEy>() {
                    // Empty or missing results hide the whole section, so its header click is no
                    // longer reachable; otherwise the items are appended and shown.
                    override fun onSuccess(response: BaseResponse<FoundNearEy>?) {
                        var data = response?.getDatas()
                        if (data == null || data.size <= 0) {
                            mScenicLl.visibility = View.GONE
                        } else {
                            mScenicLl.visibility = View.VISIBLE
                            scenicData.addAll(data)
                            scenicAdapter.notifyDataSetChanged()
                        }
                    }
                })
    }

    /**
     * 周边酒店
     */
    fun getHotel() {
        // Same request as getScenic except the fifth argument, "2" here; the result fills the
        // hotel row.
        RetrofitHelper.getApiService()
                .getAroundMap(
                        "1",
                        "10",
                        "30.331986",
                        "104.241131",
                        "2",
                        "5000"
                )
                .execute(object : DefaultObserver<FoundNearEy>() {
                    // Hides the hotel section when nothing comes back; otherwise appends to
                    // hotelData and notifies.
                    override fun onSuccess(response: BaseResponse<FoundNearEy>?) {
                        var data = response?.getDatas()
                        if (data == null || data.size <= 0) {
                            mHotelLl.visibility = View.GONE
                        } else {
                            mHotelLl.visibility = View.VISIBLE
                            hotelData.addAll(data)
                            hotelAdapter.notifyDataSetChanged()
                        }
                    }
                })
    }

    /**
     * 餐厅
     */
    fun getRestaurant() {
        // Same request again with "3" as the fifth argument, filling the restaurant row.
        RetrofitHelper.getApiService()
                .getAroundMap(
                        "1",
                        "10",
                        "30.331986",
                        "104.241131",
                        "3",
                        "5000"
                )
                .execute(object : DefaultObserver<FoundNearEy>() {
                    // Hides the restaurant section when nothing comes back; otherwise appends to
                    // restaurantData and notifies.
                    override fun onSuccess(response: BaseResponse<FoundNearEy>?) {
                        var data = response?.getDatas()
                        if (data == null || data.size <= 0) {
                            mRestaurantLl.visibility = View.GONE
                        } else {
                            mRestaurantLl.visibility = View.VISIBLE
                            restaurantData.addAll(data)
                            restaurantAdapter.notifyDataSetChanged()
                        }
                    }
                })
    }

    // Clicks are dispatched by view id; the section headers open list screens, and the last three
    // ids toggle or start interactions on this item.
    override fun onClick(v: View?) {
        when (v?.id) {
            // 封面图
            R.id.mBgIv -> {
                // The preview opens only once the detail response has supplied at least one image.
                if (imgs.size > 0) {
                    val intent = Intent(this@SpecialtyDetailActivity, PicturePreviewActivity::class.java)
                    intent.putExtra("imgList", imgs)
                    startActivity(intent)
                }
            }

            // 必去景区
            R.id.mScenicLl -> startActivity(Intent(this@SpecialtyDetailActivity, ScenicListActivity::class.java))

            // 酒店
            R.id.mHotelLl -> startActivity(Intent(this@SpecialtyDetailActivity, HotelActivity::class.java))

            // 餐饮
            R.id.mRestaurantLl -> startActivity(Intent(this@SpecialtyDetailActivity, RestaurantListActivity::class.java))

            // 景点地址
            R.id.mAddressLl -> {
                if (longtitude.length > 0 && latitude.length > 0) {
                    try {
                        MapNaviUtils.isMapNaviUtils(this@SpecialtyDetailActivity,
                                SPUtils.getInstance().getString("latitude").toDouble(),
                                SPUtils.getInstance().getString("longitude").toDouble(),
                                SPUtils.getInstance().getString("cityAddress"),
                                latitude, longtitude,
                                mTitleTv!!.text as String)
                    } catch (e: NumberFormatException) {
                        ToastUtils.showShort("未获取到当前经纬度")
                    }
                }
            }

            // 点击打电话
            R.id.mPhoneLl -> {
                // The call is placed only when CALL_PHONE is already granted; otherwise the click
                // does nothing and no permission is requested.
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                    PhoneUtils.call(mPhoneTv.text as String)
                }
            }
            R.id.tv_chang -> {
                // 收藏
                if (tv_chang.isSelected) {
                    // The selected state, first set from the detail response, decides whether this
                    // click removes or adds the collection.
                    InteractUtils().delCollection(id, SourceType.SHOPPING_SOURCE_TYPE, tv_chang, this)
                } else {
                    InteractUtils().saveCollection(id, name, content, tv_chang, this, SourceType.SHOPPING_SOURCE_TYPE)
                }
            }
            R.id.tv_record_star -> {
                // 点赞
                if (tv_record_star.isSelected) {
                    // Likewise for likes; note that saveThumb takes content before id, unlike
                    // saveCollection.
                    InteractUtils().delThumb(id, tv_record_star, this)
                } else {
                    InteractUtils().saveThumb(content, id, name, tv_record_star, this, SourceType.SHOPPING_SOURCE_TYPE)
                }
            }
            // Opens commenting for this item, passing its id, the name from the detail response
            // and the shopping source type.
            R.id.tv_record_comment -> {
                // 点评
                InteractUtils().comment(id, name, SourceType.SHOPPING_SOURCE_TYPE, this)
            }
        }
    }

    fun setCommonInfoData(list: List<CommentBean>?, allpeople: String) {
        // A null or empty list hides the comment section, which is also what happens when the
        // request fails.
        if (ObjectUtils.isNotEmpty(list) && list!!.isNotEmpty()) {
            ll_comment.visibility = View.VISIBLE
            // Old header and footer are removed first so that repeated calls, as on refresh, do
            // not stack them.
            mCommonInfoAdapter.removeAllHeaderView()
            mCommonInfoAdapter.removeAllFooterView()
            val inflater = layoutInflater
            val parent = commoninfo_rv.parent as ViewGroup
            val headerView =
                    inflater.inflate(R.layout.item_commoninfo_head, parent, false)
            val aroundTv = headerView.findViewById<TextView>(R.id.tv_around)
            // With a total of 12 the header reads "来自12位游客点评" and the footer "查看全部12条评价信息".
            aroundTv.text = "来自" + allpeople + "位游客点评"
            val footerView =
                    inflater.inflate(R.layout.include_adapter_footer_more, parent, false)
            val footerMoreTv = footerView.findViewById<TextView>(R.id.tv_footer_more)
            footerMoreTv.text = "查看全部" + allpeople + "条评价信息"
            // The footer opens the full comment list by route, passing the item id, its name, the
            // shopping source type and TYPE "0".
            footerMoreTv.setOnClickListener {
                ARouter.getInstance().build("/line/CommentMoreActivity")
                        .withString("id", id)//资源ID
                        .withString("name", name)//名称
                        .withString("type", SourceType.SHOPPING_SOURCE_TYPE)//主题来源哪个模块常量
                        .withString("TYPE", "0")
                        .navigation()
            }
            mCommonInfoAdapter.addHeaderView(headerView)
            mCommonInfoAdapter.addFooterView(footerView)
            // setNewData replaces the previous comments rather than appending, so this list needs
            // no clearing on refresh.
            mCommonInfoAdapter.setNewData(list)
        } else {
            ll_comment.visibility = View.GONE
        }
    }

    // Requests comments for the given resource id and source type with the fixed arguments "1" and
    // "3".
    fun getCommonInfoData(mRid: String, soucetype: String) {
        // The request runs on the io scheduler and delivers on the main thread; its disposable is
        // handed to addDisposable on subscribe. Success passes the page total as the count, and
        // any error calls setCommonInfoData(null, "0"), hiding the section.
        RetrofitHelper.getApiService().getCommentInfo(mRid, soucetype, "1", "3").subscribeOn(Schedulers.io()).doOnSubscribe(Consumer { addDisposable(it) }).observeOn(AndroidSchedulers.mainThread()).subscribe(
                Consumer { response -> setCommonInfoData(response.datas, response.page.total.toString()) },
                Consumer { setCommonInfoData(null, "0") }
        )
    }
}
