package com.dravevel.commonnanning.utils;

import android.view.View;
import android.widget.ViewAnimator;

import com.dravevel.commonnanning.helps_gdmap.MapUtils;
import com.example.tomasyb.baselib.adapter.BaseQuickAdapter;
import com.example.tomasyb.baselib.adapter.BaseViewHolder;
import com.example.tomasyb.baselib.base.net.entity.BaseResponse;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {

    /** Records the last load-more call pageDeal makes. */
    static class RecordingAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        String loadMore = "";

        RecordingAdapter(List<String> data) {
            super(0, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
        }

        @Override
        public void loadMoreComplete() {
            loadMore = "complete";
        }

        @Override
        public void loadMoreEnd() {
            loadMore = "end";
        }
    }

    private static BaseResponse<String> response(String json) {
        return new Gson().fromJson(json, new TypeToken<BaseResponse<String>>() {
        }.getType());
    }

    private static ViewAnimator animator() {
        ViewAnimator animator = new ViewAnimator(RuntimeEnvironment.getApplication());
        animator.addView(new View(RuntimeEnvironment.getApplication()));
        animator.addView(new View(RuntimeEnvironment.getApplication()));
        return animator;
    }

    @Test
    public void pageDealReplacesFirstPageAndLetsLaterPagesAppend() {
        ArrayList<String> list = new ArrayList<>(Arrays.asList("old"));
        RecordingAdapter adapter = new RecordingAdapter(list);
        ViewAnimator animator = animator();

        BaseResponse<String> first = response("{code:0,datas:['a','b'],page:{currPage:1,totalPage:2}}");
        Utils.pageDeal(1, list, first, adapter, animator);
        list.addAll(first.getDatas());
        assertEquals(Arrays.asList("a", "b"), list);
        assertEquals(0, animator.getDisplayedChild());
        assertEquals("complete", adapter.loadMore);

        BaseResponse<String> last = response("{code:0,datas:['c'],page:{currPage:2,totalPage:2}}");
        Utils.pageDeal(2, list, last, adapter, animator);
        list.addAll(last.getDatas());
        assertEquals(Arrays.asList("a", "b", "c"), list);
        assertEquals(0, animator.getDisplayedChild());
        assertEquals("end", adapter.loadMore);
    }

    @Test
    public void pageDealShowsEmptyChildForAnEmptyFirstPage() {
        ArrayList<String> list = new ArrayList<>(Arrays.asList("old"));
        RecordingAdapter adapter = new RecordingAdapter(list);
        ViewAnimator animator = animator();

        Utils.pageDeal(1, list, response("{code:0,datas:[],page:{currPage:1,totalPage:0}}"), adapter, animator);
        assertEquals(0, list.size());
        assertEquals(1, animator.getDisplayedChild());
        assertEquals("end", adapter.loadMore);
    }

    @Test
    public void calculateLineDistanceFormatsMetresAndKilometres() {
        // 0.01 degree of latitude is about 1112 m, 0.005 degree about 556 m
        assertEquals("1.1km", MapUtils.calculateLineDistance("30.0", "104.0", "30.01", "104.0"));
        assertEquals("556m", MapUtils.calculateLineDistance("30.0", "104.0", "30.005", "104.0"));
        assertEquals("未知", MapUtils.calculateLineDistance("", "104.0", "30.0", "104.0"));
    }
}
