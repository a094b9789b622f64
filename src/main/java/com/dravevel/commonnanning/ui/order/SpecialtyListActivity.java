/*
 * Shows a paged, searchable list of specialty items and opens the detail screen for the one the
 * user taps. setSpeciltyListAdapter, called from initView, creates specialtyListBeans and
 * specialtyAdapter, so initView must run before any getData result arrives. The page field is the
 * shared paging state: load-more increments it, pull-to-refresh and a keyboard search reset it to
 * 1, and a failed later page steps it back. getData runs the request on the io scheduler and
 * handles the result on the main thread, where the list, the ViewAnimator and the refresh spinner
 * are updated.
 */
package com.dravevel.commonnanning.ui.order;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ViewAnimator;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dravevel.common.lqsdjt.R;
import com.dravevel.commonnanning.http.RetrofitHelper;
import com.dravevel.commonnanning.ui.entity.SpecialtyListBean;
import com.dravevel.commonnanning.utils.Utils;
import com.example.tomasyb.baselib.widget.HeadView;
import com.example.tomasyb.baselib.adapter.BaseQuickAdapter;
import com.example.tomasyb.baselib.adapter.BaseViewHolder;
import com.example.tomasyb.baselib.base.BaseActivity;
import com.example.tomasyb.baselib.base.net.entity.BaseResponse;
import com.example.tomasyb.baselib.util.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

/**
 * description: 特产列表
 */

public class SpecialtyListActivity extends BaseActivity implements View.OnKeyListener {


  /**
   * These view fields are filled by SpecialtyListActivity_ViewBinding and set to null again by its
   * unbind.
   */
  HeadView headView;
  EditText etSpecialtyListSearch;
  RecyclerView rvSpecialtyList;
  SwipeRefreshLayout swipeRefresh;
  /**
   * Child 0 shows the list and child 1 the empty state, as chosen in onNext.
   */
  ViewAnimator mVa;


  //当前页 默认第一页
  private int page = 1;
  private BaseQuickAdapter specialtyAdapter;
  /**
   * The same list object is passed to the adapter's constructor and then changed in place. Each
   * change is followed by notifyDataSetChanged.
   */
  private ArrayList<SpecialtyListBean> specialtyListBeans;

  @Override
  public int getLayoutId() {
    return R.layout.activity_specialty_list2;
  }

  @Override
  public void initView() {
    headView.setTitle("特产");
    setSpeciltyListAdapter();
    //搜索监听
    etSpecialtyListSearch.setOnKeyListener(this);
  }

  @Override
  public void initData() {
    // The first load uses empty search text and page 1.
    getData("");
  }

  /**
   * 获取网络数据
   */
  private void getData(String searchText){
    // Sends searchText together with the current page, with the other filter arguments left null,
    // and 10 as the last argument.
    RetrofitHelper.getApiService().specialtyList(null,null,null,null,searchText,null,page, 10).subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<BaseResponse<SpecialtyListBean>>() {
          @Override
          public void onSubscribe(Disposable d) {
            // The subscription goes to addDisposable, the hook for disposing this request.
            addDisposable(d);
          }

          @Override
          public void onNext(BaseResponse<SpecialtyListBean> specialtyListBeanBaseResponse) {
            // A non-zero code or an empty first page shows child 1 of the ViewAnimator; child 0 is
            // the list. An empty later page keeps the items shown and ends load-more.
            if (specialtyListBeanBaseResponse.getCode()==0 && specialtyListBeanBaseResponse.getDatas().size()>0){
              //切换为内容界面
              mVa.setDisplayedChild(0);
              // Page 1 means a refresh or a new search, so the old rows are replaced. Later pages
              // are appended.
              if(page==1){
                specialtyListBeans.clear();
              }
              specialtyListBeans.addAll(specialtyListBeanBaseResponse.getDatas());
              specialtyAdapter.notifyDataSetChanged();
              // For example, currPage 3 of totalPage 3 calls loadMoreEnd, so no further page is
              // requested. currPage 2 of 3 calls loadMoreComplete, and the next scroll to the end
              // triggers page 3.
              if( specialtyListBeanBaseResponse.getPage().getCurrPage()>= specialtyListBeanBaseResponse.getPage().getTotalPage()){
                //数据全部加载完毕
                specialtyAdapter.loadMoreEnd();
              }else{
                //成功获取更多数据
                specialtyAdapter.loadMoreComplete();
              }

            }else if (page == 1){
              //切换为空白界面
              mVa.setDisplayedChild(1);
            }else{
              specialtyAdapter.loadMoreEnd();
            }
            // Every onNext path reaches this line, so the pull-to-refresh spinner always stops.
            swipeRefresh.setRefreshing(false);
          }

          @Override
          public void onError(Throwable e) {
            // A failed page stops the spinner; the next load-more asks for the same page again.
            swipeRefresh.setRefreshing(false);
            // For example, if page 3 fails, page drops back to 2. A failure on page 1 leaves page
            // at 1 and keeps whatever child the ViewAnimator already shows.
            if (page > 1) {
              page--;
              specialtyAdapter.loadMoreComplete();
            }
            ToastUtils.showShort("网络异常，请稍后再试");
          }

          @Override
          public void onComplete() {

          }
        });
  }

  /**
   * 设置特产列表
   */
  private void setSpeciltyListAdapter() {
    //线性布局管理器 RecyclerView的布局
    LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
    rvSpecialtyList.setLayoutManager(layoutManager);

    //初始化列表数据
    specialtyListBeans = new ArrayList<>();
    //适配器
    specialtyAdapter = new BaseQuickAdapter<SpecialtyListBean, BaseViewHolder>(R.layout.item_specialty,specialtyListBeans) {
      @Override
      protected void convert(BaseViewHolder helper, SpecialtyListBean item) {
        //特产名称
        helper.setText(R.id.tv_specialty_list_name,item.getName());
        //特产价格
        helper.setText(R.id.tv_specialty_sell_price,(item.getSellPrice()+"")+"起");
        //已出售多少
        helper.setText(R.id.tv_sales,"已售"+item.getSales());
        //是否推荐
        if(item.isIsRecommend()){
          // Both branches set visibility because holders are reused, so a holder from a
          // recommended row must be hidden again for a plain one.
          helper.getView(R.id.tv_is_recommend).setVisibility(View.VISIBLE);
        }else{
          helper.getView(R.id.tv_is_recommend).setVisibility(View.GONE);
        }
        // Taps on ll_item go to the OnItemChildClickListener registered below.
        helper.addOnClickListener(R.id.ll_item);
        //始发地区
        helper.setText(R.id.tv_start_area_city,item.getStartAreaCity());

        //商品图片
        Glide.with(SpecialtyListActivity.this).load(item.getLogo())
                .apply(new RequestOptions()
                        .placeholder(com.dravevel.guide.R.mipmap.banner_default)
                        .error(com.dravevel.guide.R.mipmap.banner_default))
                .into((ImageView) helper.getView(R.id.iv_specialty_list_img));
      }
    };
    //开启自动加载
    specialtyAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
      @Override
      public void onLoadMoreRequested() {
        // page is raised before the request, so onNext sees the number of the page being loaded.
        page++;
        // The current search text is reused so that paging continues the same query.
        getData(etSpecialtyListSearch.getText().toString().trim());
      }
    },rvSpecialtyList);
    //特产列表点击事件
    specialtyAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
      @Override
      public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes specialtyListBeans. The item's pid is passed as the int extra "pid".
        int pid = specialtyListBeans.get(position).getPid();
        Intent intent = new Intent(SpecialtyListActivity.this, SpecialtyDetaiActivity.class);
        intent.putExtra("pid",pid);
        startActivity(intent);
      }
    });
    //下拉刷新
    swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
      @Override
      public void onRefresh() {
        // Resetting to 1 makes onNext clear the old rows before adding the new ones.
        page = 1;
        getData(etSpecialtyListSearch.getText().toString().trim());
      }
    });
    //特产列表设置Adapter
    rvSpecialtyList.setAdapter(specialtyAdapter);
  }


  /**
   * 键盘搜索事件
   */
  @Override
  public boolean onKey(View v, int keyCode, KeyEvent event) {
    String trim = etSpecialtyListSearch.getText().toString().trim();
    // Only the search and enter keys start a search.
    if (keyCode == KeyEvent.KEYCODE_SEARCH || keyCode == KeyEvent.KEYCODE_ENTER) {
      // Only key-down triggers the search, so one press sends one request. Returning true consumes
      // the event, while other keys return false and reach the EditText as normal typing.
      if (event.getAction() == KeyEvent.ACTION_DOWN) {
        // 重置页码
        page = 1;
        // 搜索
        getData(trim);
        // Hides the soft keyboard after the search starts.
        Utils.disMissKeyBorad(this);
        return true;

      }
    }

    return false;
  }


}
