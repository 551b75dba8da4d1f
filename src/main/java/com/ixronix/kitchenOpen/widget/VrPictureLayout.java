package com.ixronix.kitchenOpen.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixronix.kitchenOpen.R;
import com.ixronix.kitchenOpen.adapter.VrListAdapter;
import com.ixronix.kitchenOpen.entry.VrListBean;
import com.ixronix.kitchenOpen.fragment.VrFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows a shop's VR pictures one at a time, each in its own VrFragment, with a row of named chips
 * along the bottom to switch between them. The first picture is shown at once.
 */
public class VrPictureLayout extends FrameLayout {
    private FrameLayout container;
    private VrListAdapter adapter;
    private FragmentManager fragmentManager;
    private List<Fragment> fragments = new ArrayList<>();
    private int shownPosition = -1;

    public VrPictureLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        // The fragment manager finds the container by id, so it needs one of its own.
        container = new FrameLayout(context);
        container.setId(generateViewId());
        addView(container, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        RecyclerView chips = new RecyclerView(context);
        chips.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        adapter = new VrListAdapter(R.layout.item_vr_list, null);
        adapter.setOnItemClickListener((adapter1, view, position) -> show(position));
        chips.setAdapter(adapter);
        addView(chips, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    public void setData(FragmentManager fragmentManager, String cityName, List<VrListBean> vrList) {
        this.fragmentManager = fragmentManager;
        for (VrListBean bean : vrList) {
            fragments.add(VrFragment.newInstance(cityName, bean));
        }
        adapter.setNewData(vrList);
        if (!vrList.isEmpty()) {
            show(0);
        }
    }

    /**
     * Hides the picture shown and shows the one at position, adding its fragment the first time.
     */
    private void show(int position) {
        if (position == shownPosition) {
            return;
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (shownPosition >= 0) {
            transaction.hide(fragments.get(shownPosition));
        }
        Fragment fragment = fragments.get(position);
        if (fragment.isAdded()) {
            transaction.show(fragment);
        } else {
            transaction.add(container.getId(), fragment);
        }
        transaction.commitAllowingStateLoss();
        shownPosition = position;
        adapter.setSelectedPosition(position);
    }
}
