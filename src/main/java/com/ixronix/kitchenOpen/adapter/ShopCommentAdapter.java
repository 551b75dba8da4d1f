/*
 * Shows one rating bar per evaluation item and collects rated items in selectedComments, keyed by
 * eval item id. In editable mode, each bound row shows the item's stored score and goes into the
 * map straight away. In either mode, moving a bar to a non-zero value writes that score into the
 * item and keeps the item, while moving it to zero removes it.
 */
package com.ixronix.kitchenOpen.adapter;

import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixronix.kitchenOpen.R;
import com.ixronix.kitchenOpen.entry.CommentMenuBean;

import java.util.HashMap;
import java.util.List;

public class ShopCommentAdapter extends BaseQuickAdapter<CommentMenuBean, BaseViewHolder> {

    public HashMap<String, CommentMenuBean> selectedComments = new HashMap<>();

    public boolean editable;

    public ShopCommentAdapter(int layoutResId, @Nullable List<CommentMenuBean> data, boolean editable) {
        super(layoutResId, data);
        this.editable = editable;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, CommentMenuBean item) {
        helper.setText(R.id.tv_name, item.getEvalItemName());
        RatingBar ratingBar = helper.getView(R.id.rating_bar);
        // The listener of the item this row showed before must not take the new item's score.
        ratingBar.setOnRatingBarChangeListener(null);
        if (editable) {
            // The score is set while no listener is attached, so filling in the bar does not run
            // the change handler below.
            ratingBar.setRating(item.getScore());
            selectedComments.put(item.getEvalItemId(), item);
        } else {
            // Read-only rows take their maximum from the item and have no score set here.
            ratingBar.setMax(item.getMaxScore());
        }
        // The lambda reads the selectedComments field when it runs, so after setSelectedComments
        // it writes into the new map. For example, a rating of 3.5 stores 3.5 on the item and
        // keeps it, and a rating of 0 removes it.
        ratingBar.setOnRatingBarChangeListener((bar, rating, fromUser) -> {
            if (rating == 0) {
                if (selectedComments.get(item.getEvalItemId()) != null) {
                    selectedComments.remove(item.getEvalItemId());
                }
            } else {
                item.setScore(rating);
                selectedComments.put(item.getEvalItemId(), item);
            }
        });
    }

    public HashMap<String, CommentMenuBean> getSelectedComments() {
        return selectedComments;
    }

    public void setSelectedComments(HashMap<String, CommentMenuBean> selectedComments) {
        this.selectedComments = selectedComments;
    }
}
