/**
 * Stand-in for BigImageViewPager (cc.shinichi.library.view.ImagePreviewActivity): the preview screen, built
 * in code. It pages through ImagePreview's image list from its index, loads each with Glide behind the
 * progress layout, and has the close button and the "n/total" indicator.
 */
package cc.shinichi.library.view;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import cc.shinichi.library.ImagePreview;
import cc.shinichi.library.R;
import cc.shinichi.library.view.listener.OnBigImageClickListener;
import cc.shinichi.library.view.listener.OnBigImageLongClickListener;
import cc.shinichi.library.view.listener.OnBigImagePageChangeListener;
import cc.shinichi.library.view.listener.OnOriginProgressListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Each page is a plain ImageView filled by Glide, whereas the library shows pictures in a zoomable
 * large-image view, so pinch zoom and drag-to-close don't exist here.
 */
public class ImagePreviewActivity extends Activity {
    private final ImagePreview preview = ImagePreview.getInstance();
    private List<String> images;
    private TextView indicator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        images = new ArrayList<>(preview.getImageList());
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);

        ViewPager pager = new ViewPager(this);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View page = createPage(position);
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                OnBigImagePageChangeListener listener = preview.getBigImagePageChangeListener();
                if (listener != null) {
                    listener.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                showIndicator(position);
                OnBigImagePageChangeListener listener = preview.getBigImagePageChangeListener();
                if (listener != null) {
                    listener.onPageSelected(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                OnBigImagePageChangeListener listener = preview.getBigImagePageChangeListener();
                if (listener != null) {
                    listener.onPageScrollStateChanged(state);
                }
            }
        });
        root.addView(pager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        int pad = dp(12);
        indicator = new TextView(this);
        indicator.setTextColor(Color.WHITE);
        indicator.setPadding(pad, pad, pad, pad);
        indicator.setVisibility(preview.isShowIndicator() && images.size() > 1 ? View.VISIBLE : View.GONE);
        root.addView(indicator, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL));

        if (preview.isShowCloseButton()) {
            ImageView close = new ImageView(this);
            if (preview.getCloseIconResId() != 0) {
                close.setImageResource(preview.getCloseIconResId());
            }
            close.setPadding(pad, pad, pad, pad);
            close.setOnClickListener(v -> finish());
            root.addView(close, new FrameLayout.LayoutParams(dp(48), dp(48), Gravity.TOP | Gravity.START));
        }
        setContentView(root);

        int index = Math.max(0, Math.min(preview.getIndex(), images.size() - 1));
        pager.setCurrentItem(index, false);
        showIndicator(index);
    }

    private View createPage(int position) {
        FrameLayout page = new FrameLayout(this);
        ImageView image = new ImageView(this);
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        image.setOnClickListener(v -> {
            OnBigImageClickListener listener = preview.getBigImageClickListener();
            if (listener != null) {
                listener.onClick(this, v, position);
            }
            if (preview.isEnableClickClose()) {
                finish();
            }
        });
        image.setOnLongClickListener(v -> {
            OnBigImageLongClickListener listener = preview.getBigImageLongClickListener();
            return listener != null && listener.onLongClick(this, v, position);
        });
        page.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        final View progressView = createProgressView();
        page.addView(progressView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        final OnOriginProgressListener progressListener = preview.getOnOriginProgressListener();
        if (progressListener != null) {
            progressListener.progress(progressView, 0);
        }
        // Glide reports no byte progress: the view shows 0 until the picture is ready, then 100.
        Glide.with(this).load(images.get(position))
                .apply(new RequestOptions().error(preview.getErrorPlaceHolder()))
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        progressView.setVisibility(View.GONE);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        if (progressListener != null) {
                            progressListener.progress(progressView, 100);
                            progressListener.finish(progressView);
                        }
                        progressView.setVisibility(View.GONE);
                        return false;
                    }
                })
                .into(image);
        return page;
    }

    /** The built-in progress layout with sh_progress_view and sh_progress_text. */
    private View createProgressView() {
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER_HORIZONTAL);
        ProgressBar bar = new ProgressBar(this, null, android.R.attr.progressBarStyleHorizontal);
        bar.setId(R.id.sh_progress_view);
        bar.setMax(100);
        layout.addView(bar, new LinearLayout.LayoutParams(dp(120), ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView text = new TextView(this);
        text.setId(R.id.sh_progress_text);
        text.setTextColor(Color.WHITE);
        layout.addView(text);
        return layout;
    }

    private void showIndicator(int position) {
        indicator.setText((position + 1) + "/" + images.size());
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density);
    }
}
