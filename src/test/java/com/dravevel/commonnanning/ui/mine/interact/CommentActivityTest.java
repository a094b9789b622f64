/*
 * Follows a comment from CommentMoreActivity for scenery id 1, through WriteCommentActivity, to
 * the user's own list in CommentActivity, and then deletes it. Each screen is built from the
 * intent the previous one started, so the id, name and type extras travel as the app passes them.
 * The final comment count is compared with the seeded count, so writing and then deleting must
 * leave no net change.
 */
package com.dravevel.commonnanning.ui.mine.interact;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dravevel.common.lqsdjt.R;
import com.dravevel.common.lqsdjt.server.StubServer;
import com.dravevel.common.lqsdjt.testing.Loopers;
import com.dravevel.commonnanning.common.SourceType;
import com.example.tomasyb.baselib.util.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CommentActivityTest {

    @Before
    public void setUp() {
        StubServer.shared().reset();
        SPUtils.getInstance().put("token", StubServer.shared().loginToken("demo"));
    }

    @Test
    public void writtenCommentIsListedInMineAndDeleted() {
        // The count is taken before any change, because comments are seeded and the last check
        // compares with it.
        int seeded = StubServer.shared().list("comments").size();
        // The extras CommentMoreActivity receives are the target id, its display name and the
        // scenery source type.
        Intent more = new Intent().putExtra("id", "1").putExtra("name", "丹景台").putExtra("type", SourceType.SCENERY_SOURCE_TYPE);
        Activity moreActivity = Robolectric.buildActivity(CommentMoreActivity.class, more).setup().get();
        moreActivity.findViewById(R.id.tv_write_comment).performClick();
        // getNextStartedActivityForResult is used because the write screen is started for a
        // result.
        Intent write = shadowOf(moreActivity).getNextStartedActivityForResult().intent;
        assertEquals(WriteCommentActivity.class.getName(), write.getComponent().getClassName());

        WriteCommentActivity writeActivity = Robolectric.buildActivity(WriteCommentActivity.class, write).setup().get();
        // The name shown on the write screen came through the intent from CommentMoreActivity.
        assertEquals("丹景台", ((TextView) writeActivity.findViewById(R.id.tv_comment_name)).getText().toString());
        ((EditText) writeActivity.findViewById(R.id.et_comment_content)).setText("日出很美");
        writeActivity.findViewById(R.id.tv_comment_submit).performClick();
        Loopers.idleMainUntil(writeActivity::isFinishing, 10_000);
        // RESULT_OK is the code the write screen sets after a successful submit.
        assertEquals(Activity.RESULT_OK, shadowOf(writeActivity).getResultCode());

        CommentActivity mine = Robolectric.buildActivity(CommentActivity.class).setup().get();
        // A total of one means only the new comment is listed for the demo user.
        Loopers.idleMainUntil(() -> mine.tvMineCommentTotal.getText().toString().equals("共1条"), 10_000);
        View row = mine.pullListMineComment.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("丹景台", ((TextView) row.findViewById(R.id.tv_interact_title)).getText().toString());
        assertEquals("日出很美", ((TextView) row.findViewById(R.id.tv_interact_content)).getText().toString());

        mine.ivMineCommentDelete.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // This uses the row view taken before the delete-mode click, so it relies on that view
        // still being bound to position 0.
        row.findViewById(R.id.tv_interact_delete).performClick();
        Loopers.idleMainUntil(() -> mine.llNoData.getVisibility() == View.VISIBLE, 10_000);
        // Back to the seeded count, so the comment was removed on the server as well as from the
        // list.
        assertEquals(seeded, StubServer.shared().list("comments").size());
    }
}
