/*
 * The order form for a route (payType 2) or an online food order (payType 3). It loads price and
 * purchase notes, lets the user set quantities and, for routes, a travel date, then saves the
 * order. Quantity, date and price changes all go through showTotal or setDate, so the labels
 * always match the fields submit sends. For routes the total is adult count times adult price plus
 * child count times child price, capped at MAX_NUM people. Food orders use only num and the single
 * price. After saveOrder succeeds, the form is replaced by PayStyleActivity with the new order id.
 */
package com.dravevel.commonnanning.ui.order;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.pickerview.OptionsPickerView;
import com.dravevel.common.lqsdjt.R;
import com.dravevel.commonnanning.http.RetrofitHelper;
import com.dravevel.commonnanning.ui.entity.FoodOrderDetailBean;
import com.dravevel.commonnanning.ui.entity.RouteDetailBean;
import com.dravevel.commonnanning.ui.entity.SaveOrderBean;
import com.dravevel.commonnanning.utils.GlideUtils;
import com.dravevel.commonnanning.utils.Utils;
import com.example.tomasyb.baselib.adapter.BaseQuickAdapter;
import com.example.tomasyb.baselib.adapter.BaseViewHolder;
import com.example.tomasyb.baselib.base.BaseActivity;
import com.example.tomasyb.baselib.base.net.common.DefaultObserver;
import com.example.tomasyb.baselib.base.net.entity.BaseResponse;
import com.example.tomasyb.baselib.extends_.ExtendsKt;
import com.example.tomasyb.baselib.util.ToastUtils;
import com.example.tomasyb.baselib.widget.HeadView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * 填写订单: payType 2 线路(成人、儿童和出行日期), 3 在线订餐(份数); 提交后去选择支付方式
 */
public class ScenicOrderEditActivity extends BaseActivity {

    /**
     * The cap applies to adults and children together, and it is also the highest value offered in
     * the count picker.
     */
    private static final int MAX_NUM = 10;

    HeadView headView;
    ImageView ivImg, ivLineMinus, ivLinePlus, ivLineMinusChild, ivLinePlusChild;
    TextView tvName, tvNum, tvTime, tvPrice, tvInfo, tvPayMoney, tvAgreement, tvDes, tvTimeTitle, tvStartTime, tvEndTime, tvTimeNum,
            tvNumTitle, tvLineMaxNum, tvLineNum, tvLineNumChild, tvLinePrice, tvLineChildPrice, tvWholeGroupStatus, tvWholeGroupHour1,
            tvWholeGroupHour2, tvWholeGroupHour3, tvWholeGroupMinute1, tvWholeGroupMinute2, tvWholeGroupSecond1, tvWholeGroupSecond2,
            tvWholeGroupNumber, tvGroupOrderMinPrice, tvGroupOrderNum, tvGroupOrderSellPrice, tvOrderTitle, tvScenicOrderPayInfo,
            tvScenicOrderPay, tvWholeGroupNumberDes, tvWholeGroupNumberTitle;
    RecyclerView listContact, listInfo, rvFeature;
    ScrollView scrollView;
    LinearLayout llPay, llHotelTime, llScenicTime, llScenicNum, llLineNum, llLinePrice, llScenicPrice, llGroupOrderPrice, llScenicHead,
            llOrderCountDown;
    View view;

    private String id;
    private int payType;
    /**
     * Holds 0 until the product loads. childPrice stays 0 for food orders, because only the route
     * branch sets it.
     */
    private double price;
    private double childPrice;
    /**
     * Adults, or portions for food orders. The buttons never let it drop below 1.
     */
    private int num = 1;
    private int childNum = 0;
    /**
     * Formatted as yyyy-MM-dd with a one-based month. It is sent only for route orders.
     */
    private String date = "";
    private String info = "";
    /**
     * Kept in a field because the button handlers in its custom layout must reach the built
     * picker.
     */
    private OptionsPickerView pvOptions;

    @Override
    public int getLayoutId() {
        return R.layout.activity_scenic_order_edit;
    }

    @Override
    public void initView() {
        headView.setTitle("填写订单");
        Bundle bundle = getIntent().getExtras();
        // id and payType must be in the extras. OrderDetailActivity.rebuy sends id as a string and
        // payType as an int.
        id = bundle.getString("id");
        payType = bundle.getInt("payType");
        boolean line = payType == 2;
        llLineNum.setVisibility(line ? View.VISIBLE : View.GONE);
        llLinePrice.setVisibility(line ? View.VISIBLE : View.GONE);
        llScenicTime.setVisibility(line ? View.VISIBLE : View.GONE);
        // The route rows (adult and child counts, both prices, date) and the single-count rows are
        // mutually exclusive.
        llScenicNum.setVisibility(line ? View.GONE : View.VISIBLE);
        llScenicPrice.setVisibility(line ? View.GONE : View.VISIBLE);
        tvLineMaxNum.setText("每单最多" + MAX_NUM + "人");
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        // The default travel date is tomorrow. Calendar's month is zero-based, and setDate
        // corrects for that.
        setDate(tomorrow.get(Calendar.YEAR), tomorrow.get(Calendar.MONTH), tomorrow.get(Calendar.DAY_OF_MONTH));
        List<String> tags = bundle.getStringArrayList("tagList");
        rvFeature.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // The tag list is optional; a missing list becomes an empty one.
        rvFeature.setAdapter(new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_tag3, tags == null ? new ArrayList<>() : tags) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                helper.setText(R.id.tv_label, item);
            }
        });
    }

    @Override
    public void initData() {
        if (payType == 2) {
            ExtendsKt.execute(RetrofitHelper.getApiService().routeDetail(id), new DefaultObserver<RouteDetailBean>() {
                @Override
                public void onSuccess(BaseResponse<RouteDetailBean> response) {
                    RouteDetailBean route = response.getData();
                    // Both prices arrive as strings and are parsed to doubles. Double.parseDouble
                    // throws if either is null or not numeric.
                    price = Double.parseDouble(route.getMinSellPrice());
                    childPrice = Double.parseDouble(route.getChildPrice());
                    info = route.getBuyRule();
                    tvLinePrice.setText("成人 ￥" + route.getMinSellPrice());
                    tvLineChildPrice.setText("儿童 ￥" + route.getChildPrice());
                    // The first image's source is used, and null is passed when the product has no
                    // images. banner_default is given as the fallback.
                    showProduct(route.getProductName(), route.getProductImages().isEmpty() ? null : route.getProductImages().get(0).getSource());
                }
            });
        } else {
            ExtendsKt.execute(RetrofitHelper.getApiService().getFoodOrderDetail(id), new DefaultObserver<FoodOrderDetailBean>() {
                @Override
                public void onSuccess(BaseResponse<FoodOrderDetailBean> response) {
                    FoodOrderDetailBean.ProductsBean product = response.getData().getProducts();
                    price = product.getDayPrice().getPrice();
                    // For food orders the notes combine the validity period and the refund text,
                    // separated by a line break.
                    info = "有效期限：" + product.getValidity() + "\n" + product.getRefundInfo();
                    showProduct(product.getName(), product.getProductImages().isEmpty() ? null : product.getProductImages().get(0).getMedium());
                }
            });
        }
    }

    /**
     * Runs only after a load has set price and info, so the first total shown already uses the
     * real price.
     */
    private void showProduct(String name, String image) {
        tvName.setText(name);
        GlideUtils.loadImage(this, ivImg, image, com.dravevel.guide.R.mipmap.banner_default);
        tvPrice.setText("￥" + price);
        tvDes.setText(info);
        showTotal();
    }

    private BigDecimal total() {
        // BigDecimal.valueOf takes each double's shortest decimal form, which avoids binary
        // rounding in the product. For example, adult 88.5 × 2 plus child 40.0 × 1 gives 217.0,
        // shown as "￥217.0".
        return BigDecimal.valueOf(price).multiply(BigDecimal.valueOf(num)).add(BigDecimal.valueOf(childPrice).multiply(BigDecimal.valueOf(childNum)));
    }

    private void showTotal() {
        // The same count goes to both the single-count label and the adult label, because only one
        // of them is visible.
        tvNum.setText(String.valueOf(num));
        tvLineNum.setText(String.valueOf(num));
        tvLineNumChild.setText(String.valueOf(childNum));
        tvPayMoney.setText("￥" + total());
    }

    private void setDate(int year, int month, int day) {
        // month arrives zero-based from both Calendar and DatePickerDialog. Month 0 and day 5
        // become "-01-05" after the year.
        date = String.format(Locale.CHINA, "%d-%02d-%02d", year, month + 1, day);
        tvTime.setText(date);
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_line_order_num_minus:
                if (num > 1) num--;
                showTotal();
                break;
            case R.id.iv_line_order_num_plus:
                // Checks the combined count before adding. With 7 adults and 3 children the sum is
                // already 10, so the tap does nothing but redraw.
                if (num + childNum < MAX_NUM) num++;
                showTotal();
                break;
            case R.id.iv_line_order_num_minus_child:
                // Children may go down to 0, unlike adults, who stop at 1.
                if (childNum > 0) childNum--;
                showTotal();
                break;
            case R.id.iv_line_order_num_plus_child:
                if (num + childNum < MAX_NUM) childNum++;
                showTotal();
                break;
            case R.id.ll_scenic_order_num:
                chooseNum();
                break;
            case R.id.ll_scenic_order_time:
                Calendar c = Calendar.getInstance();
                // The picker opens on today, and setMinDate blocks earlier days. Picking a date
                // goes through setDate, so both date and the label change.
                DatePickerDialog dialog = new DatePickerDialog(this, (picker, year, month, day) -> setDate(year, month, day),
                        c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
                dialog.getDatePicker().setMinDate(c.getTimeInMillis());
                dialog.show();
                break;
            case R.id.tv_scenic_order_info:
            case R.id.tv_scenic_order_agreement:
                CommonWindow.PayInfoWindow(this, llPay, info);
                break;
            case R.id.tv_scenic_order_pay_info:
                // For food orders the prefix is "单价", and the child line is an empty string, which
                // PayInfoWindow drops. With price 88.5 and 2 portions, the lines read "单价 ￥88.5 ×
                // 2" and "合计 ￥177.0".
                CommonWindow.PayInfoWindow(this, llPay, (payType == 2 ? "成人 ￥" : "单价 ￥") + price + " × " + num,
                        childNum > 0 ? "儿童 ￥" + childPrice + " × " + childNum : "", "合计 ￥" + total());
                break;
            case R.id.tv_scenic_order_pay:
                submit();
                break;
            default:
                break;
        }
    }

    /**
     * The picker lists 1 to MAX_NUM without subtracting childNum. It is reached from the
     * single-count row, where childNum is always 0.
     */
    private void chooseNum() {
        List<String> nums = new ArrayList<>();
        for (int i = 1; i <= MAX_NUM; i++) {
            nums.add(String.valueOf(i));
        }
        pvOptions = new OptionsPickerView.Builder(this, (options1, options2, options3, v) -> {
            // options1 is a zero-based index, so the first entry, "1", sets num to 1.
            num = options1 + 1;
            showTotal();
        }).setLayoutRes(R.layout.pickerview_custom_options, v -> {
            v.findViewById(R.id.choose_date_sure).setOnClickListener(v1 -> {
                // returnData triggers the select listener above with the current choice, which
                // sets num before the picker closes.
                pvOptions.returnData();
                pvOptions.dismiss();
            });
            v.findViewById(R.id.choose_date_cancel).setOnClickListener(v1 -> pvOptions.dismiss());
        }).setSelectOptions(num - 1).build();
        pvOptions.setPicker(nums);
        pvOptions.show();
    }

    private void submit() {
        if (!Utils.isLogin()) {
            // A logged-out user is sent to login, and nothing is checked or sent.
            ARouter.getInstance().build("/mine/loginActivity").navigation(this);
            return;
        }
        String name = ((EditText) findViewById(R.id.et_order_contact_name)).getText().toString().trim();
        String phone = ((EditText) findViewById(R.id.et_order_contact_phone)).getText().toString().trim();
        if (name.isEmpty()) {
            ToastUtils.showShort("请输入联系人姓名");
        } else if (!Utils.isMobile(phone)) {
            ToastUtils.showShort("请输入正确的手机号码");
        } else {
            // Route orders send the chosen date; food orders send an empty string. childNum is
            // always 0 for food orders.
            ExtendsKt.execute(RetrofitHelper.getApiService().saveOrder(id, payType, num, childNum, payType == 2 ? date : "", name, phone), new DefaultObserver<SaveOrderBean>() {
                @Override
                public void onSuccess(BaseResponse<SaveOrderBean> response) {
                    startActivity(new Intent(ScenicOrderEditActivity.this, PayStyleActivity.class)
                            .putExtra("mOrder", response.getData().getOrderId()));
                    // Finishing the form means going back from the payment screen does not return
                    // to an order that has already been saved.
                    finish();
                }
            });
        }
    }
}
