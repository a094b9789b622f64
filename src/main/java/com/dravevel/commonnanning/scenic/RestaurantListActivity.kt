/*
 * Shows a paged, searchable and filterable list of restaurants under an image banner. initView
 * wires the list, pull-to-refresh, the search key and the filter popup, and initData starts the
 * banner, first-page, level and type requests. Every reload path sets or advances page and then
 * calls getDiningList. That method joins the selected level and type keys into comma strings and
 * sends them with keyword. The popup edits levelArraySelected or typeArraySelected depending on
 * selectType, and closing it reloads from page 1.
 */
package com.dravevel.commonnanning.scenic

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.PopupWindow
import android.widget.TextView

import com.dravevel.common.lqsdjt.R
import com.dravevel.commonnanning.http.RetrofitHelper
import com.dravevel.commonnanning.ui.entity.AdvertEntity
import com.dravevel.commonnanning.ui.entity.DiningEntity
import com.dravevel.commonnanning.ui.entity.IndexBanner
import com.dravevel.commonnanning.ui.holder.NetWorkImageHolderView
import com.dravevel.commonnanning.ui.mine.interact.entity.SceneryType
import com.dravevel.commonnanning.utils.Utils
import com.example.tomasyb.baselib.adapter.BaseQuickAdapter
import com.example.tomasyb.baselib.adapter.BaseViewHolder
import com.example.tomasyb.baselib.base.BaseActivity
import com.example.tomasyb.baselib.base.net.common.DefaultObserver
import com.example.tomasyb.baselib.base.net.entity.BaseResponse
import com.example.tomasyb.baselib.extends_.execute
import com.example.tomasyb.baselib.refresh.api.RefreshLayout
import com.example.tomasyb.baselib.refresh.listener.OnRefreshListener
import com.example.tomasyb.baselib.util.SPUtils
import io.agora.yview.banner.ConvenientBanner
import io.agora.yview.banner.holder.CBViewHolderCreator
import io.agora.yview.banner.listener.OnItemClickListener
import kotlinx.android.synthetic.main.activity_hotel.*

class RestaurantListActivity : BaseActivity(),View.OnClickListener{


    // This value chooses which options popupSelector copies into right. It also chooses which
    // selected list a row tap changes and which one decides a row's highlight.
    var selectType = 0  //筛选类型 0：等级  1：类型
    private var keyword : String? = null
    private var level : String? = null
    private var type : String? = null
    // These lists hold skey values of chosen options. getDiningList joins them on each request.
    val typeArraySelected = arrayListOf<String>()
    val levelArraySelected = arrayListOf<String>()
    val typeArray = arrayListOf<SceneryType>()  //类型列表
    val levelArray = arrayListOf<SceneryType>() //等级列表
    // The adapter is built on this same list instance, so getDiningList appends into it and then
    // notifies the adapter.
    private val data = mutableListOf<DiningEntity>()
    private val adapter = DiningListAdapter(this,R.layout.item_restaurant_2,data)
    private var pageSize = 10
    // The page starts at 1. Refresh, search and popup dismissal reset it to 1, and load-more
    // increments it before fetching.
    private var page = 1
    override fun initView() {
        route_help_title.setTitle("餐厅")
        // The city text is read from SPUtils under "cityAddress".
        location.text  = SPUtils.getInstance().getString("cityAddress")
        setAdapter()
        swipe_refresh.setOnRefreshListener(object : OnRefreshListener{
            override fun onRefresh(it:RefreshLayout) {
                page = 1
                getDiningList()
                // finishRefresh is called right after the request starts, not when it completes,
                // so the spinner closes after the given delay whatever the response.
                swipe_refresh.finishRefresh(500) }
        })
        scenic_search.setOnEditorActionListener(object : TextView.OnEditorActionListener{
            override fun onEditorAction(p0: TextView?, p1: Int, p2: KeyEvent?): Boolean {
                // Only the IME search action triggers a query. Returning false for other actions
                // leaves them to default handling.
                if (p1 == EditorInfo.IME_ACTION_SEARCH){
                    // The keyword persists and is sent on every later request, including refreshes
                    // and load-more, until the next search replaces it.
                    keyword = scenic_search.text.toString()
                    page = 1
                    getDiningList()
                    return true
                }
                return false
            }
        })
        type_choose.setOnClickListener(this)
        smart_choose.visibility = View.GONE
        initPopupSelector()
    }

    /**
     * 设置列表适配器
     */
    fun  setAdapter(){
        recyclerview.layoutManager =  LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        //加载更多
        adapter.setOnLoadMoreListener(object : BaseQuickAdapter.RequestLoadMoreListener {
            override fun onLoadMoreRequested() {
                // page advances before the request, so the fetch asks for the next page.
                page++
                getDiningList()
            }
        }, recyclerview)
        recyclerview.adapter = adapter
    }

    // All four requests start at once without waiting on each other. levelArray and typeArray stay
    // empty until their responses arrive, and popupSelector copies whatever has loaded when it
    // opens.
    override fun initData() {
        getIndexBannar()
        getDiningList()
        levelList() //获取等级列表
        listDict() //获取类型列表
    }

    /**
     * 获取等级列表
     */
    fun levelList(){
        RetrofitHelper.getApiService().levelList().execute(object : DefaultObserver<SceneryType>(){
            override fun onSuccess(response: BaseResponse<SceneryType>?) {
                // The options are appended only when datas is non-null. They are not replaced.
                response?.datas?.apply {
                    levelArray.addAll(response?.datas!!)
                }
            }
        })
    }

    /**
     * 获取类型列表
     */
    fun listDict(){
        RetrofitHelper.getApiService().listDict().execute(object : DefaultObserver<SceneryType>(){
            override fun onSuccess(response: BaseResponse<SceneryType>?) {
                response?.datas?.apply {
                    typeArray.addAll(response?.datas!!)
                }
            }
        })
    }

    /**
     * 获取banner数据
     */
    fun getIndexBannar (){
        // "restaurant_top" is the position key sent to the banner endpoint.
        RetrofitHelper.getApiService().getIndexBannar("restaurant_top").execute(object : DefaultObserver<AdvertEntity>(){
            override fun onSuccess(response: BaseResponse<AdvertEntity>?) {
                val imgs = arrayListOf<IndexBanner>()
                // A response without datas gives no banner pages.
                for (i in 0 until (response?.datas?.size ?: 0)){
                    var img = response?.datas?.get(i)?.pics
                    imgs.add(IndexBanner().apply {
                        // A missing pics value becomes an empty string, and the id is copied as it
                        // is.
                        this.img = img ?: ""
                        this.id = response?.datas?.get(i)?.id
                    })
                }
                // The pages are set from imgs, which may be empty. The item click listener does
                // nothing.
                banner_view.setPages(object : CBViewHolderCreator {
                    override fun createHolder(itemView: View): NetWorkImageHolderView {
                        return NetWorkImageHolderView(itemView,mContext as Activity)
                    }
                    override fun getLayoutId(): Int {
                        return R.layout.item_banner_img
                    }
                }, imgs).setPageIndicator(intArrayOf(io.agora.yview.R.drawable.bga_banner_point_disabled, io.agora.yview.R.drawable.bga_banner_point_enabled)).setOnItemClickListener(OnItemClickListener { }).setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
                banner_view.startTurning()
                //如果只有一条数据，就不要自动轮播了
                if (response?.datas?.size == 1){
                    banner_view.stopTurning()
                }
            }
        })
    }

    /**
     * 获取餐厅列表
     */
    fun getDiningList(){
        // Joins selections, e.g. ["a","b","c"]: "a," then "a,b," then "a,b,c". With no selections
        // type stays null. The same applies to level below.
        type = null
        level = null
        // Each pass rebuilds from the previous value of type, so type must be reset to null just
        // before the loop.
        for (i in 0 until typeArraySelected.size) {
            val prefix = if (i == 0) "" else type
            if (i != typeArraySelected.size - 1) {
                type = prefix + typeArraySelected[i] + ","
            } else {
                type = prefix + typeArraySelected[i]
            }
        }
        for (i in 0 until levelArraySelected.size) {
            val prefix = if (i == 0) "" else level
            if (i != levelArraySelected.size - 1) {
                level = prefix + levelArraySelected[i] + ","
            } else {
                level = prefix + levelArraySelected[i]
            }
        }
        // The request sends pageSize 10, the current page, no order, and the joined level and type
        // strings, each null when nothing is selected.
        RetrofitHelper.getApiService().getDiningList(pageSize = pageSize,page = page,oder = null,level = level,keyword = keyword,restType = type).execute(object :
            DefaultObserver<DiningEntity>() {
            override fun onSuccess(response: BaseResponse<DiningEntity>?) {
                // Utils.pageDeal receives the current page, the shared list, the response, the
                // adapter and view_animator before the new rows are added.
                Utils.pageDeal(page,data as ArrayList<*>
                    ,response, adapter, view_animator)
                response?.datas?.apply {
                    // New rows are appended to the shared list, and the adapter is then told the
                    // whole data set changed.
                    data.addAll(response?.datas!!)
                    adapter.notifyDataSetChanged()
                }
            }
        })
    }

    /**
     * 初始化筛选器
     */
    fun initPopupSelector(){
        // These are the tab labels: index 0 is level and index 1 is type, matching the selectType
        // values.
        val left = listOf("餐厅等级","餐厅类型")

        val selectorView = LayoutInflater.from(this).inflate(R.layout.pop_selector,null,false)
        val recycler1 = selectorView.findViewById<RecyclerView>(R.id.recycler_view1)
        val recycler2 = selectorView.findViewById<RecyclerView>(R.id.recycler_view2)

        recycler1.layoutManager = LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false)

        recycler1.adapter = object : BaseQuickAdapter<String,BaseViewHolder>(R.layout.item_selector,left){
            override fun convert(helper: BaseViewHolder?, item: String?) {
                helper?.setText(R.id.select_text,item)
                // A tab is highlighted when its position equals selectorPosition, which starts at
                // 0.
                helper?.getView<TextView>(R.id.select_text)?.isSelected = selectorPosition == helper?.adapterPosition
                helper?.getView<TextView>(R.id.select_text)?.setOnClickListener(SelectorClickListener(this, helper))
            }
        }

        recycler2.layoutManager = LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false)
        recycler2.adapter = object : BaseQuickAdapter<SceneryType,BaseViewHolder>(R.layout.item_selector,right){
            override fun convert(helper: BaseViewHolder?, item: SceneryType?) {
                helper?.setText(R.id.select_text, item?.name)
                // The highlight comes from membership in the selected list for the current
                // selectType, so rebinding or reopening restores the chosen state.
                helper?.getView<TextView>(R.id.select_text)?.isSelected = (if (selectType == 0) levelArraySelected else typeArraySelected).contains(item?.skey)
                helper?.itemView?.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(p0: View?) {
                        // A tap flips the view's selected state. It removes the skey if the row
                        // was selected and adds it if not, and a null skey is added as "".
                        if (helper?.getView<TextView>(R.id.select_text)!!.isSelected) {
                            helper?.getView<TextView>(R.id.select_text)!!.isSelected =
                                !helper?.getView<TextView>(R.id.select_text)!!.isSelected
                            if (selectType == 0)
                                levelArraySelected.remove(item?.skey)
                            else typeArraySelected.remove(item?.skey)
                        } else {
                            helper?.getView<TextView>(R.id.select_text)!!.isSelected =
                                !helper?.getView<TextView>(R.id.select_text)!!.isSelected
                            if (selectType == 0)
                                levelArraySelected.add(item?.skey?:"")
                            else typeArraySelected.add(item?.skey?:"")
                        }
                    }
                })
            }
        }

        // With a background, outside touch enabled and focus, a touch outside the popup can close
        // it, which fires the dismiss listener below.
        popupWindow.setBackgroundDrawable(ColorDrawable(Color.WHITE))
        popupWindow.isOutsideTouchable = true
        popupWindow.isFocusable = true
        popupWindow.contentView = selectorView
        // Closing the selector applies the chosen filters from the first page.
        popupWindow.setOnDismissListener {
            page = 1
            getDiningList()
        }
    }

    override fun onClick(p0: View?) {
        when(p0?.id){
            R.id.type_choose -> {
                // The app bar collapses first, then the selector opens.
                appBarLayout.setExpanded(false)
                popupSelector()
            }
        }
    }

    override fun getLayoutId(): Int {
        return  R.layout.activity_hotel
    }
    // The popup is full width and wraps its content height. Property initializers run at
    // construction, so it exists before initView configures it.
    private val popupWindow = PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT)
    var selectorPosition = 0
    // The options of the chosen tab. The second list's adapter is bound to this instance.
    val right = arrayListOf<SceneryType>()
    fun popupSelector() {
        // The list is cleared and refilled rather than reassigned, because the second list's
        // adapter holds this instance.
        right.clear()
        right.addAll(if (selectType == 0) levelArray else typeArray)
        // This lookup relies on initPopupSelector having set contentView, which initView does
        // before any click can reach here.
        popupWindow.contentView.findViewById<RecyclerView>(R.id.recycler_view2).adapter?.notifyDataSetChanged()
        // The popup is anchored below type_choose.
        popupWindow.showAsDropDown(type_choose)
    }
}
