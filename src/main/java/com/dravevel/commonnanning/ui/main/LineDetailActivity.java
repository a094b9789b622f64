/*
 * Displays one travel guide, fetched by the id from the launching Intent, and lets the user like,
 * collect or comment on it. initData loads the detail and fills the cover, title, counters and
 * HTML body. onClick routes the action buttons to InteractUtils with the guide source type. The
 * loaded guide is shared state: until it arrives, every button except the options one is ignored.
 */
package com.dravevel.commonnanning.ui.main;

import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravevel.common.lqsdjt.R;
import com.dravevel.commonnanning.http.RetrofitHelper;
import com.dravevel.commonnanning.ui.entity.TravelGuideBean;
import com.dravevel.commonnanning.utils.GlideUtils;
import com.dravevel.commonnanning.utils.InteractUtils;
import com.dravevel.commonnanning.utils.Utils;
import com.dravevel.commonnanning.view.CenterDrawableTextView;
import com.example.tomasyb.baselib.base.BaseActivity;
import com.example.tomasyb.baselib.base.net.common.DefaultObserver;
import com.example.tomasyb.baselib.base.net.entity.BaseResponse;
import com.example.tomasyb.baselib.extends_.ExtendsKt;
import com.example.tomasyb.baselib.widget.HeadView;

/**
 * 攻略详情: 内容, 点赞, 收藏, 评论
 */
public class LineDetailActivity extends BaseActivity {
    /** 点赞、收藏、评论的来源: 攻略 */
    static final String STRATEGY_SOURCE_TYPE = "sourceType_5";

    HeadView mHead;
    ImageView ivBg;
    TextView tvTitle;
    TextView tvView;
    TextView tvTime;
    ImageView strategyDetailsOption;
    CenterDrawableTextView strategyDetailsGiveTv;
    CenterDrawableTextView strategyDetailsCollectTv;
    CenterDrawableTextView strategyDetailsCommentTv;
    DrawerLayout strategyDetailsDrawer;
    WebView mWebView;

    /**
     * A single instance serves every like, collection and comment action on this screen.
     */
    private final InteractUtils interactUtils = new InteractUtils();
    private String id;
    /**
     * Null until the detail request succeeds. onClick checks it before any action that needs the
     * title or digest.
     */
    private TravelGuideBean guide;

    @Override
    public int getLayoutId() {
        return R.layout.activity_line_detail;
    }

    @Override
    public void initView() {
        mHead.setTitle("攻略详情");
        // The same id identifies the guide both for the detail request and for every interaction
        // call.
        id = getIntent().getStringExtra("id");
    }

    @Override
    public void initData() {
        ExtendsKt.executeRequest(RetrofitHelper.getApiService().travelStrategyDetail(id), new DefaultObserver<TravelGuideBean>() {
            @Override
            public void onSuccess(BaseResponse<TravelGuideBean> response) {
                guide = response.getData();
                GlideUtils.loadImage(LineDetailActivity.this, ivBg, guide.getCover(), R.mipmap.common_img_fail_h300);
                tvTitle.setText(guide.getTitle());
                tvView.setText("浏览 " + guide.getViewCount());
                tvTime.setText(guide.getUpdateTime());
                strategyDetailsGiveTv.setText("点赞 " + guide.getGivePoint());
                strategyDetailsCollectTv.setText("收藏 " + guide.getCollection());
                strategyDetailsCommentTv.setText("评论 " + guide.getComment());
                // The body goes through Utils.getNewContent and is loaded as UTF-8 HTML, with no
                // base URL and no history URL.
                mWebView.loadDataWithBaseURL(null, Utils.getNewContent(guide.getContent()), "text/html", "utf-8", null);
            }
        });
    }

    public void onClick(View v) {
        // The options button only opens the drawer at the end edge, so it works even before the
        // guide has loaded.
        if (v.getId() == R.id.strategy_details_option) {
            strategyDetailsDrawer.openDrawer(GravityCompat.END);
        } else if (guide == null) {
            return;
        } else if (v.getId() == R.id.strategy_details_give_tv) {
            // The view's selected state decides the action. A selected like button removes the
            // like, and an unselected one saves it with the digest, title and source type.
            if (v.isSelected()) {
                interactUtils.delThumb(id, v, this);
            } else {
                interactUtils.saveThumb(guide.getDigest(), id, guide.getTitle(), v, this, STRATEGY_SOURCE_TYPE);
            }
        } else if (v.getId() == R.id.strategy_details_collect_tv) {
            if (v.isSelected()) {
                interactUtils.delCollection(id, STRATEGY_SOURCE_TYPE, v, this);
            } else {
                interactUtils.saveCollection(id, guide.getTitle(), guide.getDigest(), v, this, STRATEGY_SOURCE_TYPE);
            }
        } else {
            interactUtils.comment(id, guide.getTitle(), STRATEGY_SOURCE_TYPE, this);
        }
    }
}
