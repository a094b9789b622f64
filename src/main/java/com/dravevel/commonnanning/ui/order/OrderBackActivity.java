/*
 * Runs the screen where a user requests a refund on one order. It reads the order id from the
 * launching intent, loads the refund terms and the order details in two independent requests, and
 * fills the product, order and refund rows from them. The refund terms object is shared state: the
 * adult and child counters check their upper bounds against it and recompute the refund total from
 * its prices, so they need that response to have arrived first. A wheel picker sets the refund
 * reason, and commit sends the counts and the reason. On code 0 it opens the completion screen,
 * returns result 2 and closes.
 */
package com.dravevel.commonnanning.ui.order;

import android.content.ClipboardManager;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dravevel.common.lqsdjt.R;
import com.dravevel.commonnanning.http.RetrofitHelper;
import com.dravevel.commonnanning.ui.entity.OrderDetailBean;
import com.dravevel.commonnanning.ui.entity.RefundsDetailBean;
import com.dravevel.commonnanning.utils.Utils;
import com.example.tomasyb.baselib.widget.HeadView;
import com.example.tomasyb.baselib.base.BaseActivity;
import com.example.tomasyb.baselib.base.net.common.DefaultObserver;
import com.example.tomasyb.baselib.base.net.entity.BaseResponse;
import com.example.tomasyb.baselib.util.LogUtils;

import butterknife.BindView;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 *  申请退款
 */
public class OrderBackActivity extends BaseActivity {
    /**
     * Set in initView to the runtime class name.
     */
    private String TAG;
    @BindView(R.id.headView)
    HeadView headView;
    @BindView(R.id.layoutProductInfo)
    LinearLayout layoutProductInfo;
    @BindView(R.id.tvSupplier)
    TextView tvSupplier;
    @BindView(R.id.tvCopy)
    TextView tvCopy;
    @BindView(R.id.item_order_img)
    ImageView itemOrderImg;
    @BindView(R.id.item_route_order_name)
    TextView itemRouteOrderName;
    @BindView(R.id.tvPrice)
    TextView tvPrice;
    @BindView(R.id.item_route_order_num)
    TextView itemRouteOrderNum;
    @BindView(R.id.tvDetail2)
    TextView tvDetail2;
    @BindView(R.id.tvTotalPrice)
    TextView tvTotalPrice;
    @BindView(R.id.llFreight)
    LinearLayout llFreight;
    @BindView(R.id.tvFreight)
    TextView tvFreight;
    @BindView(R.id.llDeliveryAddress)
    LinearLayout llDeliveryAddress;
    @BindView(R.id.tvDeliveryAddress)
    TextView tvDeliveryAddress;
    @BindView(R.id.llValidityPeriod2)
    LinearLayout llValidityPeriod2;
    @BindView(R.id.tvValidityPeriod2)
    TextView tvValidityPeriod2;
    @BindView(R.id.llContact)
    LinearLayout llContact;
    @BindView(R.id.tvContact)
    TextView tvContact;
    @BindView(R.id.llRealPayment)
    LinearLayout llRealPayment;
    @BindView(R.id.tvRealPayment)
    TextView tvRealPayment;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.layoutOrderInfo)
    LinearLayout layoutOrderInfo;
    @BindView(R.id.llOrderNumber)
    LinearLayout llOrderNumber;
    @BindView(R.id.tvOrderNumber2)
    TextView tvOrderNumber2;
    @BindView(R.id.llOrderTime)
    LinearLayout llOrderTime;
    @BindView(R.id.tvOrderTime)
    TextView tvOrderTime;
    @BindView(R.id.llPayTime)
    LinearLayout llPayTime;
    @BindView(R.id.tvPayTime)
    TextView tvPayTime;
    @BindView(R.id.llPayWay)
    LinearLayout llPayWay;
    @BindView(R.id.tvPayWay)
    TextView tvPayWay;
    @BindView(R.id.llRefundReason)
    LinearLayout llRefundReason;
    @BindView(R.id.tvRefundReason)
    TextView tvRefundReason;
    @BindView(R.id.ll_Child)
    LinearLayout mLL_Child;
    @BindView(R.id.tv_order_num_minus)
    ImageView ivOrderNumMinus;
    @BindView(R.id.tv_order_num_add)
    ImageView ivOrderNumPlus;
    @BindView(R.id.tv_order_num)
    TextView tvOrderNum;
    @BindView(R.id.tv_order_num_minus_c)
    ImageView ivOrderNumChild;
    @BindView(R.id.tv_order_num_child)
    TextView tvOrderNumChild;
    @BindView(R.id.tv_fee)
    TextView tvFee;
    @BindView(R.id.tv_refund_num)
    TextView tvRefundNum;
    @BindView(R.id.tv_parent_tag_name)
    TextView tvParentTagName;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.ll_pay_way)
    LinearLayout llTotalPrice;
    @BindView(R.id.rv_visitor)
    RecyclerView rvVisitor;
    @BindView(R.id.text)
    TextView text;
    @BindView(R.id.tv_refund_money)
    TextView tvRefundMoney;
    /**
     * Filled only by the order detail response and null until then; setProductInfo and
     * setOrderInfo read it only from that callback.
     */
    private OrderDetailBean orderDetailBean;
    /**
     * Replaced in initView by a fixed-size list backed by refundReasons, so a picker index maps
     * straight to an entry of the string array.
     */
    private List<String> refundReasonList = new ArrayList<>();
    private RefundsDetailBean refundsDetailBean;
    private String[] refundReasons;
    private OptionsPickerView pvOptions;
    private String refundReason;
    private int orderId;
    /**
     * Adult share of the displayed refund total. It starts as the terms price when that response
     * arrives, then becomes getPrice() times the adult count after each change of the adult
     * counter.
     */
    private double price = 0;
    /**
     * Child share of the displayed total. It stays 0 until the child counter changes, so until
     * then the counter methods show the adult share alone.
     */
    private double childPrice = 0;
    /**
     * Reason text sent by commit; it stays the empty string if the picker is never confirmed.
     */
    private String reason = "";
    /**
     * Index of the last chosen reason, passed to setSelectOptions so a reopened picker starts on
     * it; 0 at first, which selects the first entry.
     */
    private int resonSelected;

    @Override
    public void initView() {
        LogUtils.e( "进入退款界面");
        TAG = getClass().getName();
        // If the intent carries no extras, getExtras() returns null and the exception is caught,
        // so orderId stays 0 and both requests in initData then ask for order "0".
        try {
            orderId = getIntent().getExtras().getInt("orderId");
        } catch (Exception e) {
            e.printStackTrace();
        }

        headView.setTitle("申请退款");
        // The order of the array resource defines the picker indices used by onOptionsSelect.
        refundReasons = getResources().getStringArray(R.array.refund_reason);
        refundReasonList = Arrays.asList(refundReasons);
        // These rows stay hidden until data arrives; setProductInfo can show the freight row
        // again.
        hideLayout();
    }

    private void hideLayout() {
        llFreight.setVisibility(View.GONE);
        llDeliveryAddress.setVisibility(View.GONE);
        llValidityPeriod2.setVisibility(View.GONE);
        llContact.setVisibility(View.GONE);
        rvVisitor.setVisibility(View.GONE);
    }

    @Override
    public void initData() {
        // Both requests run on the io scheduler and deliver on the main thread. They are not
        // chained, so either may finish first, and each callback writes only its own field, price
        // and its own views.
        RetrofitHelper.getApiService().getPreRefunds(String.valueOf(orderId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<RefundsDetailBean>() {
                    @Override
                    public void onSuccess(BaseResponse<RefundsDetailBean> response) {
                        refundsDetailBean = response.getData();
                        // Category "line" shows the child counter row and both the child and adult
                        // counts; any other category shows only the quantity.
                        if (response.getData().getCategory().equals("line")) {
                            mLL_Child.setVisibility(View.VISIBLE);
                            tvRefundNum.setText("儿童" + refundsDetailBean.getChild() + "成人" + refundsDetailBean.getQuantity());
                            tvParentTagName.setText("退款数量(成人)");
                        } else {
                            mLL_Child.setVisibility(View.GONE);
                            tvParentTagName.setText("退款数量");
                            tvRefundNum.setText(refundsDetailBean.getQuantity() + "");
                        }
                        // Only the first refund record's fee is shown; an empty list shows a fee
                        // of 0.
                        if (refundsDetailBean.getRefunds().size() > 0) {
                            tvFee.setText("已扣除￥" + refundsDetailBean.getRefunds().get(0).getFee() + "的手续费");
                        } else {
                            tvFee.setText("已扣除￥0的手续费");
                        }
                        Glide.with(OrderBackActivity.this).load(refundsDetailBean.getThumbnail())
                                .apply(new RequestOptions().error(com.dravevel.guide.R.mipmap.banner_default))
                                .into(itemOrderImg);
                        // The terms price is shown unchanged and also seeds price, so changing
                        // only the child counter adds the child share to this starting value.
                        tvRefundMoney.setText(refundsDetailBean.getPrice() + "");
                        price = refundsDetailBean.getPrice();
                    }
                });
        RetrofitHelper.getApiService().getOrderDetail(String.valueOf(orderId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<OrderDetailBean>() {
                    @Override
                    public void onSuccess(BaseResponse<OrderDetailBean> response) {
                        orderDetailBean = response.getData();
                        setProductInfo();
                        setOrderInfo();
                    }
                });
    }

    /**
     * Fills the product card; the freight row becomes visible only when Utils.isnotNull accepts
     * the delivery fee.
     */
    private void setProductInfo() {
        tvSupplier.setText(orderDetailBean.getSupplier());
        itemRouteOrderName.setText(orderDetailBean.getProductName());
        tvPrice.setText("￥" + orderDetailBean.getPrice());
        itemRouteOrderNum.setText("×" + orderDetailBean.getQuantity());
        tvDetail2.setText(orderDetailBean.getCreateDate());
        tvTotalPrice.setText("￥" + orderDetailBean.getTotalAmount());
        if (Utils.isnotNull(orderDetailBean.getDeliverFee())) {
            tvFreight.setText("￥" + orderDetailBean.getDeliverFee());
            llFreight.setVisibility(View.VISIBLE);
        } else {
            llFreight.setVisibility(View.GONE);
        }

        tvRealPayment.setText("￥" + orderDetailBean.getPaymentAmount());
    }

    private void setOrderInfo() {
        tvOrderNumber2.setText(orderDetailBean.getSn());
        tvOrderTime.setText(orderDetailBean.getCreateDate());
        tvPayTime.setText(orderDetailBean.getPaymentDate());
        tvPayWay.setText(orderDetailBean.getMethod());
    }

    /**
     * 减
     */
    public void minus() {
        // The counter text must parse as an int, or a NumberFormatException is thrown. The floor
        // is 0. Example: getPrice() 50, count 3 gives 2, price 100.0, and with childPrice 0 the
        // label shows "100.0".
        int num = Integer.parseInt(tvOrderNum.getText().toString());
        if (num > 0) {
            tvOrderNum.setText(String.valueOf(--num));
            price = refundsDetailBean.getPrice() * num;
            tvRefundMoney.setText(BigDecimal.valueOf(price).add(BigDecimal.valueOf(childPrice)) + "");
        }
    }

    /**
     * 加
     */
    public void add() {
        int num = Integer.parseInt(tvOrderNum.getText().toString());
        // The upper bound comes from the terms quantity, so refundsDetailBean must already be
        // loaded or this check throws a NullPointerException.
        if (num < refundsDetailBean.getQuantity()) {
            tvOrderNum.setText(String.valueOf(++num));
            price = refundsDetailBean.getPrice() * num;
            tvRefundMoney.setText(BigDecimal.valueOf(price).add(BigDecimal.valueOf(childPrice)) + "");
        }
    }

    public void adds() {
        // Child counterpart of add, bounded by getChild(). Example: getChildPrice() 30 and count 0
        // gives 1, so childPrice is 30.0, and with price 100.0 the label shows "130.0".
        int num = Integer.parseInt(tvOrderNumChild.getText().toString());
        if (num < refundsDetailBean.getChild()) {
            tvOrderNumChild.setText(String.valueOf(++num));
            childPrice = refundsDetailBean.getChildPrice() * num;
            tvRefundMoney.setText(BigDecimal.valueOf(price).add(BigDecimal.valueOf(childPrice)) + "");
        }
    }

    /**
     * Child counterpart of minus with a floor of 0; reaching 0 sets the child share back to 0.
     */
    public void minusc() {
        int num = Integer.parseInt(tvOrderNumChild.getText().toString());
        if (num > 0) {
            tvOrderNumChild.setText(String.valueOf(--num));
            childPrice = refundsDetailBean.getChildPrice() * num;
            tvRefundMoney.setText(BigDecimal.valueOf(price).add(BigDecimal.valueOf(childPrice)) + "");
        }
    }

    /**
     * 复制订单号
     */
    public void copy() {
        // Copies the order number as it is shown in tvOrderNumber2, so the text is empty until the
        // order details load.
        ClipboardManager cmb = (ClipboardManager) this.getSystemService(this.CLIPBOARD_SERVICE);
        cmb.setText(tvOrderNumber2.getText().toString());
        Toast toast = Toast.makeText(this, "复制成功", Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER_VERTICAL | Gravity.CENTER_HORIZONTAL, 0, 0);
        toast.show();
    }

    /**
     * 提交退款申请
     */
    public void commit() {
        // Arguments in order are the order id, null, child count text, adult count text and
        // reason; the counts are sent as the displayed strings.
        RetrofitHelper.getApiService().commitRefund(String.valueOf(orderId), null, tvOrderNumChild.getText().toString(), tvOrderNum.getText().toString(), reason)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver() {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        // Any other code leaves the screen open and nothing further happens here.
                        if (response.getCode() == 0) {
                            Intent intent=new Intent(OrderBackActivity.this,OrderBackCompleteActivity.class);
                            intent.putExtra("orderId",orderId);
                            startActivity(intent);
                            // The caller receives result code 2 with "orderId" set to the order, while
                            // the completion screen is opened with the same intent.
                            setResult(2,intent);
                            // Closing after setResult lets the caller receive result code 2 and
                            // the intent.
                            finish();
                        }
                    }
                });
    }

    /**
     * 退款原因
     */
    public void refundReason() {
        // Builds a new picker on each call. The select listener stores the reason text, label,
        // index and refundReason, which is copied back from the label.
        pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int option1, int option2, int options3, View v) {
                reason = refundReasonList.get(option1);
                tvRefundReason.setText(reason);
                resonSelected = option1;
                refundReason = tvRefundReason.getText().toString();
            }
        })
                .setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        // The custom layout's view ids come from io.agora.yview.R, and both views
                        // are looked up by those ids.
                        TextView tvCancel = (TextView) v.findViewById(io.agora.yview.R.id.choose_date_cancel);
                        TextView tvCommit = (TextView) v.findViewById(io.agora.yview.R.id.choose_date_sure);
                        tvCommit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // returnData hands the current wheel selection to the select
                                // listener above before the dialog closes.
                                pvOptions.returnData();
                                pvOptions.dismiss();
                            }
                        });
                        tvCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Cancel only dismisses, so the reason and its index keep their
                                // previous values.
                                pvOptions.dismiss();
                            }
                        });
                    }

                })
                .isDialog(false)
                .setSelectOptions(resonSelected)
                .build();
        // The list order matches the option1 index that onOptionsSelect uses.
        pvOptions.setPicker(refundReasonList);
        pvOptions.show();
    }

    @Override
    public int getLayoutId() {
        // Layout resource for this screen, supplied through the BaseActivity override.
        return R.layout.activity_order_back;
    }


}
