/*
 * Shows one complaint record passed in the intent as a SuggestBean: status, time, title, shop
 * name, content, attached images and any reply. Nothing is loaded here, so there is no presenter,
 * and every view is filled once from the extra.
 */
package com.ixronix.kitchenOpen.activity;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixronix.kitchenOpen.R;
import com.ixronix.kitchenOpen.adapter.ImageAdapter;
import com.ixronix.kitchenOpen.base.BasePActivity;
import com.ixronix.kitchenOpen.entry.SuggestBean;

import app.constants.AppConstants;
import app.listener.ImageClickListener;
import app.base.BasePresenter;

import java.util.Arrays;
import java.util.List;

public class SuggestInfoActivity extends BasePActivity {

    @BindView(R.id.tv_state)
    public TextView tvState;
    @BindView(R.id.tv_time)
    public TextView tvTime;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_org_name)
    public TextView tvOrgName;
    @BindView(R.id.tv_content)
    public TextView tvContent;
    @BindView(R.id.ll_replay)
    public LinearLayout llReplay;
    @BindView(R.id.tv_replay)
    public TextView tvReplay;
    @BindView(R.id.recycler_view)
    public RecyclerView mRecyclerView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_suggest_info);
        bindSuggestInfo();
    }

    private void bindSuggestInfo() {
        ButterKnife.bind(this);
        setTopTitle("投诉详情");
        // The extra must be a SuggestBean; if it is absent, the getters below fail.
        SuggestBean suggest = (SuggestBean) getIntent().getSerializableExtra(AppConstants.DATA_KEY);
        tvState.setText(suggest.getStateValue());
        tvTime.setText(suggest.getCreateTime());
        tvTitle.setText(suggest.getSuggTitle());
        // A null or empty shop name is shown as an empty string.
        tvOrgName.setText(TextUtils.isEmpty(suggest.getOrgName()) ? "" : suggest.getOrgName());
        tvContent.setText(suggest.getSuggContent());
        // State "1" or "2" colours the status orange; any other value, including null, uses the
        // main colour.
        if ("1".equals(suggest.getSuggState()) || "2".equals(suggest.getSuggState())) {
            tvState.setTextColor(getResources().getColor(R.color.orange1));
        } else {
            tvState.setTextColor(getResources().getColor(R.color.main_color));
        }
        if (!TextUtils.isEmpty(suggest.getSuggPic())) {
            // Splits the image string on commas. For example, "a.jpg,b.jpg" gives two images in a
            // 3-column grid. The same list is passed to the click listener, so a tap maps to the
            // image it shows.
            List<String> images = Arrays.asList(suggest.getSuggPic().split(","));
            mRecyclerView.setHasFixedSize(true);
            mRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
            // Delayed so the RecyclerView has been measured and its width is known
            new Handler().postDelayed(() -> {
                // The RecyclerView's width is read inside the delayed task and passed to
                // ImageAdapter.
                BaseQuickAdapter<String, BaseViewHolder> imageAdapter = new ImageAdapter(R.layout.item_image, images, mRecyclerView.getWidth());
                mRecyclerView.setAdapter(imageAdapter);
                imageAdapter.setOnItemClickListener(new ImageClickListener(this, images));
            }, 50);
        }

        // The reply section is shown only when a reply exists; a null or empty reply hides it.
        if (TextUtils.isEmpty(suggest.getReplyContent())) {
            llReplay.setVisibility(View.GONE);
        } else {
            llReplay.setVisibility(View.VISIBLE);
            tvReplay.setText(suggest.getReplyContent());
        }

    }


    @Override
    public BasePresenter createPresenter() {
        return null;
    }
}
