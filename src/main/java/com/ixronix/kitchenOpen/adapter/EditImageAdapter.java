/*
 * Drives an editable picture grid that holds up to maxCount pictures, plus a trailing add cell
 * that appears only while there is room. The adapter holds the picture list by reference and
 * removes entries from it directly on delete. Item count, view type and binding are all derived
 * from the list's current size. The host learns of add taps, picture taps and deletions through
 * three callback interfaces. Each picture is loaded from its remote URL, or from its local path
 * when the URL is empty, and a delete reports the removed local path along with the remaining
 * list.
 */
package com.ixronix.kitchenOpen.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixronix.kitchenOpen.R;
import com.ixronix.kitchenOpen.entry.OrgPicListBean;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import app.helpers.UiUtils;

import java.util.ArrayList;
import java.util.List;

public class EditImageAdapter extends RecyclerView.Adapter<EditImageAdapter.ViewHolder> {
    public static final int TYPE_ADD = 1;
    public static final int TYPE_IMAGE = 2;
    /**
     * This is the live list the grid shows. Deletes remove entries from it directly, so a list
     * handed in through setPictures changes as well.
     */
    public List<OrgPicListBean> pictures = new ArrayList<>();
    public ImageDeleteListener imageDeleteListener;
    public ItemClickListener itemClickListener;
    /**
     * Defaults to three pictures. Once the list reaches this size, the add cell is no longer
     * counted.
     */
    public int maxCount = 3;
    public Context context;
    public AddClickListener addClickListener;
    public int imageSize;

    public EditImageAdapter(Context context, AddClickListener addClickListener, int imageSize) {
        this.context = context;
        this.addClickListener = addClickListener;
        this.imageSize = imageSize;
    }


    /**
     * The add cell is the slot just past the last picture; with two pictures it sits at position
     * 2. When the list is full, getItemCount ends before that index, so no position matches.
     */
    private boolean isAddPosition(int position) {
        int size = pictures.size() == 0 ? 0 : pictures.size();
        return position == size;
    }

    public List<OrgPicListBean> getPictures() {
        return pictures;
    }

    public ImageDeleteListener getImageDeleteListener() {
        return imageDeleteListener;
    }

    public int getImageSize() {
        return imageSize;
    }

    @Override
    public int getItemCount() {
        // Adds one slot for the add cell while there is room. Two of three pictures gives 3 items,
        // and three of three also gives 3.
        if (pictures.size() < maxCount) {
            return pictures.size() + 1;
        }
        return pictures.size();
    }

    @Override
    public int getItemViewType(int position) {
        return isAddPosition(position) ? TYPE_ADD : TYPE_IMAGE;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // An image size of 0 sizes the cell from the screen. Any other value is passed as a width,
        // together with a count of 3, to the width-based resize helper.
        if (imageSize == 0) {
            UiUtils.resizeByScreen(context, holder.image);
        } else {
            UiUtils.resizeByWidth(holder.image, imageSize, 3);
        }
        int viewType = getItemViewType(position);
        if (viewType == TYPE_ADD) {
            holder.image.setImageResource(R.mipmap.icon_picjia);
            holder.image.setOnClickListener(v -> addClickListener.onAddClick());
            holder.deleteLayout.setVisibility(View.INVISIBLE);
        } else {
            holder.deleteLayout.setVisibility(View.VISIBLE);
            holder.deleteLayout.setOnClickListener(v -> {
                // The position is read at tap time rather than captured at bind time, because
                // earlier deletes shift the cells.
                int viewHolderPosition = holder.getAdapterPosition();
                if (viewHolderPosition != RecyclerView.NO_POSITION) {
                    // The local path is read before the removal so it can still be reported to the
                    // delete listener.
                    String deleteLocal = pictures.get(viewHolderPosition).getPicLocal();
                    pictures.remove(viewHolderPosition);
                    notifyItemRemoved(viewHolderPosition);
                    // A full grid had no add cell; it comes back as the last cell.
                    if (pictures.size() == maxCount - 1) {
                        notifyItemInserted(pictures.size());
                    }
                    // Rebinds the cells from the removed index onward so they reflect their
                    // shifted positions.
                    notifyItemRangeChanged(viewHolderPosition, pictures.size());
                    if (imageDeleteListener != null) {
                        imageDeleteListener.onImageDelete(pictures, deleteLocal);
                    }
                }
            });
            String path = "";
            // The remote URL is preferred. The local path is used only when the URL is empty or
            // null.
            if (TextUtils.isEmpty((pictures.get(position).getPicUrl()))){
                path = pictures.get(position).getPicLocal();
            }else {
                path = pictures.get(position).getPicUrl();
            }
            holder.duration.setVisibility(View.GONE);
            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .placeholder(R.color.home_color)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            Glide.with(holder.itemView.getContext()).load(path).apply(options).into(holder.image);
            // A click handler is attached only to cells bound while a listener is set, so
            // setOnItemClickListener must be called before the items bind.
            if (itemClickListener != null) {
                holder.itemView.setOnClickListener(v -> {
                    int adapterPosition = holder.getAdapterPosition();
                    itemClickListener.onItemClick(adapterPosition, v);
                });
            }
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.item_select_img, null);
        return new ViewHolder(view);
    }

    /**
     * Takes the caller's list itself rather than a copy, and redraws the whole grid.
     */
    public void setPictures(List<OrgPicListBean> pictures) {
        this.pictures = pictures;
        notifyDataSetChanged();
    }

    /**
     * Does not redraw; the new limit takes effect at the next bind or notify.
     */
    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public void setImageSize(int imageSize) {
        this.imageSize = imageSize;
        notifyDataSetChanged();
    }

    public void setOnImageDeleteListener(ImageDeleteListener imageDeleteListener) {
        this.imageDeleteListener = imageDeleteListener;
    }

    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Called after each delete with the remaining list and the local path of the removed picture.
     */
    public interface ImageDeleteListener {
        void onImageDelete(List<OrgPicListBean> pictures, String deleteLocal);
    }

    public interface AddClickListener {
        void onAddClick();
    }

    public interface ItemClickListener {
        void onItemClick(int position, View v);
    }

    /**
     * Holds the picture view, the delete-button layout and a duration label that this adapter
     * always hides.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public LinearLayout deleteLayout;
        public TextView duration;

        public ViewHolder(View view) {
            super(view);
            image = view.findViewById(R.id.fiv);
            deleteLayout = view.findViewById(R.id.ll_del);
            duration = view.findViewById(R.id.tv_duration);
        }
    }
}
