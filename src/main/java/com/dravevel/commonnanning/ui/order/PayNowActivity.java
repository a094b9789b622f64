/*
 * Shows a single product ready for immediate purchase and turns it into an order. getData reads
 * the product id, specification and quantity from the launching Intent, then fetches product and
 * receiver details. That response fills the views and stores the price, contact and area values.
 * It also starts a chain in which getTotalPrice asks the server for the item amount, and
 * getFreight adds freight and records whether delivery is possible. The quantity picker reruns
 * that chain and the address screen reruns all of getData. The submit view creates an order only
 * when the last freight reply allowed delivery, and a saved order's id, creation time and flags go
 * to PayStyleActivity.
 */
package com.dravevel.commonnanning.ui.order;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.listener.CustomListener;
import com.dravevel.common.lqsdjt.R;
import com.dravevel.commonnanning.http.RetrofitHelper;
import com.dravevel.commonnanning.ui.entity.AddressEy;
import com.dravevel.commonnanning.ui.entity.CarOrderNow;
import com.dravevel.commonnanning.ui.entity.CartCountBean;
import com.dravevel.commonnanning.ui.entity.DeletedCar;
import com.dravevel.commonnanning.ui.entity.FreightBean;
import com.dravevel.commonnanning.ui.entity.SaveOrderBean;
import com.dravevel.commonnanning.ui.entity.SpecialtyOrderBean;
import com.dravevel.commonnanning.ui.mine.LoginActivity;
import com.dravevel.commonnanning.utils.Utils;
import com.example.tomasyb.baselib.widget.HeadView;
import com.example.tomasyb.baselib.base.BaseActivity;
import com.example.tomasyb.baselib.base.net.common.DefaultObserver;
import com.example.tomasyb.baselib.base.net.entity.BaseResponse;
import com.example.tomasyb.baselib.util.ToastUtils;
import com.example.tomasyb.baselib.widget.img.RoundImageView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

@Route(path = "/order/payNowActivity")
public class PayNowActivity extends BaseActivity {

    RoundImageView mImgTop;
    HeadView mHeadView;
    private AddressEy mAddress;
    /**
     * Sent with the price, freight and order requests; getData sets it from the "pid" extra.
     */
    private String pid = "";
    /**
     * Quantity as text, matched against numList to preselect the picker; quantity below holds the
     * same value as an int.
     */
    private String buyNum = "1";
    private String price = "";
    /**
     * Amount returned by cartCount, without freight; getFreight parses it with BigDecimal and
     * generateOrder sends it as it is.
     */
    private String totalAmount = "";
    private int quantity = 1;
    private String contactName = "";
    private String contactPhone = "";
    private String memo = "";
    private String contactAddress = "";
    private String specification = "";
    private String areaId = "";
    /**
     * minNum and maxNum bound numList inclusively; with 1 and 1 the picker offers only "1".
     */
    private int minNum = 1;
    private int maxNum = 1;
    private List<String> numList = new ArrayList<>();
    OptionsPickerView pvOptions;
    /**
     * Position of the current quantity in numList, used to preselect the picker.
     */
    private int numIndex = 0;
    private int num = 0;
    /**
     * Starts true, so before any freight reply the submit view places orders. getFreight then
     * overwrites it together with errorStr, the message shown when delivery is refused.
     */
    private boolean canDelivery = true;
    private String errorStr = "";
    /**
     * Text from the "refund" extra, shown by orderInfo; null when the extra is absent.
     */
    private String refund;

    @Override
    public void initView() {
        // Reads the "img" and "refund" extras; mImgTop and mHeadView must already be bound when
        // this runs.
        String bimg = getIntent().getStringExtra("img");
        refund = getIntent().getStringExtra("refund");
        Utils.showImageView(this, bimg, mImgTop);
        mHeadView.setTitle("特产");

    }

    @Override
    public void initData() {
        getData();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    TextView tvTitle;
    TextView tvGuige;
    TextView tvPrice;
    TextView tvName;
    TextView tvAdress;
    TextView tvNum;
    TextView tvGostyle;
    TextView mTvtotalPrice;
    TextView tvMore;
    LinearLayout llGoadress;
    ImageView imgMore;
    TextView tvBianji;
    LinearLayout llNumSeched;
    TextView tvAll;
    TextView tvDelete;
    LinearLayout llPayNow;

    private void getData() {
        // The extras are re-read on every call, so a reload after login or an address change
        // restores the launch values. That includes the quantity, so a value picked earlier is
        // replaced by the "acount" extra.
        pid = getIntent().getStringExtra("pid");
        specification = getIntent().getStringExtra("specification");
        RetrofitHelper.getApiService().specialtyOrder(pid, "1", specification)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<SpecialtyOrderBean>() {
                    @Override
                    public void onSuccess(BaseResponse<SpecialtyOrderBean> response) {
                        // Every value here comes from the response's products and receiver parts;
                        // price and areaId are stored as strings for later requests.
                        tvTitle.setText(response.getData().getProducts().getName());
                        tvGuige.setText(response.getData().getProducts().getTitle());
                        tvPrice.setText("￥" + response.getData().getProducts().getPrice());
                        tvName.setText(response.getData().getReceiver().getConsignee() + "   " + response.getData().getReceiver().getPhone());
                        tvAdress.setText(response.getData().getReceiver().getAreaName() + "/" + response.getData().getReceiver().getAddress());
                        price = response.getData().getProducts().getPrice() + "";
                        contactName = response.getData().getReceiver().getConsignee();
                        contactPhone = response.getData().getReceiver().getPhone();
                        areaId = response.getData().getReceiver().getAreaId() + "";
                        contactAddress = response.getData().getReceiver().getAreaName() + response.getData().getReceiver().getAddress();
                        // Depends only on quantity, pid and specification, which getData has
                        // already set, so it can run before minNum and maxNum are updated.
                        getTotalPrice();

                        minNum = response.getData().getProducts().getMinBuyNum();
                        maxNum = response.getData().getProducts().getMaxBuyNum();
                        numList.clear();
                        // Example: minBuyNum 2 and maxBuyNum 4 give "2", "3" and "4"; a minimum
                        // above the maximum leaves the list empty.
                        for (int i = minNum; i <= maxNum; i++) {
                            numList.add(i + "");
                        }
                    }

                    @Override
                    protected void onError(BaseResponse<SpecialtyOrderBean> response) {
                        super.onError(response);
                        // Any failure of this request sends the user to LoginActivity with request
                        // code 1, and returning from it reloads the page.
                        startActivityForResult(new Intent(PayNowActivity.this, LoginActivity.class), 1);
                    }
                });
        // This runs right after subscribing, on the main thread where the response is also
        // delivered, so the response arrives later and getTotalPrice sees the quantity parsed
        // here.
        try {
            buyNum = getIntent().getStringExtra("acount");
            tvNum.setText(buyNum);
            quantity = Integer.parseInt(buyNum);
        } catch (Exception e) {
            tvNum.setText(buyNum);
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 11 from AddressActivity reloads only when that screen also returned result 11,
        // which picks up the new receiver.
        if (requestCode == 11 && resultCode == 11) {
            getData();
        }
        // Returning from LoginActivity reloads regardless of its result code.
        if (requestCode == 1) {
            getData();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay_now;
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_goadress:
                startActivityForResult(new Intent(this, AddressActivity.class), 11);
                break;
            case R.id.ll_num_seched:
                choice();
                break;
            case R.id.tv_delete:
                // The gate uses the last freight reply, and errorStr explains a refusal.
                if (canDelivery) {
                    generateOrder();
                } else {
                    ToastUtils.showShort(errorStr);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 生成订单
     */
    private void generateOrder() {
        // Without login nothing happens and no message is shown.
        if (Utils.isLogin()) {
            CarOrderNow carOrderNow = new CarOrderNow();
            carOrderNow.setPrice(price);
            carOrderNow.setTotalAmount(totalAmount);
            carOrderNow.setQuantity(quantity + "");
            carOrderNow.setContactName(contactName);
            carOrderNow.setContactPhone(contactPhone);
            carOrderNow.setMemo("");
            carOrderNow.setContactAddress(contactAddress);
            carOrderNow.setSpecification(specification);
            carOrderNow.setAreaId(areaId);

            // The order body is the JSON of CarOrderNow. totalAmount here excludes freight,
            // because only getTotalPrice sets it.
            RetrofitHelper.getApiService().orderNow(pid, JSON.toJSONString(carOrderNow))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DefaultObserver<SaveOrderBean>() {
                        @Override
                        public void onSuccess(BaseResponse<SaveOrderBean> response) {
                            // Only code 0 opens the payment screen; other codes are ignored.
                            if (response.getCode() == 0) {
                                SaveOrderBean orderBean = response.getData();
                                String mOrder = orderBean.getOrderId();
                                long time = orderBean.getCreateDate();

                                Bundle bundle = new Bundle();
                                // PayStyleActivity reads only "mOrder".
                                bundle.putString("mOrder", mOrder);
                                bundle.putLong("time", time);
                                bundle.putBoolean("isNowBuy", true);
                                bundle.putInt("type", 1);
                                Intent intent = new Intent(PayNowActivity.this, PayStyleActivity.class);
                                intent.putExtras(bundle);
                                startActivity(intent);
                            }
                        }
                    });
        }
    }

    /**
     * Asks cartCount for the amount of a one-entry list holding pid, specification and the current
     * quantity. It then chains to getFreight, so the shown total ends up including freight.
     */
    private void getTotalPrice() {
        List<DeletedCar> deletedCars = new ArrayList<>();
        deletedCars.clear();
        DeletedCar deletedCar = new DeletedCar();
        deletedCar.setQuantity(quantity + "");
        deletedCar.setId(pid);
        deletedCar.setSpecification(specification);
        deletedCars.add(deletedCar);
        RetrofitHelper.getApiService().cartCount(JSON.toJSONString(deletedCars))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<CartCountBean>() {
                    @Override
                    public void onSuccess(BaseResponse<CartCountBean> response) {
                        // On a non-zero code the total shows zero and freight is not refreshed, so
                        // canDelivery keeps its earlier value.
                        if (response.getCode() == 0) {
                            mTvtotalPrice.setText("￥" + response.getData().getAmount());
                            totalAmount = response.getData().getAmount();
                            getFreight();
                        } else {
                            mTvtotalPrice.setText("￥0.00");
                        }
                    }
                });
    }

    /**
     * Preselects the entry equal to buyNum. If none matches, numIndex keeps its last value. With no
     * quantities yet (product not loaded, or min above max) the picker does not open.
     */
    private void choice() {
        if (numList.isEmpty()) return;
        for (int i = 0; i < numList.size(); i++) {
            if (buyNum.equals(numList.get(i))) {
                numIndex = i;
            }
        }

        // The first-level position indexes numList. A pick updates the label, buyNum, quantity and
        // numIndex, then recalculates price and freight.
        pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                tvNum.setText(numList.get(options1));
                numIndex = options1;
                buyNum = numList.get(options1);
                quantity = Integer.parseInt(numList.get(options1));
                getTotalPrice();
            }
        })
                .setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        // The custom layout's own buttons take over from the picker's defaults.
                        // Submit hands the current selection to the listener above through
                        // returnData and then dismisses, while cancel only dismisses.
                        final TextView tvSubmit = (TextView) v.findViewById(io.agora.yview.R.id.choose_date_sure);
                        TextView tvCancel = (TextView) v.findViewById(io.agora.yview.R.id.choose_date_cancel);
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvOptions.returnData();
                                pvOptions.dismiss();
                            }
                        });

                        tvCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvOptions.dismiss();
                            }
                        });
                    }
                })
                .isDialog(false)
                .setSelectOptions(numIndex)
                .build();
        // The wheel is filled from numList on the built picker, then the picker is shown.
        pvOptions.setPicker(numList);
        pvOptions.show();
    }

    private void getFreight() {
        // Freight depends on quantity, receiver area and product; the reply also decides whether
        // the order may be submitted.
        RetrofitHelper.getApiService().getFreight(quantity + "", areaId, pid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<FreightBean>() {
                    @Override
                    public void onSuccess(BaseResponse<FreightBean> response) {
                        // Shows the freight on its own line, then replaces the cart amount in
                        // mTvtotalPrice with the amount plus freight.
                        tvGostyle.setText("快递   ￥" + response.getData().getFreight());
                        canDelivery = response.getData().getCanDelivery();
                        errorStr = response.getData().getExplain();
                        // Example: freight 10.0 and totalAmount "25.50" show ￥35.50.
                        mTvtotalPrice.setText("￥" + new BigDecimal(totalAmount).add(BigDecimal.valueOf(response.getData().getFreight())));
                    }
                });
    }

    public void orderInfo() {
        // refund is shown in a popup anchored to llPayNow, with the other five arguments left as
        // empty strings; without it only a toast appears.
        if (Utils.isnotNull(refund)) {
            CommonWindow.PayInfoWindow(this, llPayNow, refund, "", "", "", "", "");
        } else {
            ToastUtils.showShort("暂无预订须知信息");
        }
    }
}
