/*
 * Shows a paged list of restaurants and reloads it from DinnerRoomPresenter when the filter, a
 * lazy load, a pull-to-refresh or a load-more asks. The fields pageNum, cityId, manageTypeId and
 * distId are the shared query that every loadDinnerRooms call reads, so each entry point sets them
 * before calling. onPageLoaded, onLoadFailed and onManageTypeLoaded take the outcomes and update
 * the loading layout, the refresh view and the filter widget.
 */
package com.ixronix.kitchenOpen.fragment;

import android.content.Intent;
import android.os.Handler;
import android.view.View;

import butterknife.BindView;

import com.ixronix.kitchenOpen.MyApp;
import com.ixronix.kitchenOpen.R;
import com.ixronix.kitchenOpen.activity.ShopDetailActivity;
import com.ixronix.kitchenOpen.adapter.DinnerRoomListAdapter;
import com.ixronix.kitchenOpen.base.BaseLazyFragment;
import com.ixronix.kitchenOpen.entry.DinnerRoomBean;
import com.ixronix.kitchenOpen.entry.PagerBean;
import com.ixronix.kitchenOpen.entry.ShopTypeListBean;
import com.ixronix.kitchenOpen.widget.FilterLayout;
import com.ixronix.kitchenOpen.widget.LoadingLayout;
import com.ixronix.kitchenOpen.widget.PagerRefreshView;

import app.constants.AppConstants;
import app.presenter.DinnerRoomPresenter;

public class DiningRoomListFragment extends BaseLazyFragment<DiningRoomListFragment, DinnerRoomPresenter>
        implements PagerRefreshView.PagerRefreshListener {
    @BindView(R.id.loading_layout)
    public LoadingLayout mLoadingLayout;
    @BindView(R.id.pager_refresh)
    public PagerRefreshView mPagerRefreshView;

    @BindView(R.id.filter_layout)
    public FilterLayout filterLayout;

    public DinnerRoomListAdapter adapter;
    /**
     * Page requested next: the filter, lazy load and refresh reset it to 1, and load-more sets it
     * from the refresh view.
     */
    public int pageNum = 1;
    public String cityId;
    public String manageTypeId;
    public String distId;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_dining_room_list;
    }

    @Override
    public void initView(View view) {
        mLoadingLayout.showLoading();
        adapter = new DinnerRoomListAdapter(R.layout.item_dinner_room, null);
        // The 1 passed here is the first page, handed back to onRefresh on a pull.
        mPagerRefreshView.init(getActivity(), adapter, 1, "暂无餐厅信息", this);
        // A child click opens ShopDetailActivity with the row's orgId as a string under
        // AppConstants.DATA_KEY. DistributionFragment sends the same extra from a map marker.
        adapter.setOnItemChildClickListener((adapter, childView, position) -> {
            DinnerRoomBean child = (DinnerRoomBean) adapter.getData().get(position);
            Intent intent = new Intent(getActivity(), ShopDetailActivity.class);
            intent.putExtra(AppConstants.DATA_KEY, String.valueOf(child.getOrgId()));
            startActivity(intent);
        });
        // MyApp.cityId is written by DistributionFragment in loadCityData and changeCity, so the
        // first load follows the city picked there. distId and manageTypeId are still null at this
        // point.
        cityId = MyApp.cityId;
        presenter.loadDinnerRooms(getActivity(), distId, pageNum, cityId, manageTypeId);
        filterLayout.setOnTypeChoose((typeId, regionId, circleId) -> {
            // The widget's region becomes cityId and its circle becomes distId. The page goes back
            // to 1, so a new filter never starts part way through the old results.
            DiningRoomListFragment.this.cityId = regionId;
            DiningRoomListFragment.this.manageTypeId = typeId;
            DiningRoomListFragment.this.distId = circleId;
            pageNum = 1;
            presenter.loadDinnerRooms(getActivity(), DiningRoomListFragment.this.distId,
                    pageNum, DiningRoomListFragment.this.cityId, DiningRoomListFragment.this.manageTypeId);
        });
    }

    @Override
    public void lazyLoad() {
        // The filter widget is reset on each lazy load, and area and district with it; manageTypeId
        // keeps its previous value, as the widget keeps its type.
        filterLayout.reset();
        cityId = MyApp.cityId;
        distId = null;
        pageNum = 1;
        presenter.loadDinnerRooms(getActivity(), distId, pageNum, cityId, manageTypeId);
    }

    @Override
    public boolean shouldReloadOnShow() {
        return true;
    }

    @Override
    public DinnerRoomPresenter createPresenter() {
        return new DinnerRoomPresenter();
    }

    public void onPageLoaded(PagerBean<DinnerRoomBean> bean) {
        mLoadingLayout.showContent();
        // The refresh view gets the page's rows and the total page count from the bean.
        mPagerRefreshView.setData(bean.getList(), bean.getPages());
    }

    public void onLoadFailed() {
        mLoadingLayout.showContent();
        // Only the refresh state is ended, and rows already shown stay.
        mPagerRefreshView.finishLoad();
    }

    public void onManageTypeLoaded(ShopTypeListBean viewData) {
        // manageTypeId is set at once so the next load filters by it. setTypeDefault runs 50 ms
        // later through a Handler on the calling thread's looper.
        manageTypeId = viewData.getManageTypeId();
        new Handler().postDelayed(() -> filterLayout.setTypeDefault(viewData), 50);
    }

    @Override
    public void onRefresh(int page) {
        // The page argument is ignored, and a refresh always asks for page 1.
        pageNum = 1;
        presenter.loadDinnerRooms(getActivity(), distId, pageNum, cityId, manageTypeId);
    }

    @Override
    public void onLoadMore(int page) {
        // the refresh view's page, which a failed load-more gives back
        pageNum = page;
        presenter.loadDinnerRooms(getActivity(), distId, pageNum, cityId, manageTypeId);
    }
}
