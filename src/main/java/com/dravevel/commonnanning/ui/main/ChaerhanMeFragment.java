/*
 * Builds the user tab screen: a titled header, a four-column grid of order shortcuts, a
 * four-column grid of feature shortcuts, and a header area showing the signed-in user's name and
 * avatar. initView fills both grids once. It calls setMineApplyData, which builds the feature list
 * from string-array resources and the icon array, then calls initApplyAdapter to build the order
 * list and attach both adapters. Feature taps and header taps first ask CommonRequest.checkedToken
 * for a state: state 0 opens the chosen screen, and any other state opens the login route. Each
 * onResume re-reads the stored token and either loads the profile from the network or shows the
 * sign-in prompt with the default avatar.
 */
package com.dravevel.commonnanning.ui.main;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dravevel.common.lqsdjt.R;
import com.dravevel.commonnanning.http.CommonRequest;
import com.dravevel.commonnanning.http.RetrofitHelper;
import com.dravevel.commonnanning.ui.entity.ApplyModuleEntity;
import com.dravevel.commonnanning.ui.entity.UserInfoEntity;
import com.dravevel.commonnanning.ui.order.OrderActivity;
import com.example.tomasyb.baselib.adapter.BaseQuickAdapter;
import com.example.tomasyb.baselib.adapter.BaseViewHolder;
import com.example.tomasyb.baselib.base.glide.GlideApp;
import com.example.tomasyb.baselib.base.mvp.BaseFragment;
import com.example.tomasyb.baselib.base.mvp.IBasePresenter;
import com.example.tomasyb.baselib.base.net.entity.BaseResponse;
import com.example.tomasyb.baselib.util.ObjectUtils;
import com.example.tomasyb.baselib.util.SPUtils;
import com.example.tomasyb.baselib.widget.HeadView;
import com.example.tomasyb.baselib.widget.LoadingDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

/**
 * 我的tab页面
 */

public class ChaerhanMeFragment extends BaseFragment {

    /**
     * These view fields are assigned by ChaerhanMeFragment_ViewBinding and set back to null by its
     * unbind, so they can only be used between those two points.
     */
    HeadView headTabMine;
    ImageView ivTabMineRobot;
    ImageView ivTabMineImg;
    TextView tvTabMineName;
    LinearLayout llTabMineLogin;
    TextView tvTabMineEditInfo;
    TextView tvTabMineLike;
    TextView tvTabMineComment;
    TextView tvTabMineCollect;
    RecyclerView gvTabMineApply;
    LinearLayout llTabMineApply;
    RecyclerView rvOrder;

    /**
     * Adapter for the feature grid, created in initApplyAdapter over applyList.
     */
    private BaseQuickAdapter<ApplyModuleEntity, BaseViewHolder> adapter;

    /**
     * applyName and applyID are parallel arrays read from resources; index i of each, together
     * with applyIcons[i], describes one feature cell.
     */
    private String[] applyName;
    private String[] applyID;
    private String[] orderName;

    /**
     * Both lists are replaced with fresh instances each time the setup methods run, so these
     * initial empty lists are never shown.
     */
    private List<ApplyModuleEntity> applyList = new ArrayList<>();
    private List<ApplyModuleEntity> orderList = new ArrayList<>();

    /**
     * Drawable ids paired by index with the feature names; the order here must follow the order of
     * the name array.
     */
    public static Integer[] applyIcons = {
            R.mipmap.my_features_stroke,
            R.mipmap.my_features_complaint,
            R.mipmap.my_features_message,
            R.mipmap.my_features_opinion,
            R.mipmap.my_features_notification

    };


    /**
     * Drawable ids paired by index with the order names; the cell's position also decides the type
     * extra sent on click.
     */
    public static Integer[] orderIcons = {
            R.mipmap.usercenter_icon_unpaid_normal,
            R.mipmap.usercenter_icon_unused_normal,
            R.mipmap.usercenter_icon_evaluate_normal,
            R.mipmap.usercenter_icon_refund_normal
    };

    /**
     * Shared by the order click handlers, which overwrite it on every tap.
     */
    private Intent intent;
    private BaseQuickAdapter<ApplyModuleEntity, BaseViewHolder> orderAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_chaerhan_me;
    }

    @Override
    public IBasePresenter initPresenter() {
        return null;
    }

    /**
     * Runs once the views are bound, so the grids are filled here; initData has nothing to do.
     */
    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        headTabMine.setTitle("我的");
        headTabMine.setBackHidden(false);
        setMineApplyData();
    }

    @Override
    protected void initData() {

    }

    @Override
    public void showLoadingDialog(String msg) {

    }

    @Override
    public void dismissLoadingDialog() {

    }

    /**
     * Every index of applyName is also used on applyIcons and applyID, so those two arrays must be
     * at least as long as the name array. For example, five names give five entities, with ids
     * applyID[0] to applyID[4].
     */
    public void setMineApplyData() {
        applyList = new ArrayList<>();
        applyName = getResources().getStringArray(R.array.mine_apply_name_chaerhan);
        applyID = getResources().getStringArray(R.array.mine_apply_id_chaerhan);

        for (int i = 0; i < applyName.length; i++) {
            ApplyModuleEntity applyModuleEntity = new ApplyModuleEntity();
            applyModuleEntity.setName(applyName[i]);
            applyModuleEntity.setImg(applyIcons[i]);
            applyModuleEntity.setId(applyID[i]);
            applyList.add(applyModuleEntity);
        }
        // Must run after applyList is rebuilt, because the feature adapter is created directly
        // over that list.
        initApplyAdapter();
    }

    /**
     * Builds the order list, attaches the order adapter, and then attaches the feature adapter, so
     * both grids get their data here.
     */
    public void initApplyAdapter() {


        //1 添加数据
        orderName = getResources().getStringArray(R.array.mine_order_name);
        orderList = new ArrayList<>();

        for (int i = 0; i < orderName.length; i++) {
            ApplyModuleEntity applyModuleEntity = new ApplyModuleEntity();
            applyModuleEntity.setName(orderName[i]);
            // orderIcons holds four ids, so the order name array can have at most four entries.
            applyModuleEntity.setImg(orderIcons[i]);
            orderList.add(applyModuleEntity);
        }

        //2设置适配器
        orderAdapter = new BaseQuickAdapter<ApplyModuleEntity, BaseViewHolder>(R.layout.index_gridview_adapter_item1, orderList) {
            @Override
            protected void convert(final BaseViewHolder helper, final ApplyModuleEntity item) {
                helper.setText(R.id.index_item_gd_name, item.getName());

                // The icon is resolved to a Drawable through ContextCompat before Glide loads it
                // into the cell.
                Glide.with(getContext()).load(ContextCompat.getDrawable(getContext(), item.getImg())).into((ImageView) helper.getView(R.id.index_item_gd_img));
                // A new listener is set on every bind. Because the position is read at click time
                // rather than captured, a recycled holder reports its current row.
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int position = helper.getAdapterPosition();
                        // The type extra is position + 1: a tap on the third cell (position 2)
                        // sends type 3. Any other position, such as RecyclerView.NO_POSITION (-1)
                        // during a layout change, does nothing.
                        switch (position) {
                            case 0:
                                intent = new Intent(getActivity(), OrderActivity.class);
                                intent.putExtra("type", 1);
                                startActivity(intent);
                                break;
                            case 1:
                                //待使用
                                intent = new Intent(getActivity(), OrderActivity.class);
                                intent.putExtra("type", 2);
                                startActivity(intent);
                                break;
                            case 2:
                                //待评论
                                intent = new Intent(getActivity(), OrderActivity.class);
                                intent.putExtra("type", 3);
                                startActivity(intent);
                                break;
                            case 3:
                                //退款
                                intent = new Intent(getActivity(), OrderActivity.class);
                                intent.putExtra("type", 4);
                                startActivity(intent);

                                break;
                            default:
                                break;
                        }
                    }
                });
            }
        };

        //4 设置布局管理器
        GridLayoutManager orderManager = new GridLayoutManager(getContext(), 4);
        rvOrder.setLayoutManager(orderManager);
        rvOrder.setAdapter(orderAdapter);


        //1、创建GridLayoutManager类
        GridLayoutManager glm = new GridLayoutManager(getContext(), 4);
        //关闭嵌套滑动
        gvTabMineApply.setNestedScrollingEnabled(false);
        //2、设置布局
        gvTabMineApply.setLayoutManager(glm);


        //3、创建适配器
        adapter = new BaseQuickAdapter<ApplyModuleEntity, BaseViewHolder>(R.layout.index_gridview_adapter_item, applyList) {
            @Override
            protected void convert(BaseViewHolder helper, final ApplyModuleEntity item) {
                //3.1设置数据
                helper.setText(R.id.index_item_gd_name, item.getName());
                // getImg holds a drawable resource id, which GlideApp loads directly.
                GlideApp.with(getActivity()).load(item.getImg()).into((ImageView) helper.getView(R.id.index_item_gd_img));

                // The click is bound to the inner index_item_gd_ll view, not to the whole item
                // view.
                helper.setOnClickListener(R.id.index_item_gd_ll, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // The token is checked on every tap, and the destination is chosen only
                        // inside the callback.
                        CommonRequest.checkedToken(new CommonRequest.OnStateCallBack() {
                            @Override
                            public void result(int state) {
                                // State 0 is treated as signed in; any other state sends the user
                                // to login.
                                if (state == 0) {

                                    // The id string is parsed as an int, so a non-numeric id
                                    // throws NumberFormatException inside the callback. Ids 1 to 4
                                    // open shop pages through goToShoppingHtml with the item name;
                                    // 5 to 8 use ARouter routes; 9 opens MessageListActivity; any
                                    // other id does nothing.
                                    switch (Integer.parseInt(item.getId())) {
                                        case 1:
                                            CommonRequest.goToShoppingHtml(getActivity(),
                                                    "https://shop.example/order?", item.getName());


                                            break;
                                        case 2:
                                            CommonRequest.goToShoppingHtml(getActivity(),
                                                    "https://shop.example/ucenter/ticket?", item.getName());


                                            break;
                                        case 3:
                                            CommonRequest.goToShoppingHtml(getActivity(),
                                                    "https://shop.example/refund/list?", item.getName());


                                            break;
                                        case 4:
                                            CommonRequest.goToShoppingHtml(getActivity(),
                                                    "https://shop.example/ucenter/address?", item.getName());


                                            break;
                                        case 5:
                                            ARouter.getInstance().
                                                    build("/route/RouteWebActivity").
                                                    navigation();
                                            break;
                                        case 6://我的投诉
                                            // The complaint list receives the extra type = 1.
                                            ARouter.getInstance().
                                                    build("/service/complaintListActivity").
                                                    withInt("type", 1).
                                                    navigation();
                                            break;
                                        case 7://我的留言
                                            ARouter.getInstance().
                                                    build("/mine/onlineMessageLisActivity").
                                                    navigation();
                                            break;
                                        case 8://意见反馈
                                            ARouter.getInstance().
                                                    build("/mine/opinionActivity").
                                                    navigation();
                                            break;
                                        case 9://消息
                                            // This local intent shadows the shared field, so the
                                            // field keeps its last order intent.
                                            Intent intent = new Intent(getContext(), MessageListActivity.class);
                                            startActivity(intent);
                                            break;

                                        default:
                                            break;
                                    }

                                } else {
                                    // Navigating with the activity and request code 1 starts login
                                    // for a result, unlike the header-tap path, which passes no
                                    // request code.
                                    ARouter.getInstance().
                                            build("/mine/loginActivity").
                                            navigation(getActivity(), 1);

                                }
                            }
                        });


                    }
                });
            }
        };
        //4、设置适配器
        gvTabMineApply.setAdapter(adapter);
    }

    /**
     * 点击事件
     *
     * @param view view
     */
    public void onClick(final View view) {
        // The binding class wires this handler to seven header views. Each tap checks the token
        // first and acts only in the callback.
        CommonRequest.checkedToken(new CommonRequest.OnStateCallBack() {
            @Override
            public void result(int state) {
                // The loading dialog is cancelled before the state is looked at, so it closes on
                // both paths.
                LoadingDialog.cancelDialogForLoading();
                //已登录
                if (state == 0) {
                    // Ids not listed here fall through and do nothing.
                    switch (view.getId()) {
                        case R.id.iv_tab_mine_robot:
                            //进入智能助理
                            ARouter.getInstance().build("/robot/Activity").navigation();
                            break;
                        // Avatar, name and edit-info taps all open the same profile route.
                        case R.id.iv_tab_mine_img://头像
                        case R.id.tv_tab_mine_name://姓名
                        case R.id.tv_tab_mine_edit_info://编辑信息
                            ARouter.getInstance().build("/mine/mineActivity").navigation();
                            break;
                        case R.id.tv_tab_mine_like://我的点赞
                            ARouter.getInstance().build("/mine/thumbActivity").navigation();
                            break;
                        case R.id.tv_tab_mine_comment://我的评论
                            ARouter.getInstance().build("/mine/commentActivity").navigation();
                            break;
                        case R.id.tv_tab_mine_collect://我的收藏
                            ARouter.getInstance().build("/mine/collectActivity").navigation();
                            break;

                    }
                } else {
                    ARouter.getInstance().build("/mine/loginActivity").navigation();
                }
            }
        });

    }

    /**
     * The user info is refreshed on every resume, so returning from login shows the new name and
     * avatar without rebuilding the screen.
     */
    @Override
    public void onResume() {
        super.onResume();
        initUserInfo();
    }


    /**
     * A null or empty stored token skips the network call and shows the sign-in prompt with the
     * default avatar.
     */
    public void initUserInfo() {
        if (ObjectUtils.isNotEmpty(SPUtils.getInstance().getString("token"))) {
            getUserInfo();
        } else {
            tvTabMineName.setText("登录/注册");
            ivTabMineImg.setImageResource(R.mipmap.my_avatar_default);
        }
    }


    /**
     * 获取用户信息
     */
    private void getUserInfo() {
        // The request runs on the io scheduler. Its Disposable is handed to addDisposable as soon
        // as it is subscribed, and results are observed on the main thread because both handlers
        // touch views.
        RetrofitHelper.getApiService().getUserInfo()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse<UserInfoEntity>>() {
                    @Override
                    public void accept(BaseResponse<UserInfoEntity> userInfoEntityBaseResponse) throws Exception {
                        // Code 0 means success. The nickname is shown if it is non-empty,
                        // otherwise the account: a null nickname with account "abc" shows "abc".
                        // The head image is circle-cropped, and the default avatar is used while
                        // loading and on failure.
                        if (userInfoEntityBaseResponse.getCode() == 0) {
                            //设置名称
                            tvTabMineName.setText(ObjectUtils.isNotEmpty(userInfoEntityBaseResponse.getData().getNickname()) ? userInfoEntityBaseResponse.getData().getNickname() : userInfoEntityBaseResponse.getData().getAccount());
                            //设置头像
                            GlideApp.with(getActivity()).load(userInfoEntityBaseResponse.getData().getHead())
                                    .apply(RequestOptions.bitmapTransform(new CropCircleTransformation()))
                                    .placeholder(R.mipmap.my_avatar_default)
                                    .error(R.mipmap.my_avatar_default).into(ivTabMineImg);

                        } else {
                            // Any non-zero code resets the header to the sign-in prompt.
                            tvTabMineName.setText("登录/注册");
                            ivTabMineImg.setImageResource(R.mipmap.my_avatar_default);
                        }
                    }
                }, new Consumer<Throwable>() {
                    // A failed request resets the header the same way, so stale profile data is
                    // not left on screen.
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        tvTabMineName.setText("登录/注册");
                        ivTabMineImg.setImageResource(R.mipmap.my_avatar_default);

                    }
                });

    }
}
