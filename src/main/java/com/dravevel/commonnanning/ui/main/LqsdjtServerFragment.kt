/*
 * Service menu screen that turns taps on its tiles into activity launches. onViewCreated registers
 * the fragment as click listener for every tile and for the root layout. onClick chooses the
 * target activity by the tapped view's id. The location tiles reuse FoundNearNewActivity and
 * differ only by extras. The train and bus queries receive values read from SPUtils preferences.
 */
package com.dravevel.commonnanning.ui.main

import android.content.Intent
import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.dravevel.busquery.BusQueryActivity
import com.dravevel.busquery.TrainticketsActivity
import com.dravevel.common.lqsdjt.R
import com.dravevel.commonnanning.ui.scenic.FaqActivity
import com.dravevel.commonnanning.ui.service.FoundNearNewActivity
import com.dravevel.commonnanning.ui.service.complaint.ComplaintListActivity
import com.example.tomasyb.baselib.util.SPUtils

import kotlinx.android.synthetic.main.fragment_slmh_service_new.*

/**
 * 服务界面
 */
class LqsdjtServerFragment : Fragment(), View.OnClickListener {


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_slmh_service_new, container, false)
    }

    // initView runs here rather than in onCreateView, because the synthetic view accessors resolve
    // against the fragment's view, which exists only after onCreateView returns.
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    fun initView() {
        mParkingLotLl.setOnClickListener(this)
        mToiletLl.setOnClickListener(this)
        mMedicalPointLl.setOnClickListener(this)
        mComplaintLl.setOnClickListener(this)
        mHelpLl.setOnClickListener(this)
        mQALl.setOnClickListener(this)
        mVisitorLl.setOnClickListener(this)
        mTrainQueryLl.setOnClickListener(this)
        mBusQueryLl.setOnClickListener(this)
        // The root layout is a click target too; onClick sends it to the visitor-flow screen.
        ll_root.setOnClickListener(this)
        mHeadView.setTitle("出行小秘书")
        mHeadView.setBackHidden(false)
    }


    // A null view or an id not listed below falls through the when and does nothing.
    override fun onClick(v: View?) {
        when (v?.id) {
            // Parking, toilet, medical-point and visitor tiles all open FoundNearNewActivity with
            // type 0; only curentType differs (10, 6, 11, 14).
            R.id.mParkingLotLl-> startActivity(Intent(context, FoundNearNewActivity::class.java).apply {
                putExtra("type", 0)
                putExtra("curentType", 10)
            })
            R.id.mToiletLl-> startActivity(Intent(context, FoundNearNewActivity::class.java).apply {
                putExtra("type", 0)
                putExtra("curentType", 6)
            })
            R.id.mMedicalPointLl-> startActivity(Intent(context, FoundNearNewActivity::class.java).apply {
                putExtra("type", 0)
                putExtra("curentType", 11)
            })
            R.id.mComplaintLl-> startActivity(Intent(context, ComplaintListActivity::class.java))
            R.id.mHelpLl-> startActivity(Intent(context, AlarmActivity::class.java))
            R.id.mQALl-> startActivity(Intent(context, FaqActivity::class.java))
            R.id.mVisitorLl-> startActivity(Intent(context, FoundNearNewActivity::class.java).apply {
                putExtra("type", 0)
                putExtra("curentType", 14)
            })
            R.id.mTrainQueryLl-> startActivity(Intent(context, TrainticketsActivity::class.java).apply {
                // The city name is read from stored preferences under "cityname" at tap time, so
                // the latest stored value is sent.
                putExtra("cityname", SPUtils.getInstance().getString("cityname"))
            })
            R.id.mBusQueryLl->{
                var intent = Intent(context, BusQueryActivity::class.java)
                // Coordinates are passed as the strings stored under "latitude" and "longitude",
                // without being parsed into numbers.
                intent.putExtra("latitude",SPUtils.getInstance().getString("latitude"))
                intent.putExtra("longitude",SPUtils.getInstance().getString("longitude"))
                intent.putExtra("cityname", SPUtils.getInstance().getString("cityname"))
                startActivity(intent)
            }
            R.id.ll_root -> {
                //实时客流量 界面
                startActivity(Intent(context, KeLiuViewActivity::class.java))
            }
        }
    }
}
