/*
 * Builds a tab strip of news categories over a ViewPager. initView only asks the presenter to load
 * all dictionary entries. setupTabs then turns each DistInfoBean into a NewsFragment, keyed by its
 * dict id and titled with its value, and attaches them to the pager and the tabs. The tab mode is
 * chosen from how many entries arrive.
 */
package com.ixronix.kitchenOpen.fragment;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.ixronix.kitchenOpen.R;
import com.ixronix.kitchenOpen.adapter.MyPagerAdapter;
import com.ixronix.kitchenOpen.base.BaseFragment;
import com.ixronix.kitchenOpen.entry.DistInfoBean;

import app.presenter.NewsTabPresenter;

import java.util.ArrayList;
import java.util.List;

public class NewsTabFragment extends BaseFragment<NewsTabFragment,NewsTabPresenter> {

    @BindView(R.id.tab_layout)
    public TabLayout mTabLayout;
    @BindView(R.id.content_viewpager)
    public ViewPager mContentViewPager;

    public MyPagerAdapter pagerAdapter;

    /**
     * titles and fragments are index-aligned: entry i of each comes from the same DistInfoBean.
     */
    public List<String> titles = new ArrayList<>();
    public List<Fragment> fragments = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_news_tab;
    }

    @Override
    public void initView(View view) {

        presenter.loadAllDicts(getActivity());
    }

    @Override
    public NewsTabPresenter createPresenter() {
        return new NewsTabPresenter();
    }


    public void setupTabs(List<DistInfoBean> data){
        // Appends to the existing lists without clearing them, so a second call adds its entries
        // after those of the first.
        for (int i=0;i<data.size();i++){
            fragments.add(NewsFragment.newInstance(data.get(i).getDictId()));
            titles.add(data.get(i).getValue());
        }
        // Four or more categories make the tabs scroll, for example five entries give
        // MODE_SCROLLABLE. Three entries share the width as MODE_FIXED.
        if (data.size() >=4){
            mTabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        }else{
            mTabLayout.setTabMode(TabLayout.MODE_FIXED);
        }

        pagerAdapter = new MyPagerAdapter(getChildFragmentManager(),fragments,titles);
        mContentViewPager.setAdapter(pagerAdapter);
        // Keeps up to three pages on each side of the current one attached, so nearby tabs keep
        // their views when the user switches between them.
        mContentViewPager.setOffscreenPageLimit(3);
        // false means the tabs read their titles from the adapter now but do not follow later
        // adapter changes.
        mTabLayout.setupWithViewPager(mContentViewPager,false);
    }


}
