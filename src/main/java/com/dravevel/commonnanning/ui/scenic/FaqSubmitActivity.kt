/*
 * Lets the user type a question, shows a live character count, and submits it with a public flag
 * taken from the checkbox. On success it posts an event on the default EventBus, shows a toast and
 * closes; a failed request leaves the screen open with the text kept.
 */
package com.dravevel.commonnanning.ui.scenic

import android.text.Editable
import android.text.TextWatcher
import com.dravevel.common.lqsdjt.R
import com.dravevel.commonnanning.common.SunSuessEvent
import com.dravevel.commonnanning.http.RetrofitHelper
import com.example.tomasyb.baselib.base.BaseActivity
import com.example.tomasyb.baselib.base.net.common.DefaultObserver
import com.example.tomasyb.baselib.base.net.entity.BaseResponse
import com.example.tomasyb.baselib.extends_.execute
import com.example.tomasyb.baselib.util.ToastUtils
import kotlinx.android.synthetic.main.activity_faq_submit.*
import org.greenrobot.eventbus.EventBus

class FaqSubmitActivity : BaseActivity() {
    override fun initView() {
        head.setTitle("我要提问")
        et_content.addTextChangedListener(object : TextWatcher {
            // The counter shows the current length against 100, for example 37 characters read
            // "37/100"; it does not limit input on its own.
            override fun afterTextChanged(s: Editable?) {
                tv_number.text = "${s.toString().length}/100"
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
        tv_submit.setOnClickListener {
            submitData()
        }
    }

    private fun submitData() {
        // Null, empty or whitespace-only text stops here with a prompt, and no request is sent.
        if (et_content.text.isNullOrBlank()) {
            ToastUtils.showLong("请填写问题")
            return
        }
        // Checked sends "1", unchecked sends "0", passed as a string.
        val isPublic = if (chk_agree.isChecked) 1 else 0
        // The question text is passed as both the second and the third argument.
        RetrofitHelper.getApiService().getSaveFaq(isPublic.toString(), et_content.text.toString(), et_content.text.toString()).execute(object : DefaultObserver<String>() {
            override fun onSuccess(response: BaseResponse<String>?) {
                // The event is posted before finish so listeners on the default EventBus hear
                // about the new question.
                EventBus.getDefault().post(SunSuessEvent())
                ToastUtils.showLong("提交成功")
                finish()
            }

            // Failure is ignored here, so the screen stays open and the typed text is kept.
            override fun onFail(message: String?) {
            }
        })
    }

    override fun initData() {

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_faq_submit
    }
}
