/*
 * Shows a route's departure city, line type and day-by-day itinerary for the id given to
 * newInstance. onCreateView binds the views, reads the id, starts two network requests that run on
 * the io scheduler and report on the main thread, and then builds the list adapter over a list
 * that the second request fills. Both requests register their disposables in one
 * CompositeDisposable. onDestroyView clears it before unbinding, so no result is delivered to
 * views that are gone.
 */
package com.dravevel.commonnanning.ui.order.route;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dravevel.common.lqsdjt.R;
import com.dravevel.commonnanning.http.RetrofitHelper;
import com.dravevel.commonnanning.ui.entity.DetailExtendBean;
import com.dravevel.commonnanning.ui.entity.RouteDetailBean;
import com.dravevel.commonnanning.utils.Utils;
import com.example.tomasyb.baselib.adapter.BaseQuickAdapter;
import com.example.tomasyb.baselib.adapter.BaseViewHolder;
import com.example.tomasyb.baselib.base.net.common.DefaultObserver;
import com.example.tomasyb.baselib.base.net.entity.BaseResponse;
import com.example.tomasyb.baselib.util.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class RouteIntroFragment extends Fragment {
    @BindView(R.id.tv_line_city)
    TextView tvLineCity;
    @BindView(R.id.tv_line_type)
    TextView tvLineType;
    @BindView(R.id.rv_route)
    RecyclerView rvRoute;
    /**
     * Draws lineTravelBeans; it is told to redraw after the itinerary request appends to that
     * list.
     */
    private BaseQuickAdapter<DetailExtendBean.LineTravelBean, BaseViewHolder> rvRouteAdapter;
    private View inflate;
    /**
     * The same list instance is handed to the adapter, so the request must append to this object
     * rather than replace it.
     */
    private ArrayList<DetailExtendBean.LineTravelBean> lineTravelBeans;
    Unbinder unbinder;
    /**
     * Route id read in initView; it stays null when the fragment has no arguments, because
     * initView catches that failure.
     */
    private String id;
    /** Requests of the current view, disposed with it. */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    /**
     * The id is stored in the arguments bundle under "id", which initView reads back; arguments
     * are kept when the system recreates the fragment.
     */
    public static RouteIntroFragment newInstance(String id) {
        Bundle args = new Bundle();
        args.putString("id", id);
        RouteIntroFragment fragment = new RouteIntroFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        inflate = inflater.inflate(R.layout.fragment_route_intro, container, false);
        unbinder = ButterKnife.bind(this, inflate);
        // initView must run first because initData sends the id. Results are posted to the main
        // thread, which is busy in this method, so setRouteDetailAdapter creates the list and
        // adapter before any callback can use them.
        initView();
        initData();
        setRouteDetailAdapter();
        return inflate;
    }

    private void initView() {
        try {
            Bundle arguments = getArguments();
            id = arguments.getString("id");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initData() {
        // The first request fills the city and type text views from the RouteDetailBean inside the
        // response.
        RetrofitHelper.getApiService().routeDetail(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<RouteDetailBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registered so onDestroyView can dispose the request along with the view.
                        disposables.add(d);
                    }

                    @Override
                    public void onSuccess(BaseResponse<RouteDetailBean> response) {
                        tvLineCity.setText(response.getData().getLineCity());
                        tvLineType.setText(response.getData().getLineType());
                    }
                });
        RetrofitHelper.getApiService().getDetailExtend(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse<DetailExtendBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(BaseResponse<DetailExtendBean> response) {
                        // Appends rather than replaces. Each onCreateView creates a fresh list, so
                        // days from an earlier view are not carried over.
                        lineTravelBeans.addAll(response.getData().getLineTravel());
                        rvRouteAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only this request shows a toast when it fails; the toast text is fixed.
                        ToastUtils.showShort("网络异常，请稍后再试");
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    private void setRouteDetailAdapter() {
        lineTravelBeans = new ArrayList<>();

        rvRoute.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        rvRouteAdapter = new BaseQuickAdapter<DetailExtendBean.LineTravelBean, BaseViewHolder>(R.layout.item_route_detail, lineTravelBeans) {
            @Override
            protected void convert(final BaseViewHolder helper, DetailExtendBean.LineTravelBean item) {
                // The title joins "D", the day number, two spaces and the day title: day 2 titled
                // "Beach" gives "D2  Beach".
                helper.setText(R.id.tv_line_detail_title, "D" + item.getLineTravelDay() + "  " + item.getLineTravelTitle());
                WebView webView = helper.getView(R.id.web_view);
                // Only the first activity of a day is rendered; the size check protects get(0) and
                // content is loaded only when Utils.isnotNull accepts it.
                if (item.getActivities().size() > 0 && Utils.isnotNull(item.getActivities().get(0).getActivityContent())) {

                    // The content goes through Utils.getNewContent first, and the charset is given
                    // in the MIME type, so the encoding argument is null.
                    webView.loadData(Utils.getNewContent(item.getActivities().get(0).getActivityContent()), "text/html; charset=UTF-8", null);
                }
                // Expanding and collapsing exist only as ll_route_detail's visibility: the title
                // shows it and tv_less hides it. Both listeners are set again on each bind.
                helper.getView(R.id.tv_line_detail_title).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        helper.getView(R.id.ll_route_detail).setVisibility(View.VISIBLE);
                    }
                });
                helper.getView(R.id.tv_less).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        helper.getView(R.id.ll_route_detail).setVisibility(View.GONE);
                    }
                });
            }
        };
        rvRoute.setAdapter(rvRouteAdapter);
        // Turning off nested scrolling lets the list scroll with its enclosing parent instead of
        // on its own.
        rvRoute.setNestedScrollingEnabled(false);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields once the view is destroyed, after its requests are
        // disposed. It must be the binder from the matching onCreateView, because a second unbind
        // throws.
        disposables.clear();
        unbinder.unbind();
    }
}
