/**
 * Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer.video): StandardGSYVideoPlayer as a plain view with a
 * back and a fullscreen button. Nothing is decoded: it keeps the URL, the play state and the fullscreen flag,
 * and fires the VideoAllCallBack (objects = title, player). In fullscreen the back button leaves fullscreen.
 */
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

public class StandardGSYVideoPlayer extends FrameLayout {
    private final ImageView backButton;
    private final ImageView fullscreenButton;
    private VideoAllCallBack videoAllCallBack;
    private String url;
    private String title;
    private boolean playing;
    private boolean fullscreen;
    private int enlargeImageRes;
    private int shrinkImageRes;
    private int backVisibility;

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        backButton = new ImageView(context);
        addView(backButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
        fullscreenButton = new ImageView(context);
        addView(fullscreenButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
        backButton.setOnClickListener(v -> {
            if (fullscreen) {
                fullscreen = false;
                backButton.setVisibility(backVisibility);
                fullscreenButton.setImageResource(enlargeImageRes);
                if (videoAllCallBack != null) {
                    videoAllCallBack.onQuitFullscreen(url, title, this);
                }
            }
        });
    }

    public void setUp(String url, String title) {
        this.url = url;
        this.title = title;
    }

    public void setVideoAllCallBack(VideoAllCallBack videoAllCallBack) {
        this.videoAllCallBack = videoAllCallBack;
    }

    /**
     * Ignored here; in GSYVideoPlayer this flag decides whether a dialog warns before playing over
     * a mobile network.
     */
    public void setNeedShowWifiTip(boolean needShowWifiTip) {
    }

    public void setEnlargeImageRes(int res) {
        enlargeImageRes = res;
        if (!fullscreen) {
            fullscreenButton.setImageResource(res);
        }
    }

    public void setShrinkImageRes(int res) {
        shrinkImageRes = res;
    }

    public ImageView getBackButton() {
        return backButton;
    }

    public ImageView getFullscreenButton() {
        return fullscreenButton;
    }

    /**
     * Both callbacks fire at once, on the caller's thread and with nothing prepared, whereas
     * GSYVideoPlayer calls onPrepared only after its media player finishes preparing
     * asynchronously.
     */
    public void startPlayLogic() {
        if (videoAllCallBack != null) {
            videoAllCallBack.onStartPrepared(url, title, this);
        }
        playing = true;
        if (videoAllCallBack != null) {
            videoAllCallBack.onPrepared(url, title, this);
        }
    }

    /**
     * Returns this same view with a flag set, whereas GSYVideoPlayer builds a separate fullscreen
     * player in the window and returns that new instance.
     */
    public StandardGSYVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        if (!fullscreen) {
            fullscreen = true;
            backVisibility = backButton.getVisibility();
            backButton.setVisibility(View.VISIBLE);
            fullscreenButton.setImageResource(shrinkImageRes);
            if (videoAllCallBack != null) {
                videoAllCallBack.onEnterFullscreen(url, title, this);
            }
        }
        return this;
    }

    public void release() {
        playing = false;
    }

    public String getUrl() {
        return url;
    }

    public boolean isInPlayingState() {
        return playing;
    }
}
