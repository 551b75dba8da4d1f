/*
 * Drives a picture-picker grid of selected media. It holds up to maxCount items plus a trailing
 * add cell that appears only while there is room. The adapter holds the media list by reference
 * and removes entries from it directly on delete. Item count, view type and binding all follow the
 * list's current size. For each item it chooses the cropped, compressed or original file path,
 * logs the paths, and loads the file into the cell. The host learns of add taps, item taps and
 * deletions through three callback interfaces.
 */
package com.ixronix.kitchenOpen.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.entity.LocalMedia;
import com.ixronix.kitchenOpen.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import app.helpers.UiUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {
    public static final int TYPE_ADD = 1;
    public static final int TYPE_IMAGE = 2;
    /**
     * This is the live list the grid shows. Deletes remove entries from it directly, and
     * setPictures stores the caller's list itself.
     */
    public List<LocalMedia> pictures = new ArrayList<>();
    public ImageDeleteListener imageDeleteListener;
    public ItemClickListener itemClickListener;
    /**
     * Defaults to three items. Once the list reaches this size, the add cell is no longer counted.
     */
    public int maxCount = 3;
    public Context context;
    public AddClickListener addClickListener;
    public int imageSize;

    public GridImageAdapter(Context context, AddClickListener addClickListener, int imageSize) {
        this.context = context;
        this.addClickListener = addClickListener;
        this.imageSize = imageSize;
    }


    /**
     * The add cell is the slot just past the last item; with one item it sits at position 1. When
     * the list is full, getItemCount ends before that index, so no position matches.
     */
    private boolean isAddPosition(int position) {
        int size = pictures.size() == 0 ? 0 : pictures.size();
        return position == size;
    }

    public List<LocalMedia> getPictures() {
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
        // Adds one slot for the add cell while there is room. Two of three items gives 3 cells,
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
            holder.image.setOnClickListener(v -> addClickListener.onAddPicClick());
            holder.deleteLayout.setVisibility(View.INVISIBLE);
        } else {
            holder.deleteLayout.setVisibility(View.VISIBLE);
            holder.deleteLayout.setOnClickListener(v -> {
                // The position is read at tap time rather than captured at bind time, because
                // earlier deletes shift the cells.
                int viewHolderPosition = holder.getAdapterPosition();
                if (viewHolderPosition != RecyclerView.NO_POSITION) {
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
                        // Unlike the edit grid, this listener receives only the remaining list.
                        imageDeleteListener.onImageDelete(pictures);
                    }
                }
            });

            LocalMedia media = pictures.get(position);
            String path;
            // Example: cropped only uses the cut path; compressed, whether cropped or not, uses
            // the compressed path; anything else uses the original path.
            if (media.isCut() && !media.isCompressed()) {
                // 裁剪过
                path = media.getCutPath();
            } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
                // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                path = media.getCompressPath();
            } else {
                // 原图
                path = media.getPath();
            }

            // Logs the compressed file size in whole kilobytes by integer division; 153600 bytes
            // logs "150k".
            if (media.isCompressed()) {
                Log.i("compress image result:", new File(media.getCompressPath()).length() / 1024 + "k");
                Log.i("压缩地址::", media.getCompressPath());
            }

            Log.i("原图地址::", media.getPath());
            // The cut path is logged only for cropped media.
            if (media.isCut()) {
                Log.i("裁剪地址::", media.getCutPath());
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
     * Swaps the list reference without notifying, so the grid shows the new list only after a
     * later notify call.
     */
    public void setPictures(List<LocalMedia> pictures) {
        this.pictures = pictures;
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
     * Called after each delete with the list as it stands after the removal.
     */
    public interface ImageDeleteListener {
        void onImageDelete(List<LocalMedia> pictures);
    }

    public interface AddClickListener {
        void onAddPicClick();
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
