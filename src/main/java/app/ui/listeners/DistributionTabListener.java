/*
 * Tab listener that switches a distribution screen between two views. Tab 0 shows the RecyclerView
 * and hides the LinearLayout, and any other tab does the reverse. When a non-zero tab is selected
 * while fragment.needRefresh is set, it posts a task. That task checks the CheckBox, restores the
 * adapter's selection and clears the flag.
 */
package app.ui.listeners;

import android.os.Handler;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.ixronix.kitchenOpen.adapter.ManagerTypeAdapter;
import com.ixronix.kitchenOpen.fragment.DistributionFragment;

/**
 * All collaborators come in through the constructor and never change, so one instance is bound to
 * one fragment's views.
 */
public class DistributionTabListener implements TabLayout.OnTabSelectedListener {
    public final DistributionFragment fragment;
    public final RecyclerView recyclerView;
    public final LinearLayout linearLayout;
    public final CheckBox checkBox;
    public final ManagerTypeAdapter adapter;

    public DistributionTabListener(DistributionFragment fragment, RecyclerView recyclerView, LinearLayout linearLayout, CheckBox checkBox, ManagerTypeAdapter adapter) {
        this.fragment = fragment;
        this.recyclerView = recyclerView;
        this.linearLayout = linearLayout;
        this.checkBox = checkBox;
        this.adapter = adapter;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        if (tab.getPosition() == 0) {
            recyclerView.setVisibility(View.VISIBLE);
            linearLayout.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.GONE);
            linearLayout.setVisibility(View.VISIBLE);
            if (fragment.needRefresh) {
                // new Handler() binds to the calling thread's Looper. Posting runs the restore on
                // a later pass of that loop, after the current visibility change is handled.
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        // Checking the box first and then restoring means the adapter state set by
                        // restoreSelection comes after the checked state.
                        checkBox.setChecked(true);
                        adapter.restoreSelection();
                        // Cleared only after the restore has run, so later selections skip it
                        // until the fragment sets the flag again.
                        fragment.needRefresh = false; // Reset the flag

                    }
                });
            }
        }
    }

    /**
     * Unselect and reselect do nothing; the views change only on selection.
     */
    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
