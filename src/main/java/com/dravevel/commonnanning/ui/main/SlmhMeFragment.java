/*
 * Builds a profile page: a header, a name and avatar row, counter links, and a three-column grid
 * of feature tiles. The tile grid comes from two string resource arrays paired by index with
 * applyIcons. Every tap on a tile or row view goes through CommonRequest.checkedToken first and
 * opens either its destination or the login route. SlmhMeFragment_ViewBinding fills the view
 * fields and sends row clicks to onClick, so the binding must run before initView or onResume
 * touch them. onResume redraws the name and avatar each time, from the server when a token is
 * stored.
 */
package com.dravevel.commonnanning.ui.main;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.request.RequestOptions;
import com.dravevel.common.lqsdjt.R;
import com.dravevel.commonnanning.http.CommonRequest;
import com.dravevel.commonnanning.http.RetrofitHelper;
import com.dravevel.commonnanning.ui.entity.ApplyModuleEntity;
import com.dravevel.commonnanning.ui.entity.UserInfoEntity;
import com.example.tomasyb.baselib.adapter.BaseQuickAdapter;
import com.example.tomasyb.baselib.adapter.BaseViewHolder;
import com.example.tomasyb.baselib.base.glide.GlideApp;
import com.example.tomasyb.baselib.base.mvp.BaseFragment;
import com.example.tomasyb.baselib.base.mvp.IBasePresenter;
import com.example.tomasyb.baselib.base.net.entity.BaseResponse;
import com.example.tomasyb.baselib.util.ObjectUtils;
import com.example.tomasyb.baselib.util.SPUtils;
import com.example.tomasyb.baselib.util.ToastUtils;
import com.example.tomasyb.baselib.widget.HeadView;
import com.example.tomasyb.baselib.widget.LoadingDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

public class SlmhMeFragment extends BaseFragment {


    /**
     * Icon drawables for the tiles, read by position, so entry i belongs with entry i of both
     * string arrays in setMineApplyData.
     */
    public static Integer[] applyIcons = new Integer[]{R.mipmap.my_features_order, R.mipmap.my_features_consumption,
            R.mipmap.my_features_refund, R.mipmap.my_features_address, R.mipmap.my_features_complaint, R.mipmap.my_features_message,
            R.mipmap.my_features_opinion, R.mipmap.my_features_notification};
    private String[] applyName;
    private String[] applyID;

    /**
     * Package-private so SlmhMeFragment_ViewBinding can assign and later null them.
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
    private List<ApplyModuleEntity> applyList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fg_me;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {

        // The title is a fixed string, and the back control is set visible.
        headTabMine.setTitle("用户接入");
        headTabMine.setBackHidden(false);

        // The tiles are built once per view creation; onResume refreshes only the user row.
        setMineApplyData();

    }

    /**
     * Replaces applyList with a fresh list on each call, so calling again rebuilds the tiles
     * instead of appending duplicates.
     */
    public void setMineApplyData() {
        applyList = new ArrayList<>();
        applyName = getResources().getStringArray(R.array.mine_apply_name);
        applyID = getResources().getStringArray(R.array.mine_apply_id);
        // The loop length comes from the name array alone; the id array and applyIcons are read at
        // the same index, e.g. i = 0 pairs the first name, the first id and my_features_order.
        for (int i = 0; i < applyName.length; i++) {
            ApplyModuleEntity entity = new ApplyModuleEntity();
            entity.setName(applyName[i]);
            entity.setImg(applyIcons[i]);
            entity.setId(applyID[i]);
            applyList.add(entity);
        }
        initApplyAdapter();
    }

    /**
     * Installs a new three-column vertical staggered layout manager and a new adapter on each
     * call, bound to the current applyList.
     */
    public void initApplyAdapter() {
        StaggeredGridLayoutManager gridLayoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        // Turns off the grid's own nested scrolling, so scroll gestures are not consumed by the
        // grid.
        gvTabMineApply.setNestedScrollingEnabled(false);
        gvTabMineApply.setLayoutManager(gridLayoutManager);

        BaseQuickAdapter<ApplyModuleEntity, BaseViewHolder> adapter = new BaseQuickAdapter<ApplyModuleEntity, BaseViewHolder>(R.layout.index_gridview_adapter_item, applyList) {

            @Override
            protected void convert(BaseViewHolder helper, final ApplyModuleEntity item) {
                helper.setText(R.id.index_item_gd_name, item.getName());
                // item.getImg() holds a drawable resource id, which Glide loads into the tile's
                // image view.
                GlideApp.with(getActivity()).load(item.getImg()).into((ImageView) helper.getView(R.id.index_item_gd_img));

                helper.setOnClickListener(R.id.index_item_gd_ll, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The token check runs on every tap, and the route is chosen only once its
                        // callback returns a state.
                        CommonRequest.checkedToken(new CommonRequest.OnStateCallBack() {
                            @Override
                            public void result(int state) {
                                // A state of 0 opens the tile's destination; any other state sends
                                // the user to the login route.
                                if (state == 0) {
                                    // The id string is parsed on each tap, so a non-numeric id
                                    // throws NumberFormatException, and an id outside 1 to 9
                                    // matches no case and does nothing. For example, id "6" opens
                                    // the complaint list with type 1, and ids 1 to 4 open a shop
                                    // page titled with the tile's name.
                                    switch (Integer.parseInt(item.getId())) {
                                        case 1:
                                            CommonRequest.goToShoppingHtml(getActivity(), "https://shop.example/order?", item.getName());
                                            break;
                                        case 2:
                                            CommonRequest.goToShoppingHtml(getActivity(), "https://shop.example/ucenter/ticket?", item.getName());
                                            break;
                                        case 3:
                                            CommonRequest.goToShoppingHtml(getActivity(), "https://shop.example/refund/list?", item.getName());
                                            break;
                                        case 4:
                                            CommonRequest.goToShoppingHtml(getActivity(), "https://shop.example/ucenter/address?", item.getName());
                                            break;
                                        case 5:
                                            ToastUtils.showShort("功能正在开发中。。。");
                                            break;
                                        case 6:
                                            ARouter.getInstance().build("/service/complaintListActivity").withInt("type", 1).navigation();
                                            break;
                                        case 7:
                                            ARouter.getInstance().build("/mine/onlineMessageLisActivity").navigation();
                                            break;
                                        case 8:
                                            ARouter.getInstance().build("/mine/opinionActivity").navigation();
                                            break;
                                        case 9:
                                            startActivity(new Intent(getContext(), MessageListActivity.class));
                                            break;
                                    }
                                } else {
                                    // Unlike onClick, this login route starts with request code 1
                                    // from the hosting activity.
                                    ARouter.getInstance().build("/mine/loginActivity")
                                            .navigation(getActivity(), 1);
                                }
                            }
                        });
                    }
                });
            }
        };
        gvTabMineApply.setAdapter(adapter);
    }

    /**
     * Receives clicks from the seven views wired in SlmhMeFragment_ViewBinding and dispatches on
     * the clicked view's id once the token check answers.
     */
    public void onClick(final View view) {
        CommonRequest.checkedToken(new CommonRequest.OnStateCallBack() {
            @Override
            public void result(int state) {
                // The loading dialog is cancelled before the state is checked, so it closes on
                // both the destination and the login paths.
                LoadingDialog.cancelDialogForLoading();
                if (state == 0) {
                    switch (view.getId()) {
                        case R.id.iv_tab_mine_robot:
                            ARouter.getInstance().build("/robot/Activity").navigation();
                            break;
                        // The avatar, the name and the edit-info text all open the same mine
                        // route.
                        case R.id.iv_tab_mine_img:
                            ARouter.getInstance().build("/mine/mineActivity").navigation();
                           break;
                        case R.id.tv_tab_mine_name:
                        case R.id.tv_tab_mine_edit_info:
                            ARouter.getInstance().build("/mine/mineActivity").navigation();
                            break;
                        case R.id.tv_tab_mine_like:
                            ARouter.getInstance().build("/mine/thumbActivity").navigation();
                            break;
                        case R.id.tv_tab_mine_comment:
                            ARouter.getInstance().build("/mine/commentActivity").navigation();
                            break;
                        case R.id.tv_tab_mine_collect:
                            ARouter.getInstance().build("/mine/collectActivity").navigation();
                            break;
                    }
                } else {
                    // Opens login without a request code, so no result returns to this fragment.
                    ARouter.getInstance().build("/mine/loginActivity")
                            .navigation();
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the row reflects a login or logout that happened on another
        // screen.
        initUserInfo();
    }

    public void initUserInfo() {
        // With no stored "token" value, the signed-out label and default avatar are shown and no
        // request is made.
        if (ObjectUtils.isNotEmpty(SPUtils.getInstance().getString("token"))) {
            getUserInfo();
        } else {
            tvTabMineName.setText("登录/注册");
            ivTabMineImg.setImageResource(R.mipmap.my_avatar_default);
        }

    }

    private void getUserInfo() {
        // The request runs on the io scheduler. Its Disposable is handed to addDisposable when
        // subscribing, and results are observed on the main thread so the callbacks may touch
        // views.
        RetrofitHelper.getApiService().getUserInfo()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse<UserInfoEntity>>() {
                    @Override
                    public void accept(BaseResponse<UserInfoEntity> response) throws Exception {
                        // Only response code 0 counts as success; any other code resets the row
                        // the same way a missing token does.
                        if (response.getCode() == 0) {
                            // The nickname is preferred, and the account is shown when the
                            // nickname is empty.
                            tvTabMineName.setText(ObjectUtils.isNotEmpty(response.getData().getNickname()) ? response.getData().getNickname()
                                    : response.getData().getAccount());
                            // The avatar is cropped to a circle, and the default avatar shows
                            // while it loads and if it fails.
                            GlideApp.with(getActivity())
                                    .load(response.getData().getHead())
                                    .apply(RequestOptions.bitmapTransform(new CropCircleTransformation()))
                                    .placeholder(R.mipmap.my_avatar_default)
                                    .error(R.mipmap.my_avatar_default)
                                    .into(ivTabMineImg);
                        } else {
                            tvTabMineName.setText("登录/注册");
                            ivTabMineImg.setImageResource(R.mipmap.my_avatar_default);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // A network or parsing error leaves the row in the signed-out state
                        // instead of keeping stale data.
                        tvTabMineName.setText("登录/注册");
                        ivTabMineImg.setImageResource(R.mipmap.my_avatar_default);
                    }
                });


    }

    @Override
    public void showLoadingDialog(String text) {

    }

    @Override
    public void dismissLoadingDialog() {

    }

    /**
     * Returns null because this fragment calls the API directly in getUserInfo rather than through
     * a presenter.
     */
    @Override
    public IBasePresenter initPresenter() {
        return null;
    }
}
