/*
 * Lets the user create or edit a delivery address made of name, phone, street address, region and
 * a default flag. initView reads the "isAdd" extra and, when editing, fills the fields, region
 * text and area id from intent extras. Choosing a region opens a three-level picker fed by
 * IApplication lists. The chosen region string goes to areaByCity, whose first result supplies the
 * area code kept in mStrArrid and the region name shown. Saving checks the phone format, then
 * needs a stored token and non-empty fields before calling addReceiver or editReceiver, and
 * finishes with result code 10 when the response code is 0.
 */
package com.dravevel.commonnanning.ui.order;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.listener.CustomListener;
import com.dravevel.common.lqsdjt.R;
import com.dravevel.commonnanning.base.IApplication;
import com.dravevel.commonnanning.http.RetrofitHelper;
import com.dravevel.commonnanning.ui.entity.CityBean;
import com.dravevel.commonnanning.utils.Utils;
import com.example.tomasyb.baselib.widget.HeadView;
import com.example.tomasyb.baselib.base.BaseActivity;
import com.example.tomasyb.baselib.base.net.common.DefaultObserver;
import com.example.tomasyb.baselib.base.net.entity.BaseResponse;
import com.example.tomasyb.baselib.util.SPUtils;
import com.example.tomasyb.baselib.util.ToastUtils;

import butterknife.BindView;
import butterknife.OnClick;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 添加地址
 */
public class AddAddressActivity extends BaseActivity {

    @BindView(R.id.img_tag)
    ImageView imgTag;
    @BindView(R.id.ll_tag)
    LinearLayout mLLTag;
    @BindView(R.id.tv_add_address_region)
    TextView mineLocation;
    @BindView(R.id.tv_add_address_default)
    TextView tvAddAddressDefault;
    @BindView(R.id.et_add_address_phone)
    EditText etPhone;
    @BindView(R.id.et_add_address_address)
    EditText etaddress;
    @BindView(R.id.et_add_address_name)
    EditText etName;
    @BindView(R.id.tv_add_address)
    TextView tvAddAddress;
    @BindView(R.id.mHeadView)
    HeadView mHeadView;
    @BindView(R.id.tv_add_address_save)
    TextView tvAddAddressSave;

    private String mStrName = "";
    private String mStrAdress = "";
    private String mStrPhone = "";
    /**
     * The area code sent to the server. It comes from the edit intent or from the first area
     * returned by searchArea, and is emptied when the picker's first province entry is chosen.
     */
    private String mStrArrid = "";
    /**
     * The receiver id passed to both the add and the edit call. It is only set from the intent
     * when editing, so it stays empty for a new address.
     */
    private String mPersonId = "";
    private String mUrl = "";
    /**
     * Whether the address is marked as default. The tag row toggles it and the tag image mirrors
     * it.
     */
    private boolean isSelected = false;
    /**
     * Overwritten in initView from the intent.
     */
    private boolean isAdd = true;
    private OptionsPickerView pvOptions;
    /**
     * Picker positions remembered between openings so the picker reopens at the last choice.
     * Before any choice, each level starts at 1.
     */
    private int provPosition =1;
    private int cityPosition = 1;
    private int distPosition = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_address;
    }

    @Override
    public void initView() {
        // A missing extra reads as false, so the screen opens in edit mode unless the caller
        // passes isAdd=true.
        isAdd = getIntent().getBooleanExtra("isAdd", false);
        if (isAdd) {
            mHeadView.setTitle("新增收货地址");
            tvAddAddress.setText("新增收货地址");
        } else {
            mHeadView.setTitle("编辑收货地址");
            tvAddAddress.setText("编辑收货地址");
            mPersonId = getIntent().getStringExtra("PersonId");
            etName.setText(getIntent().getStringExtra("AddressName"));
            etPhone.setText(getIntent().getStringExtra("AddressPhone"));
            etaddress.setText(getIntent().getStringExtra("address"));
            mStrArrid = getIntent().getStringExtra("areaId");
            mineLocation.setText(getIntent().getStringExtra("areaName"));
            // The default flag reads false when the extra is absent.
            if (getIntent().getBooleanExtra("isDefault", false)) {
                isSelected = true;
            } else {
                isSelected = false;
            }
        }
        // Runs after both branches so the tag image matches isSelected, for example unselected for
        // a new address.
        setImgTag();
    }

    @Override
    public void initData() {

    }

    private void saveData() {
        // The trimmed text is what gets validated and sent, so a field holding only spaces counts
        // as empty.
        mStrAdress = etaddress.getText().toString().trim();
        mStrName = etName.getText().toString().trim();
        mStrPhone = etPhone.getText().toString().trim();
        // All five values must pass Utils.isnotNull, the stored token included. Otherwise nothing
        // is sent and the user is asked to complete the form.
        if (Utils.isnotNull(SPUtils.getInstance().getString("token"))
                && Utils.isnotNull(mStrAdress) && Utils.isnotNull(mStrName)
                && Utils.isnotNull(mStrPhone) && Utils.isnotNull(mStrArrid)) {
            if (isAdd) {
                // Runs the request on the io scheduler and delivers the result on the main thread,
                // where the toast, setResult and finish can touch the UI.
                RetrofitHelper.getApiService().addReceiver(mPersonId,isSelected,mStrAdress,mStrArrid,mStrPhone,mStrName).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BaseResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        // A response code of 0 counts as success. The intent that started the
                        // screen is returned with result code 10 so the caller can react.
                        if(baseResponse.getCode()==0){
                            Intent intent = getIntent();
                            setResult(10,intent);
                            finish();
                        }else {
                            ToastUtils.showShort("添加失败!");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network or parsing errors show the same failure toast as a non-zero
                        // code.
                        ToastUtils.showShort("添加失败!");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
            } else {
                // Edit sends the same arguments with the same handling as add; only the endpoint
                // and the failure text differ.
                RetrofitHelper.getApiService().editReceiver(mPersonId,isSelected,mStrAdress,mStrArrid,mStrPhone,mStrName).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BaseResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        if(baseResponse.getCode()==0){
                            Intent intent = getIntent();
                            setResult(10,intent);
                            finish();
                        }else {
                            ToastUtils.showShort("修改失败!");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showShort("修改失败!");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
            }
        } else {
            ToastUtils.showShort("请填写完整信息");
        }
    }

    /**
     * One handler serves the three clickable views, and the switch on the view id picks the
     * action.
     */
    @OnClick({R.id.ll_tag, R.id.tv_add_address_region, R.id.tv_add_address_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.ll_tag:
                // Flips the flag and swaps the image together, so isSelected and the image stay in
                // agreement.
                if (isSelected) {
                    isSelected = false;
                    imgTag.setImageResource(R.mipmap.found_group_order_pick_normal);
                } else {
                    isSelected = true;
                    imgTag.setImageResource(R.mipmap.found_group_order_pick_selected);
                }
                break;
            case R.id.tv_add_address_region:
                showAdressPop();
                break;
            case R.id.tv_add_address_save:
                // The phone check runs on the raw text before saveData. A malformed number stops
                // here with its own toast, and the completeness check never runs.
                if (Utils.isMobile(etPhone.getText().toString())) {
                    saveData();
                } else {
                    ToastUtils.showShort( "请输入正确的手机号码");
                }
                break;
        }
    }

    private void setImgTag() {
        if (isSelected) {
            imgTag.setImageResource(R.mipmap.found_group_order_pick_selected);
        } else {
            imgTag.setImageResource(R.mipmap.found_group_order_pick_normal);
        }
    }

    /**
     * 地址选择器
     */
    private void showAdressPop() {
        // The callback receives the indexes of the three wheels. Index 0 at a level means no
        // choice there, and the deepest non-zero level decides which region is looked up.
        pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {

            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {

                provPosition = options1;
                cityPosition = options2;
                distPosition = options3;
                // Example: options1=0 resets the region text to the prompt and empties mStrArrid,
                // so saveData will then refuse to send.
                if (options1 == 0) {
                    mineLocation.setText("请选择");
                    mStrArrid = "";
                } else {
                    if (options2 == 0) {
                        // Example: options1=3 with options2=0 looks up locationList entry 3's own
                        // region. options2=2 with options3=0 uses sub entry 2 of that province.
                        // When all three are non-zero, the lookup goes one level deeper still.
                        searchArea(IApplication.locationList.get(options1).getRegion());
                    }else {
                        if(options3==0){
                            searchArea(IApplication.locationList.get(options1).getSub().get(options2).getRegion());
                        }else{
                            searchArea(IApplication.locationList.get(options1).getSub().get(options2).getSub().get(options3).getRegion());
                        }
                    }
                }

            }
        })
                .setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        TextView tvSure = (TextView) v.findViewById(R.id.choose_date_sure);
                        TextView tvCancel = (TextView) v.findViewById(R.id.choose_date_cancel);

                        // The confirm button must call returnData to fire the select callback
                        // before the picker is dismissed. Cancel only closes the picker.
                        tvSure.setOnClickListener(v1 -> {
                            pvOptions.returnData();
                            pvOptions.dismiss();
                        });

                        tvCancel.setOnClickListener(v12 -> pvOptions.dismiss());
                    }
                })
                .isDialog(false)
                .setSelectOptions(provPosition, cityPosition, distPosition)
                .build();
        // The three option lists must line up index for index with IApplication.locationList,
        // because the callback uses the picker's indexes to read from locationList.
        pvOptions.setPicker(IApplication.options1Items, IApplication.options2Items, IApplication.options3Items);
        pvOptions.show();
    }

    /**
     * 通过地区查询区域编码和名称
     *
     * @param id
     */
    private void searchArea(String id) {
        RetrofitHelper.getApiService().areaByCity(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<CityBean>() {
                    @Override
                    public void onSuccess(BaseResponse<CityBean> response) {
                        // Only the first area in the response is used: its code becomes mStrArrid
                        // and its value the region text. This happens asynchronously, so a save
                        // made before the reply arrives sends the earlier area code.
                        mStrArrid = response.getData().getArea().get(0).getCode();
                        mineLocation.setText(response.getData().getArea().get(0).getValue());
                    }
                });

    }
}
