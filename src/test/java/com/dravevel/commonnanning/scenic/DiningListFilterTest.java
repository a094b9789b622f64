package com.dravevel.commonnanning.scenic;

import static org.junit.Assert.assertEquals;

import com.dravevel.common.lqsdjt.server.StubServer;
import com.dravevel.commonnanning.http.ApiService;
import com.dravevel.commonnanning.http.RetrofitHelper;
import com.dravevel.commonnanning.ui.entity.DiningEntity;
import com.example.tomasyb.baselib.base.net.entity.BaseResponse;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DiningListFilterTest {

    private ApiService api;

    @Before
    public void setUp() {
        StubServer.shared().reset();
        api = RetrofitHelper.getApiService();
    }

    @Test
    public void levelsAndTypesAreCommaListsAndTheLastPageIsShort() {
        BaseResponse<DiningEntity> all = api.getDiningList(10, 2, null, null, null, null).blockingFirst();
        assertEquals(2, all.getDatas().size());
        assertEquals(2, all.getPage().getTotalPage());

        assertEquals(8, api.getDiningList(10, 1, null, "1,2", null, null).blockingFirst().getDatas().size());
        BaseResponse<DiningEntity> both = api.getDiningList(10, 1, null, "2", "鱼庄", "hg,cc").blockingFirst();
        assertEquals(1, both.getPage().getTotal());
        assertEquals("湖畔鱼庄", both.getDatas().get(0).getName());
    }
}
