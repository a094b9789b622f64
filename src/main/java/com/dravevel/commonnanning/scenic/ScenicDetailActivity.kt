/*
 * Shows a scenic spot's details, loaded by the "id" intent extra, with horizontal lists of nearby
 * items and an optional audio commentary. initView attaches the adapters, starts all requests
 * through getData and wires the clicks. Pull-to-refresh clears every list and runs getData again.
 * Each request's success callback fills views and a mutable list that is also the backing list of
 * an adapter, then notifies that adapter. The single MediaPlayer is prepared asynchronously when
 * the detail has an audio path; its prepared callback reveals the commentary control, onStop
 * pauses it and onDestroy releases it.
 */
package com.dravevel.commonnanning.scenic

import android.content.Intent
import android.media.MediaPlayer
import android.support.v7.widget.LinearLayoutManager
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.dravevel.common.lqsdjt.R
import com.dravevel.commonnanning.base.BaseWebActivity
import com.dravevel.commonnanning.hotel.HotelActivity
import com.dravevel.commonnanning.http.RetrofitHelper
import com.dravevel.commonnanning.ui.entity.FoundNearEy
import com.dravevel.commonnanning.ui.entity.ScenicChildDetailBean
import com.dravevel.commonnanning.ui.main.ChaerhanHotelDetailActivity
import com.dravevel.commonnanning.ui.main.HotelDetailActivity
import com.dravevel.commonnanning.ui.scenic.MoreInformationActivity
import com.dravevel.commonnanning.utils.GlideUtils
import com.dravevel.commonnanning.utils.Utils
import com.example.tomasyb.baselib.widget.LoadingDialog
import com.dravevel.utils.MapNaviUtils
import com.example.tomasyb.baselib.adapter.BaseQuickAdapter
import com.example.tomasyb.baselib.adapter.BaseViewHolder
import com.example.tomasyb.baselib.base.BaseActivity
import com.example.tomasyb.baselib.base.net.common.DefaultObserver
import com.example.tomasyb.baselib.base.net.entity.BaseResponse
import com.example.tomasyb.baselib.extends_.execute
import com.example.tomasyb.baselib.util.SPUtils
import com.example.tomasyb.baselib.util.ToastUtils

import io.agora.yview.photoview.PicturePreviewActivity

import kotlinx.android.synthetic.main.activity_scenic_detail_2.*

class ScenicDetailActivity : BaseActivity(), View.OnClickListener {
    // Read lazily on first use, once the activity has its intent. It is the key for the detail
    // request and, converted to Int, is used to drop this spot from the nearby list.
    private val id by lazy { intent.getStringExtra("id") }
    // Filled by the detail callback, with "" when the response lacks a value. The address click
    // only navigates when both coordinates are non-empty.
    private lateinit var latitude: String
    private lateinit var longitude: String
    // Each of these three stays null unless the detail response carries a non-empty value. Its
    // button is hidden otherwise, so onClick reads them only through a visible button.
    private var panoramaPath: String? = null
    private var monitorPath: String? = null
    private var videoPath: String? = null
    // One player serves the activity's whole life. It is reset and prepared again on refresh and
    // released in onDestroy.
    private val mediaPlayer = MediaPlayer()
    // Image URLs for the album. The refresh listener clears them before the detail callback
    // appends again, and the whole list is passed to the picture preview.
    private val imgs = arrayListOf<String>()
    // Set only by the prepared callback. The commentary click refuses to play until it is true.
    private var preparedSuccess = false

    override fun getLayoutId(): Int = R.layout.activity_scenic_detail_2

    override fun initView() {
        mHeadView.setTitle("景点详情")
        setAdapter()
        getData()
        // Refresh empties every list first because the callbacks append rather than replace;
        // without the clears each refresh would duplicate items. finishRefresh(500) is called
        // right after the requests start, so the indicator does not wait for them.
        mRefreshLayout.setOnRefreshListener {
            hotelData.clear()
            restaurantData.clear()
            scenicData.clear()
            specialtyData.clear()
            tagData.clear()
            imgs.clear()
            getData()
            mRefreshLayout.finishRefresh(500)
        }
        mAddressLl.setOnClickListener(this)
        m720Tv.setOnClickListener(this)
        mLiveTv.setOnClickListener(this)
        mVideoTv.setOnClickListener(this)
        mAlbumTv.setOnClickListener(this)
        mRuleTv.setOnClickListener(this)
        mProtocolTv.setOnClickListener(this)
        mScenicLl.setOnClickListener(this)
        mHotelLl.setOnClickListener(this)
        mRestaurantLl.setOnClickListener(this)
        mSpecialtyLl.setOnClickListener(this)
        mCommentaryLl.setOnClickListener(this)
        // The commentary controls are hidden while preparing (see getScenicChildDetail) and shown
        // here only once the source is ready.
        mediaPlayer.setOnPreparedListener {
            preparedSuccess = true
            mView.visibility = View.VISIBLE
            mCommentaryLl.visibility = View.VISIBLE
        }
        // Restores the plain commentary icon when playback reaches the end.
        mediaPlayer.setOnCompletionListener {
            mAudioIconIv.setImageResource(R.mipmap.viewpoint_icon_commentary)
        }
        // Returning true marks the error as handled, so MediaPlayer does not go on to call the
        // completion listener. The prepared callback never runs, so the commentary controls stay
        // hidden.
        mediaPlayer.setOnErrorListener { _, _, _ -> true }
    }

    override fun initData() {

    }

    // Holds the last loaded audio source. Whether it was non-empty decides if the player must be
    // reset before a new source is set.
    private var audioPath = ""
    // Starts five independent requests that may finish in any order. The loading dialog shown here
    // is dismissed only in the detail callback.
    fun getData() {
        LoadingDialog.showDialogForLoading(this)
        getScenicChildDetail()
        getScenic()
        getHotel()
        getRestaurant()
        getSpecialty()
    }

    // Fills the header views from the detail response. Each optional text row uses
    // TextUtils.isEmpty, which is true for both null and "", so the row is hidden in either case.
    fun getScenicChildDetail() {
        RetrofitHelper.getApiService().scenicChildDetail(id).execute(object : DefaultObserver<ScenicChildDetailBean>() {
            override fun onSuccess(response: BaseResponse<ScenicChildDetailBean>?) {
                GlideUtils.loadImage(this@ScenicDetailActivity, mBgIv, response?.data?.image, com.dravevel.guide.R.mipmap.banner_default)
                mTitleTv.text = response?.data?.name
                if (TextUtils.isEmpty(response?.data?.address)) {
                    mAddressLl.visibility = View.GONE
                } else {
                    mAddressTv.text = response?.data?.address ?: "未知"
                    mAddressLl.visibility = View.VISIBLE
                }
                if (TextUtils.isEmpty(response?.data?.bestSeason)) {
                    mSeasonLl.visibility = View.GONE
                } else {
                    mSeasonTv.text = response?.data?.bestSeason ?: "暂无"
                    mSeasonLl.visibility = View.VISIBLE
                }
                if (TextUtils.isEmpty(response?.data?.advicedate)) {
                    mPlayTimeLl.visibility = View.GONE
                } else {
                    mPlayTimeTv.text = response?.data?.advicedate ?: "暂无"
                    mPlayTimeLl.visibility = View.VISIBLE
                }
                if (TextUtils.isEmpty(response?.data?.opentime)) {
                    mOpenTimeLl.visibility = View.GONE
                } else {
                    mOpenTimeTv.text = response?.data?.opentime ?: "暂无"
                    mOpenTimeLl.visibility = View.VISIBLE
                }
                mIntroTv.setText(response?.data?.introduce)
                // Stored for the address click, where "" marks a missing coordinate.
                latitude = response?.data?.latitude ?: ""
                longitude = response?.data?.longitude ?: ""
                // Each media button is hidden when its path is null or empty; otherwise the path
                // is kept for onClick.
                if (response?.data?.panoramaPathApp.isNullOrEmpty()) {
                    m720Tv.visibility = View.GONE
                } else {
                    panoramaPath = response?.data?.panoramaPathApp
                }
                if (response?.data?.monitorPath.isNullOrEmpty()) {
                    mLiveTv.visibility = View.GONE
                } else {
                    monitorPath = response?.data?.monitorPath
                }
                if (response?.data?.video.isNullOrEmpty()) {
                    mVideoTv.visibility = View.GONE
                } else {
                    videoPath = response?.data?.video
                }
                // Read before audioPath is overwritten, so it reflects the previous load. It is
                // false on the first load because audioPath still holds its initial value, and
                // true on a refresh after audio had been set.
                val notEmpty = audioPath.isNotEmpty()
                audioPath = response?.data?.audioPath ?: ""
                // A previously loaded source has to be cleared before a new one is set
                if (notEmpty) {
                    mediaPlayer.reset()
                }
                // The controls stay hidden until the prepared callback shows them again;
                // prepareAsync returns at once and reports through that callback.
                if (audioPath.isNotEmpty()) {
                    mView.visibility = View.GONE
                    mCommentaryLl.visibility = View.GONE
                    mediaPlayer.setDataSource(audioPath)
                    mediaPlayer.prepareAsync()
                }

                // Appends to imgs, which the refresh listener cleared. The album button is shown
                // only when at least one URL arrived.
                if (response?.data?.img != null) {
                    imgs.addAll(response?.data?.img as MutableList<String>)
                }
                if (imgs.size > 0) {
                    mAlbumTv.visibility = View.VISIBLE
                } else {
                    mAlbumTv.visibility = View.GONE
                }
                // Tags arrive as one comma-separated string; for example, "a,b" becomes two tag
                // items.
                if (!response?.data?.tags.isNullOrEmpty()) {
                    val split = response?.data?.tags?.split(",")
                    if (split != null && split.isNotEmpty()) {
                        tagData.addAll(split)
                        tagAdapter.notifyDataSetChanged()
                    }
                }

                // Html.fromHtml(...).toString() drops the markup so the intro is passed on as
                // plain text. The raw string was already set on mIntroTv above.
                Utils.setExpandTextview(mIntroTv, Html.fromHtml(response?.data?.introduce ?: "").toString())
                // This is the only place the loading dialog from getData is dismissed.
                LoadingDialog.cancelDialogForLoading()
            }
        })
    }

    fun getScenic() {
        // The four nearby queries pass identical arguments except the fifth ("0", "2", "3", "4").
        // Each fills its own list and hides its section when the response list is null or empty.
        RetrofitHelper.getApiService().getAroundMap("1", "10", "30.331986", "104.241131", "0", "5000").execute(object : DefaultObserver<FoundNearEy>() {
            override fun onSuccess(response: BaseResponse<FoundNearEy>?) {
                response?.datas.apply {
                    if (this != null && size > 0) {
                        mScenicLl.visibility = View.VISIBLE
                        // Leave the current scenic spot out of the nearby list
                        filter { it.id != id.toInt() }.forEach { scenicData.add(it) }
                        scenicAdapter.notifyDataSetChanged()
                    } else {
                        mScenicLl.visibility = View.GONE
                    }
                }
            }
        })
    }

    // Works like getScenic, but without excluding any id: every result is appended.
    fun getHotel() {
        RetrofitHelper.getApiService().getAroundMap("1", "10", "30.331986", "104.241131", "2", "5000").execute(object : DefaultObserver<FoundNearEy>() {
            override fun onSuccess(response: BaseResponse<FoundNearEy>?) {
                response?.datas.apply {
                    if (this != null && size > 0) {
                        mHotelLl.visibility = View.VISIBLE
                        hotelData.addAll(this)
                        hotelAdapter.notifyDataSetChanged()
                    } else {
                        mHotelLl.visibility = View.GONE
                    }
                }
            }
        })
    }

    // Works like getHotel, with the fifth argument "3", and fills restaurantData.
    fun getRestaurant() {
        RetrofitHelper.getApiService().getAroundMap("1", "10", "30.331986", "104.241131", "3", "5000").execute(object : DefaultObserver<FoundNearEy>() {
            override fun onSuccess(response: BaseResponse<FoundNearEy>?) {
                response?.datas.apply {
                    if (this != null && size > 0) {
                        mRestaurantLl.visibility = View.VISIBLE
                        restaurantData.addAll(this)
                        restaurantAdapter.notifyDataSetChanged()
                    } else {
                        mRestaurantLl.visibility = View.GONE
                    }
                }
            }
        })
    }

    // Works like getHotel, with the fifth argument "4", and fills specialtyData.
    fun getSpecialty() {
        RetrofitHelper.getApiService().getAroundMap("1", "10", "30.331986", "104.241131", "4", "5000").execute(object : DefaultObserver<FoundNearEy>() {
            override fun onSuccess(response: BaseResponse<FoundNearEy>?) {
                response?.datas.apply {
                    if (this != null && size > 0) {
                        mSpecialtyLl.visibility = View.VISIBLE
                        specialtyData.addAll(this)
                        specialtyAdapter.notifyDataSetChanged()
                    } else {
                        mSpecialtyLl.visibility = View.GONE
                    }
                }
            }
        })
    }

    // Property initializers run in declaration order, so each backing list must stay above the
    // adapter built from it. The adapters hold these lists by reference, and the request callbacks
    // and refresh listener change them directly.
    private val tagData = mutableListOf<String>()
    // Shows one chip per tag string; a null item shows as empty text.
    private val tagAdapter = object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_tag, tagData) {
        override fun convert(helper: BaseViewHolder?, item: String?) {
            helper?.setText(R.id.mTagTv, item ?: "")
        }
    }
    private val scenicData = mutableListOf<FoundNearEy>()
    private val hotelData = mutableListOf<FoundNearEy>()
    private val restaurantData = mutableListOf<FoundNearEy>()
    private val specialtyData = mutableListOf<FoundNearEy>()
    // Each card opens through the listener that scenicItemClickListener builds for the bound item.
    private val scenicAdapter = object : BaseQuickAdapter<FoundNearEy, BaseViewHolder>(R.layout.item_scenic_must_go, scenicData) {
        override fun convert(helper: BaseViewHolder?, item: FoundNearEy?) {
            GlideUtils.loadImage(this@ScenicDetailActivity, helper?.getView<ImageView>(R.id.img_index_scenic), item?.image, com.dravevel.guide.R.mipmap.banner_default)
            helper?.setText(R.id.tv_index_scenic, item?.name)
            helper?.getView<LinearLayout>(R.id.item_scenic_two_ll)?.setOnClickListener(scenicItemClickListener(this@ScenicDetailActivity, item))
        }
    }
    // Hotel, restaurant and specialty cards share item_scenic_around and show at most two tags.
    // For example, tag "a,b,c" shows "a" and "b", tag "a" hides the second label, and a null tag
    // leaves the row visible with the first label set to null.
    private val hotelAdapter = object : BaseQuickAdapter<FoundNearEy, BaseViewHolder>(R.layout.item_scenic_around, hotelData) {
        override fun convert(helper: BaseViewHolder?, item: FoundNearEy?) {
            GlideUtils.loadImage(this@ScenicDetailActivity, helper?.getView<ImageView>(R.id.mBgIv), item?.logo, com.dravevel.guide.R.mipmap.banner_default)
            helper?.setText(R.id.mNameTv, item?.name)
            if (item?.tag?.isEmpty() == true) {
                helper?.getView<LinearLayout>(R.id.mTagLl)?.visibility = View.GONE
            } else {
                helper?.getView<LinearLayout>(R.id.mTagLl)?.visibility = View.VISIBLE
                val split = item?.tag?.split(",")
                // Elvis binds tighter than <, so this reads (size ?: 0) < 2; a null split counts
                // as size 0.
                if (split?.size ?: 0 < 2) {
                    helper?.getView<TextView>(R.id.mTagTv2)?.visibility = View.GONE
                    helper?.setText(R.id.mTagTv1, split?.get(0))
                } else {
                    helper?.getView<TextView>(R.id.mTagTv2)?.visibility = View.VISIBLE
                    helper?.setText(R.id.mTagTv1, split?.get(0))
                    helper?.setText(R.id.mTagTv2, split?.get(1))
                }
            }
            // Both branches pass the item id, converted to a string, as the extra "mId".
            helper?.getView<LinearLayout>(R.id.mRootLl)?.setOnClickListener {
                var intent: Intent
                if ("13669" == "17824") {
                    intent = Intent(this@ScenicDetailActivity, ChaerhanHotelDetailActivity::class.java)
                    intent.putExtra("mId", item?.id?.toString())
                } else {
                    intent = Intent(this@ScenicDetailActivity, HotelDetailActivity::class.java)
                    intent.putExtra("mId", item?.id?.toString())
                }
                startActivity(intent)
            }
        }
    }
    // Binds exactly like the hotel cards; only the click listener differs, built by
    // restaurantItemClickListener.
    private val restaurantAdapter = object : BaseQuickAdapter<FoundNearEy, BaseViewHolder>(R.layout.item_scenic_around, restaurantData) {
        override fun convert(helper: BaseViewHolder?, item: FoundNearEy?) {
            GlideUtils.loadImage(this@ScenicDetailActivity, helper?.getView<ImageView>(R.id.mBgIv), item?.logo, com.dravevel.guide.R.mipmap.banner_default)
            helper?.setText(R.id.mNameTv, item?.name)
            if (item?.tag?.isEmpty() == true) {
                helper?.getView<LinearLayout>(R.id.mTagLl)?.visibility = View.GONE
            } else {
                helper?.getView<LinearLayout>(R.id.mTagLl)?.visibility = View.VISIBLE
                val split = item?.tag?.split(",")
                if (split?.size ?: 0 < 2) {
                    helper?.getView<TextView>(R.id.mTagTv2)?.visibility = View.GONE
                    helper?.setText(R.id.mTagTv1, split?.get(0))
                } else {
                    helper?.getView<TextView>(R.id.mTagTv2)?.visibility = View.VISIBLE
                    helper?.setText(R.id.mTagTv1, split?.get(0))
                    helper?.setText(R.id.mTagTv2, split?.get(1))
                }
            }
            helper?.getView<LinearLayout>(R.id.mRootLl)?.setOnClickListener(restaurantItemClickListener(this@ScenicDetailActivity, item))
        }
    }
    // Binds exactly like the hotel cards, with the click listener built by
    // specialtyItemClickListener.
    private val specialtyAdapter = object : BaseQuickAdapter<FoundNearEy, BaseViewHolder>(R.layout.item_scenic_around, specialtyData) {
        override fun convert(helper: BaseViewHolder?, item: FoundNearEy?) {
            GlideUtils.loadImage(this@ScenicDetailActivity, helper?.getView<ImageView>(R.id.mBgIv), item?.logo, com.dravevel.guide.R.mipmap.banner_default)
            helper?.setText(R.id.mNameTv, item?.name)
            if (item?.tag?.isEmpty() == true) {
                helper?.getView<LinearLayout>(R.id.mTagLl)?.visibility = View.GONE
            } else {
                helper?.getView<LinearLayout>(R.id.mTagLl)?.visibility = View.VISIBLE
                val split = item?.tag?.split(",")
                if (split?.size ?: 0 < 2) {
                    helper?.getView<TextView>(R.id.mTagTv2)?.visibility = View.GONE
                    helper?.setText(R.id.mTagTv1, split?.get(0))
                } else {
                    helper?.getView<TextView>(R.id.mTagTv2)?.visibility = View.VISIBLE
                    helper?.setText(R.id.mTagTv1, split?.get(0))
                    helper?.setText(R.id.mTagTv2, split?.get(1))
                }
            }
            helper?.getView<LinearLayout>(R.id.mRootLl)?.setOnClickListener(specialtyItemClickListener(this@ScenicDetailActivity, item))
        }
    }

    // initView calls this before getData, so every list is attached to its RecyclerView before any
    // results arrive.
    fun setAdapter() {
        mScenicTagRv.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        mScenicTagRv.adapter = tagAdapter
        mScenicRv.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        mScenicRv.adapter = scenicAdapter
        mHotelRv.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        mHotelRv.adapter = hotelAdapter
        mRestaurantRv.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        mRestaurantRv.adapter = restaurantAdapter
        mSpecialtyRv.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        mSpecialtyRv.adapter = specialtyAdapter
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.mAddressLl -> { // 地址
                // The destination is the stored spot coordinates. The start point is read from the
                // SPUtils keys "latitude", "longitude" and "cityAddress".
                if (longitude.isNotEmpty() && latitude.isNotEmpty()) {
                    try {
                        MapNaviUtils.isMapNaviUtils(this, SPUtils.getInstance().getString("latitude").toDouble(), SPUtils.getInstance().getString("longitude").toDouble(),
                                SPUtils.getInstance().getString("cityAddress"), latitude, longitude, mTitleTv.text as String)
                    } catch (e: NumberFormatException) {
                        ToastUtils.showShort("未获取到当前经纬度")
                    }
                }
            }
            // Opens the panorama path in BaseWebActivity, titled with the spot's name.
            R.id.m720Tv -> { // 720
                var intent = Intent(this, BaseWebActivity::class.java)
                intent.putExtra("HTMLURL", panoramaPath)
                intent.putExtra("HTMLTITLE", mTitleTv.text)
                startActivity(intent)
            }
            // Video and live both open VideoPlayActivity; only the "content" extra differs.
            R.id.mVideoTv -> { // 影像
                var intent = Intent(this, VideoPlayActivity::class.java)
                intent.putExtra("content", videoPath)
                startActivity(intent)
            }
            R.id.mLiveTv -> { // 直播
                var intent = Intent(this, VideoPlayActivity::class.java)
                intent.putExtra("content", monitorPath)
                startActivity(intent)
            }
            // The size check repeats the visibility rule from the detail callback; imgs is passed
            // as the "imgList" extra.
            R.id.mAlbumTv -> { // 图集
                if (imgs.size > 0) {
                    var intent = Intent(this, PicturePreviewActivity::class.java)
                    intent.putExtra("imgList", imgs)
                    startActivity(intent)
                } else {
                    ToastUtils.showShortCenter("无更多图片")
                }
            }
            R.id.mScenicLl -> { // 景点
                startActivity(Intent(this@ScenicDetailActivity, ScenicListActivity::class.java))
            }
            R.id.mHotelLl -> { // 酒店
                startActivity(Intent(this@ScenicDetailActivity, HotelActivity::class.java))
            }
            R.id.mRestaurantLl -> { // 美食
                startActivity(Intent(this@ScenicDetailActivity, RestaurantListActivity::class.java))
            }
            R.id.mSpecialtyLl -> { // 特产
                startActivity(Intent(this@ScenicDetailActivity, SpecialtyListActivity::class.java))
            }
            // MoreInformationActivity receives "type" 0 for the protocol button and 1 for the
            // rules button.
            R.id.mProtocolTv -> startActivity(Intent(this, MoreInformationActivity::class.java).putExtra("type", 0))
            R.id.mRuleTv -> startActivity(Intent(this, MoreInformationActivity::class.java).putExtra("type", 1))
            R.id.mCommentaryLl -> { // 讲解
                // Until the prepared callback has run the player cannot start, so the click only
                // shows a toast.
                if (!preparedSuccess) {
                    ToastUtils.showShortCenter("音频加载失败")
                    return
                }
                // Toggles playback: pausing sets the selected icon and starting sets the normal
                // icon. The completion listener later restores the plain commentary icon.
                if (mediaPlayer.isPlaying) {
                    mAudioIconIv.setImageResource(R.mipmap.viewpoint_icon_commentary_selected)
                    mediaPlayer.pause()
                } else {
                    mAudioIconIv.setImageResource(R.mipmap.viewpoint_icon_commentary_normal)
                    mediaPlayer.start()
                }
            }
        }
    }

    // Pauses audio when the activity leaves the screen; playback resumes only on another
    // commentary click.
    override fun onStop() {
        super.onStop()
        mediaPlayer.pause()
    }

    // Frees the player's native resources; the instance must not be used after this.
    override fun onDestroy() {
        super.onDestroy()
        mediaPlayer.release()
    }
}
