package io.agora.yview.banner;

import android.app.Application;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.Arrays;

import io.agora.yview.R;
import io.agora.yview.banner.holder.CBViewHolderCreator;
import io.agora.yview.banner.holder.Holder;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ConvenientBannerTest {

    static class TextHolder extends Holder<String> {
        TextView textView;

        TextHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void initView(View itemView) {
            textView = itemView.findViewById(R.id.no_data_content);
        }

        @Override
        public void updateUI(String data) {
            textView.setText(data);
        }
    }

    @Test
    public void turningAdvancesWrapsAndStops() {
        ConvenientBanner banner = new ConvenientBanner(RuntimeEnvironment.getApplication(), null);
        banner.setPages(new CBViewHolderCreator() {
            @Override
            public Holder createHolder(View itemView) {
                return new TextHolder(itemView);
            }

            @Override
            public int getLayoutId() {
                return R.layout.layout_no_data;
            }
        }, Arrays.asList("a", "b", "c")).setPageIndicator(new int[]{R.drawable.bga_banner_point_disabled, R.drawable.bga_banner_point_enabled});
        ViewPager viewPager = (ViewPager) banner.getChildAt(0);
        assertEquals(3, viewPager.getAdapter().getCount());

        banner.startTurning();
        int[] expected = {1, 2, 0, 1};
        for (int page : expected) {
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(5));
            assertEquals(page, viewPager.getCurrentItem());
        }

        banner.stopTurning();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(1, viewPager.getCurrentItem());
    }
}
