/*
 * Shows the alarm phone number and lets the user call it from a dialog. initView wires the two
 * image buttons and builds the dialog, and initData fetches the first page of phone records. The
 * first record's phone goes into the shared field phone, which both the dialog's call button and
 * the alarm button read. Until that request succeeds with at least one record, phone stays empty
 * and tapping the alarm icon only shows a toast.
 */
package com.dravevel.commonnanning.ui.main

import android.Manifest
import android.content.pm.PackageManager
import android.support.v4.app.ActivityCompat
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.dravevel.common.lqsdjt.R
import com.dravevel.commonnanning.http.RetrofitHelper
import com.dravevel.commonnanning.ui.entity.AlarmPhoneBean
import com.example.tomasyb.baselib.base.BaseActivity
import com.example.tomasyb.baselib.base.net.common.DefaultObserver
import com.example.tomasyb.baselib.base.net.entity.BaseResponse
import com.example.tomasyb.baselib.extends_.execute
import com.example.tomasyb.baselib.util.PhoneUtils
import com.example.tomasyb.baselib.util.ToastUtils

import io.agora.yview.dialog.BaseDialog

/**
 *
 * @Description:   报警电话
 */

class AlarmActivity : BaseActivity(), View.OnClickListener {

    /**
     * Empty until getPhone succeeds; onClick uses emptiness as the sign that no number was loaded.
     */
    private var phone = ""
    private var page = 1
    private var pageSize = 10

    /**
     * Lazy, so the dialog is built on first access; initDialog sets its content view, which has to
     * happen before any findViewById on it.
     */
    private val mPoliceDialog: BaseDialog by lazy { BaseDialog(this) }

    override fun initView() {
        findViewById<ImageView>(com.dravevel.android.scenic.spot.R.id.mAlarmIv).setOnClickListener(this)
        findViewById<ImageView>(com.dravevel.android.scenic.spot.R.id.mReturnBackIv).setOnClickListener(this)
        initDialog()
    }

    override fun initData() {
        getPhone()
    }

    fun initDialog() {
        mPoliceDialog.contentView(R.layout.dialog_onepolice)
                .canceledOnTouchOutside(true)
        mPoliceDialog.findViewById<TextView>(R.id.tv_gophone).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                mPoliceDialog.dismiss()
                // Without the CALL_PHONE grant the tap only closes the dialog; no permission
                // request is made here.
                if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    return
                }
                PhoneUtils.call(phone)

            }
        })
        mPoliceDialog.findViewById<TextView>(R.id.tv_cancle).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                mPoliceDialog.dismiss()
            }
        })
    }

    /**
     * 获取报警电话
     */
    fun getPhone() {
        val observable = RetrofitHelper.apiService.getPhone(page, pageSize, null)
        observable.execute(object : DefaultObserver<AlarmPhoneBean>() {
            override fun onSuccess(response: BaseResponse<AlarmPhoneBean>?) {
                // A null response or null list counts as size 0, so only a non-empty list replaces
                // phone and the shown number.
                if ((response?.datas?.size?:0) > 0) {
                    phone = response?.datas?.get(0)?.phone?:""
                    mPoliceDialog.findViewById<TextView>(R.id.tv_phone).setText(phone)
                }
            }
        })
    }

    override fun onClick(v: View?) {
        var id: Int? = v?.id
        when (id) {
            R.id.mAlarmIv -> {
                if (phone.isEmpty()) {
                    ToastUtils.showShortCenter("获取报警电话失败")
                } else {
                    mPoliceDialog.show()
                }
            }

            R.id.mReturnBackIv -> finish()
        }
    }


    override fun getLayoutId(): Int {
        return R.layout.activity_alarm
    }
}
