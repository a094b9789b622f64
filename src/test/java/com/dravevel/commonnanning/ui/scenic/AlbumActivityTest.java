/*
 * Checks that the album pages through server pictures and that tapping one opens a preview of the
 * whole list at the tapped index.
 */
package com.dravevel.commonnanning.ui.scenic;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.dravevel.common.lqsdjt.R;
import com.dravevel.common.lqsdjt.server.StubServer;
import com.dravevel.common.lqsdjt.testing.Loopers;

import io.agora.yview.photoview.PicturePreviewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AlbumActivityTest {

    @Test
    public void pagesThroughTheAlbumAndPreviewsTheTappedPicture() {
        StubServer.shared().reset();
        AlbumActivity album = Robolectric.buildActivity(AlbumActivity.class).setup().get();
        RecyclerView rv = album.findViewById(R.id.mAlbumRv);
        // The first page holds 10 pictures.
        Loopers.idleMainUntil(() -> rv.getAdapter().getItemCount() == 10, 10_000);

        // Scrolling far past the end loads the next page, which brings 2 more for a total of 12.
        rv.scrollBy(0, 100000);
        Loopers.idleMainUntil(() -> rv.getAdapter().getItemCount() == 12, 10_000);

        // Scrolling back to the top makes sure the row at position 1 is bound before it is tapped.
        rv.scrollToPosition(0);
        Loopers.idleMainUntil(() -> rv.findViewHolderForAdapterPosition(1) != null, 10_000);
        rv.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.mImgIv).performClick();
        Intent preview = shadowOf(album).getNextStartedActivity();
        assertEquals(PicturePreviewActivity.class.getName(), preview.getComponent().getClassName());
        // The preview receives all 12 loaded images, not just the first page, plus the tapped
        // index 1.
        assertEquals(12, preview.getStringArrayListExtra("imgList").size());
        assertEquals(1, preview.getIntExtra("currentPosition", -1));
    }
}
