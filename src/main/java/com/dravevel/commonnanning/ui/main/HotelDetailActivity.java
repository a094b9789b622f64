/*
 * Shows one hotel's detail and the actions on it. initView reads the hotel id from the "mId" extra
 * and attaches the adapters. initData asks for the hotel and, when there is a comment list, its
 * first three comments. show() binds a successful result and keeps it in hotel, which
 * onViewClicked needs for every action. ChaerhanHotelDetailActivity reuses all of this with
 * another layout, which is why the comment and credit views are checked for null.
 */
package com.dravevel.commonnanning.ui.main;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import com.dravevel.ProjectConfig;
import com.dravevel.common.lqsdjt.R;
import com.dravevel.commonnanning.base.BaseWebActivity;
import com.dravevel.commonnanning.common.SourceType;
import com.dravevel.commonnanning.helps_gdmap.MapNaviUtils;
import com.dravevel.commonnanning.helps_gdmap.MapUtils;
import com.dravevel.commonnanning.http.RetrofitHelper;
import com.dravevel.commonnanning.scenic.CommonInfoAdapter;
import com.dravevel.commonnanning.scenic.ScenicListActivity;
import com.dravevel.commonnanning.ui.entity.HotelEntity;
import com.dravevel.commonnanning.ui.mine.interact.entity.CommentBean;
import com.dravevel.commonnanning.utils.GlideUtils;
import com.dravevel.commonnanning.utils.InteractUtils;
import com.dravevel.commonnanning.view.CenterDrawableTextView;
import com.dravevel.commonnanning.view.ExpandTextView;
import com.dravevel.commonnanning.view.SharePopwindows;
import com.example.tomasyb.baselib.adapter.BaseQuickAdapter;
import com.example.tomasyb.baselib.adapter.BaseViewHolder;
import com.example.tomasyb.baselib.base.BaseActivity;
import com.example.tomasyb.baselib.base.net.common.DefaultObserver;
import com.example.tomasyb.baselib.base.net.entity.BaseResponse;
import com.example.tomasyb.baselib.extends_.ExtendsKt;
import com.example.tomasyb.baselib.refresh.SmartRefreshLayout;
import com.example.tomasyb.baselib.refresh.api.RefreshLayout;
import com.example.tomasyb.baselib.refresh.listener.OnRefreshListener;
import com.example.tomasyb.baselib.util.PhoneUtils;
import com.example.tomasyb.baselib.util.SPUtils;
import com.example.tomasyb.baselib.widget.HeadView;

import java.util.ArrayList;
import java.util.List;

import io.agora.yview.photoview.PicturePreviewActivity;

/**
 * 酒店详情: 图片、星级、标签、地址导航、电话、简介、设施、小贴士、点评, 点赞收藏点评分享
 */
public class HotelDetailActivity extends BaseActivity {

    HeadView head;
    ImageView imgTop;
    TextView mTvName;
    ViewAnimator mVa;
    TextView tv_address;
    TextView tv_distance;
    TextView tv_phone;
    ExpandTextView extv;
    ImageView imgSceven;
    RecyclerView mToolRv;
    ExpandTextView extvXiao;
    LinearLayout ll_tip;
    RecyclerView mCommonInfoRv;
    CenterDrawableTextView tvRecordStar;
    CenterDrawableTextView tvRecordComment;
    CenterDrawableTextView tvChang;
    SmartRefreshLayout mSmartRefresh;
    RecyclerView mTagRv;
    TextView mTvImgList;
    TextView mTvOrding;
    TextView tv_source;
    TextView tvShare;
    RelativeLayout rlAddress;
    RelativeLayout rlPhone;
    TextView tvLine1;
    TextView tvLine2;
    RatingBar ratingBar;
    TextView tvHonesty;
    RelativeLayout llHonesty;
    TextView tvHonestyNum;

    /**
     * Hotel id as a String, sent by HotelAdapter under "mId". It is reused for comments, likes,
     * favourites and the share link.
     */
    private String mId;
    /**
     * Null until the detail request succeeds; a refresh replaces it.
     */
    private HotelEntity hotel;
    /**
     * Backing lists for the tag and facility rows. split() refills them in place so the adapters
     * see the changes.
     */
    private final List<String> tags = new ArrayList<>();
    private final List<String> tools = new ArrayList<>();
    /**
     * Stays null when the layout has no comment list, which also skips the comment request.
     */
    private BaseQuickAdapter<CommentBean, BaseViewHolder> commentAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_hotel_detail;
    }

    @Override
    public void initView() {
        mId = getIntent().getStringExtra("mId");
        head.setTitle("酒店详情");
        // Tags and facilities both use the same adapter kind, which shows one text per item.
        mTagRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mTagRv.setAdapter(tagAdapter(tags));
        mToolRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mToolRv.setAdapter(tagAdapter(tools));
        // 车尔汗版详情没有点评列表
        if (mCommonInfoRv != null) {
            mCommonInfoRv.setLayoutManager(new LinearLayoutManager(this));
            // Starts with no data; setNewData fills it once comments arrive.
            commentAdapter = new CommonInfoAdapter(R.layout.item_comment, null);
            mCommonInfoRv.setAdapter(commentAdapter);
        }
        mSmartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                initData();
                // Refresh repeats both requests and closes the spinner after 500 ms without
                // waiting for them.
                mSmartRefresh.finishRefresh(500);
            }
        });
    }

    /**
     * Creates a new adapter over the given list on each call, so tags and facilities get separate
     * instances.
     */
    private BaseQuickAdapter<String, BaseViewHolder> tagAdapter(List<String> data) {
        return new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_tag, data) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                helper.setText(R.id.mTagTv, item);
            }
        };
    }

    @Override
    public void initData() {
        // On success, show() switches the page to its content. On failure the base handler runs
        // first, then the ViewAnimator shows child 1.
        ExtendsKt.executeRequest(RetrofitHelper.getApiService().hotelDetail(mId), new DefaultObserver<HotelEntity>() {
            @Override
            public void onSuccess(BaseResponse<HotelEntity> response) {
                show(response.getData());
            }

            @Override
            public void onFail(String message) {
                super.onFail(message);
                mVa.setDisplayedChild(1);
            }
        });
        if (commentAdapter != null) {
            // Asks for page 1 with 3 comments, filtered by hotel id and the hotel source type.
            ExtendsKt.executeRequest(RetrofitHelper.getApiService().getCommentInfo(mId, SourceType.HOTEL_SOURCE_TYPE, "1", "3"), new DefaultObserver<CommentBean>() {
                @Override
                public void onSuccess(BaseResponse<CommentBean> response) {
                    commentAdapter.setNewData(response.getDatas());
                }
            });
        }
    }

    /**
     * h must be non-null, since its getters are called directly.
     */
    private void show(HotelEntity h) {
        hotel = h;
        // Child 0 is the content view, which undoes the failure state left by an earlier failed
        // load.
        mVa.setDisplayedChild(0);
        GlideUtils.loadImage(this, imgTop, h.getLogo(), R.mipmap.banner_default);
        // A null image list counts as zero. With 5 images the label reads "5张"; with none it is
        // hidden.
        int size = h.getImages() == null ? 0 : h.getImages().size();
        mTvImgList.setText(size + "张");
        mTvImgList.setVisibility(size > 0 ? View.VISIBLE : View.GONE);
        mTvName.setText(h.getName());
        ratingBar.setRating(h.getStar());
        // A null source becomes an empty suffix instead of the text "null".
        tv_source.setText("信息来源：" + (h.getSource() == null ? "" : h.getSource()));
        tv_address.setText(h.getAddress());
        // Gives the distance from the location saved in SPUtils to the hotel's coordinates,
        // formatted by MapUtils.
        tv_distance.setText("距您直线 " + MapUtils.calculateLineDistance(SPUtils.getInstance().getString("latitude"),
                SPUtils.getInstance().getString("longitude"), h.getLatitude(), h.getLongitude()));
        tv_phone.setText(h.getPhone());
        extv.setText(h.getIntroduce());
        extvXiao.setText(h.getTips());
        // The tips block and the panorama button hide when their text is null or empty.
        ll_tip.setVisibility(TextUtils.isEmpty(h.getTips()) ? View.GONE : View.VISIBLE);
        imgSceven.setVisibility(TextUtils.isEmpty(h.getPanoramaPath()) ? View.GONE : View.VISIBLE);
        split(tags, h.getTag(), mTagRv);
        split(tools, h.getFacility(), mToolRv);
        // The liked and favourite states come from vo. A null vo or a zero flag leaves the button
        // unselected, and these states drive the toggles in onViewClicked.
        tvRecordStar.setSelected(h.getVo() != null && h.getVo().getThumb() != 0);
        tvChang.setSelected(h.getVo() != null && h.getVo().getEnshrine() != 0);
        // Only layouts that include the credit score views reach this. An empty score hides both
        // the label and the row.
        if (tvHonesty != null) {
            int honesty = TextUtils.isEmpty(h.getCreditScore()) ? View.GONE : View.VISIBLE;
            tvHonesty.setVisibility(honesty);
            llHonesty.setVisibility(honesty);
            tvHonestyNum.setText(h.getCreditScore());
        }
    }

    /**
     * Replaces the list contents with the comma-separated values; null or empty input gives an
     * empty list. Empty middle pieces are kept, so "a,,b" gives three items, one of them blank,
     * while String.split drops trailing empty pieces.
     */
    private void split(List<String> into, String csv, RecyclerView rv) {
        into.clear();
        if (!TextUtils.isEmpty(csv)) {
            for (String s : csv.split(",")) into.add(s);
        }
        // Needs the adapter set in initView before any data arrives.
        rv.getAdapter().notifyDataSetChanged();
    }

    public void onViewClicked(View view) {
        // Every action needs the loaded hotel, so clicks before the first successful load do
        // nothing.
        if (hotel == null) return;
        // A null name or intro becomes an empty string for the title, the share text and the
        // interaction calls.
        String name = hotel.getName() == null ? "" : hotel.getName();
        String intro = hotel.getIntroduce() == null ? "" : hotel.getIntroduce();
        switch (view.getId()) {
            case R.id.img_top:
            case R.id.tv_img_show:
                // The preview opens only when there is at least one image, and it receives a new
                // ArrayList of the images as imgList.
                if (hotel.getImages() != null && !hotel.getImages().isEmpty()) {
                    startActivity(new Intent(this, PicturePreviewActivity.class)
                            .putStringArrayListExtra("imgList", new ArrayList<>(hotel.getImages())));
                }
                break;
            case R.id.img_sceven:
                // The panorama button is visible only when panoramaPath is non-empty; this opens
                // that address in the shared web page.
                startActivity(new Intent(this, BaseWebActivity.class)
                        .putExtra("HTMLURL", hotel.getPanoramaPath()).putExtra("HTMLTITLE", name));
                break;
            case R.id.rl_address:
                // Navigation runs from the saved location and city address to the hotel's
                // coordinates.
                MapNaviUtils.isMapNaviUtils(this, SPUtils.getInstance().getString("latitude"), SPUtils.getInstance().getString("longitude"),
                        SPUtils.getInstance().getString("cityAddress"), hotel.getLatitude(), hotel.getLongitude(), name);
                break;
            case R.id.img_phone:
                // The call is placed only when CALL_PHONE is already granted; otherwise the tap
                // has no effect.
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                    PhoneUtils.call(hotel.getPhone());
                }
                break;
            case R.id.tv_record_star:
                // The selected state, first set from vo in show(), decides whether the like is
                // removed or added.
                if (tvRecordStar.isSelected()) {
                    new InteractUtils().delThumb(mId, tvRecordStar, this);
                } else {
                    new InteractUtils().saveThumb(intro, mId, name, tvRecordStar, this, SourceType.HOTEL_SOURCE_TYPE);
                }
                break;
            case R.id.tv_chang:
                // The same toggle for favourites, keyed by hotel id and source type.
                if (tvChang.isSelected()) {
                    new InteractUtils().delCollection(mId, SourceType.HOTEL_SOURCE_TYPE, tvChang, this);
                } else {
                    new InteractUtils().saveCollection(mId, name, intro, tvChang, this, SourceType.HOTEL_SOURCE_TYPE);
                }
                break;
            case R.id.tv_record_comment:
            case R.id.tv_comment_write:
                // Both the comment count button and the write button open the comment flow.
                new InteractUtils().comment(mId, name, SourceType.HOTEL_SOURCE_TYPE, this);
                break;
            case R.id.tv_share:
                // The share link is the hotel share base with mId appended. A null logo is sent as
                // an empty image url.
                SharePopwindows share = new SharePopwindows(this).setTitle(name).setTargetUrl(ProjectConfig.HOTEL_DETAIL_SHARE + mId)
                        .setImgUrl(hotel.getLogo() == null ? "" : hotel.getLogo()).setSummary(intro).setAppName(getString(R.string.app_name));
                // All hotel images are added whenever the list exists.
                if (hotel.getImages() != null) {
                    share.addImgs(new ArrayList<>(hotel.getImages()));
                }
                share.show();
                break;
            case R.id.tv_around:
                // The around button opens the scenic list.
                startActivity(new Intent(this, ScenicListActivity.class));
                break;
        }
    }
}
