/*
 * Shows a list of service entries and opens the screen behind each tapped row. onCreateView
 * inflates the layout, and onViewCreated calls initView, which makes this fragment the single
 * click listener for every row and sets titles and row visibility. onClick then switches on the
 * tapped view's id. The nearby-search rows all open FoundNearNewActivity with type 0 and differ
 * only in curentType. The train and bus rows pass on city and coordinates read from SPUtils.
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
import kotlinx.android.synthetic.main.fragment_slmh_service.*

class SlmhServerFragment : Fragment(), View.OnClickListener {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_slmh_service, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView must run here and not in onCreateView, because the synthetic view properties
        // look views up in the fragment's view, which exists only once onCreateView has returned.
        initView()
    }

    fun initView() {
        // All rows share this one listener, so a new row needs both a setOnClickListener call here
        // and a matching branch in onClick; a row left unregistered does nothing on tap.
        mParkingLotLl.setOnClickListener(this)
        mToiletLl.setOnClickListener(this)
        mMedicalPointLl.setOnClickListener(this)
        mComplaintLl.setOnClickListener(this)
        mHelpLl.setOnClickListener(this)
        mQALl.setOnClickListener(this)
        mVisitorLl.setOnClickListener(this)
        mTrainQueryLl.setOnClickListener(this)
        mBusQueryLl.setOnClickListener(this)
        mHeadView.setBackHidden(false)
        ll_root.setOnClickListener(this)
        ll_tianqi.setOnClickListener(this)

        // The first branch shows the passenger-flow row (ll_root) and the weather row, relabels
        // the parking and train rows, and hides the FAQ and alarm rows; the second hides ll_root
        // and shows FAQ and alarm. Hidden rows keep their listeners, so visibility alone decides
        // which entries a user can reach.
        if ("13669" == "13669") {
            ll_root.visibility = View.VISIBLE
            mHeadView.setTitle("出行小秘书")
            tv_park.text = "停车场信息查询"
            tv_train.text = "火车票查询"
            mQALl.visibility = View.GONE
            mHelpLl.visibility = View.GONE
            ll_tianqi.visibility = View.VISIBLE
        } else {
            ll_root.visibility = View.GONE
            mHeadView.setTitle("服务")
            mQALl.visibility = View.VISIBLE
            mHelpLl.visibility = View.VISIBLE
        }
    }

    override fun onClick(v: View?) {
        // v is nullable, so a null view gives a null id and matches no branch; any id without a
        // branch is ignored.
        when (v?.id) {
            R.id.mParkingLotLl -> {
                //停车场
                var intent = Intent(context, FoundNearNewActivity::class.java)
                // Extras are matched by key, so "type" and the spelling "curentType" must match
                // what FoundNearNewActivity reads; in this when block curentType alone tells the
                // nearby-search rows apart (10 here, 6, 11 and 14 below).
                intent.putExtra("type", 0)
                intent.putExtra("curentType", 10)
                startActivity(intent)
            }
            R.id.mToiletLl -> {
                //厕所
                val intent = Intent(context, FoundNearNewActivity::class.java)
                intent.putExtra("type", 0)
                intent.putExtra("curentType", 6)
                startActivity(intent)
            }
            R.id.mMedicalPointLl -> {
                //医疗点
                val intent = Intent(context, FoundNearNewActivity::class.java)
                intent.putExtra("type", 0)
                intent.putExtra("curentType", 11)
                startActivity(intent)
            }
            R.id.mComplaintLl -> {
                //投诉
                startActivity(Intent(context, ComplaintListActivity::class.java))
            }
            R.id.mHelpLl -> {
                //报警
                startActivity(Intent(context, AlarmActivity::class.java))
            }
            R.id.mQALl -> startActivity(Intent(context, FaqActivity::class.java))

            R.id.mVisitorLl -> {
                // 周边搜索
                val intent = Intent(context, FoundNearNewActivity::class.java)
                intent.putExtra("type", 0)
                intent.putExtra("curentType", 14)
                startActivity(intent)
            }
            R.id.mTrainQueryLl -> {
                //火车票查询
                val intent = Intent(context, TrainticketsActivity::class.java)
                // The city comes from preferences written elsewhere, so this entry relies on
                // "cityname" having been stored before the tap.
                intent.putExtra("cityname", SPUtils.getInstance().getString("cityname"))
                startActivity(intent)
            }
            R.id.mBusQueryLl -> {
                //公交查询
                val intent = Intent(context, BusQueryActivity::class.java)
                // Latitude and longitude are passed on as the stored strings; they are not parsed
                // or checked here.
                intent.putExtra("latitude", SPUtils.getInstance().getString("latitude"))
                intent.putExtra("longitude", SPUtils.getInstance().getString("longitude"))
                intent.putExtra("cityname", SPUtils.getInstance().getString("cityname"))
                startActivity(intent)
            }
            R.id.ll_tianqi -> {
                // WebViewActivity reads the "url" extra and hides its header when no "title" extra
                // is given, as here.
                val intent = Intent(context, WebViewActivity::class.java)
                // Both branches open the same weather page and differ only in the region query
                // value.
                if ("" != "") {
                    intent.putExtra("url", "http://weather.example/geekUI/mobile/demo/#/weather?region=")
                } else {
                    intent.putExtra("url", "http://weather.example/geekUI/mobile/demo/#/weather?region=510112")
                }
                startActivity(intent)
            }

            R.id.ll_root -> {
                // 客流
                startActivity(Intent(context, KeLiuViewActivity::class.java))
            }
        }
    }
}
