/*
 * Posts one comment on the resource given by the id, name and type extras, and closes with
 * RESULT_OK on success so the opener can refresh. initView shows the resource name and wires the
 * submit button, and submit checks the text locally before sending.
 */
package com.dravevel.commonnanning.ui.mine.interact;

import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravevel.common.lqsdjt.R;
import com.dravevel.commonnanning.http.RetrofitHelper;
import com.example.tomasyb.baselib.base.BaseActivity;
import com.example.tomasyb.baselib.base.net.common.DefaultObserver;
import com.example.tomasyb.baselib.base.net.entity.BaseResponse;
import com.example.tomasyb.baselib.extends_.ExtendsKt;
import com.example.tomasyb.baselib.util.ToastUtils;
import com.example.tomasyb.baselib.widget.HeadView;

/**
 * 写评论: extras id 资源 id, name 资源名称, type 来源模块(SourceType); 提交成功返回 RESULT_OK
 */
@Route(path = "/main/WriteCommentActivity")
public class WriteCommentActivity extends BaseActivity {

    private EditText content;

    @Override
    public int getLayoutId() {
        return R.layout.activity_write_comment;
    }

    @Override
    public void initView() {
        ((HeadView) findViewById(R.id.headView)).setTitle("写评论");
        ((TextView) findViewById(R.id.tv_comment_name)).setText(getIntent().getStringExtra("name"));
        content = findViewById(R.id.et_comment_content);
        findViewById(R.id.tv_comment_submit).setOnClickListener(v -> submit());
    }

    @Override
    public void initData() {
    }

    private void submit() {
        // Trimmed, so a comment made only of spaces or newlines is refused with a toast and no
        // request.
        String text = content.getText().toString().trim();
        if (text.isEmpty()) {
            ToastUtils.showShort("请输入评论内容");
            return;
        }
        // The extras are read again at submit time. The argument order is id, type, name, then the
        // text.
        ExtendsKt.execute(RetrofitHelper.getApiService().saveComment(getIntent().getStringExtra("id"),
                getIntent().getStringExtra("type"), getIntent().getStringExtra("name"), text), new DefaultObserver<Object>() {
            @Override
            public void onSuccess(BaseResponse<Object> response) {
                ToastUtils.showShort("评论成功");
                // The result is set before finish so that it reaches the opener.
                setResult(RESULT_OK);
                finish();
            }
        });
    }
}
