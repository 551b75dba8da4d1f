/*
 * Plays a single video stream inside a fragment. initView reads the OrgVideoListBean from the
 * arguments, sets up a GSYVideoOptionBuilder and the MyVideoView, then calls loadVideo(null),
 * which asks the VideoPresenter to check the video id. handleLiveResult takes a LiveResultBean and
 * either passes its URL back to loadVideo, which builds and starts the player, or shows its text
 * in the empty layout. The paused flag, kept by setUserVisibleHint, makes loadVideo do nothing
 * while the page is hidden. Rotation through OrientationUtils starts off, turns on in onPrepared,
 * and goes back to portrait when fullscreen ends.
 */
package com.ixronix.kitchenOpen.fragment;

import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.ixronix.kitchenOpen.R;
import com.ixronix.kitchenOpen.base.BaseFragment;
import com.ixronix.kitchenOpen.entry.LiveResultBean;
import com.ixronix.kitchenOpen.entry.OrgVideoListBean;
import com.ixronix.kitchenOpen.widget.MyVideoView;

import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import app.constants.AppConstants;
import app.helpers.GlideImageLoader;
import app.presenter.VideoPresenter;

/**
 * Plays one OrgVideoListBean's stream. It implements VideoAllCallBack so the GSYVideoOptionBuilder
 * player builder can call it back. Only onPrepared and onQuitFullscreen are handled; the other
 * callbacks do nothing.
 */
public class VideoFragment extends BaseFragment<VideoFragment, VideoPresenter> implements VideoAllCallBack {
    @BindView(R.id.sgvp)
    public MyVideoView mStandardGSYVideoPlayer;
    @BindView(R.id.ll_empty)
    public LinearLayout llEmpty;
    @BindView(R.id.tv_message)
    public TextView tvMessage;
    /**
     * Created in initView with rotation off; onPrepared turns it on and onConfigurationChanged
     * turns it off again.
     */
    public OrientationUtils orientationUtils;
    /**
     * Set true in onPrepared; nothing in this class sets it back to false.
     */
    public boolean prepared;
    /**
     * True while the fragment is hidden from the user; loadVideo returns at once while it is set,
     * so a hidden page neither checks a URL nor starts playback.
     */
    public boolean paused;
    /**
     * Built once in initView; each loadVideo call that has a URL sets that URL on this same
     * builder and builds it onto the player again.
     */
    public GSYVideoOptionBuilder videoBuilder;
    public OrgVideoListBean videoListBean;

    /**
     * Used when the system restores the fragment; the video comes back from the arguments.
     */
    public VideoFragment() {
    }

    /**
     * Stores the video in the arguments as well as the field, because initView reads the video
     * from the arguments.
     */
    public VideoFragment(OrgVideoListBean videoListBean) {
        this.videoListBean = videoListBean;
        Bundle args = new Bundle();
        args.putSerializable(AppConstants.DATA_KEY, videoListBean);
        setArguments(args);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_video;
    }

    @Override
    public void initView(View view) {
        // Reading from the arguments lets both constructors reach the same state, since only the
        // arguments come back when the fragment is recreated.
        videoListBean = (OrgVideoListBean) getArguments().getSerializable(AppConstants.DATA_KEY);
        getActivity().getWindow().setFormat(PixelFormat.TRANSLUCENT);

        videoBuilder = new GSYVideoOptionBuilder();
        // Automatic rotation is off in the builder, and the fragment itself is the callback
        // target, so the player drives onPrepared and onQuitFullscreen below.
        videoBuilder.setIsTouchWiget(true)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setCacheWithPlay(true)
                .setSeekRatio(1f)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setVideoAllCallBack(this);
        mStandardGSYVideoPlayer.setNeedShowWifiTip(false);
        mStandardGSYVideoPlayer.setEnlargeImageRes(R.mipmap.video_fullscreen);
        // The same icon is set for enlarge and shrink, so the fullscreen button looks the same in
        // both states.
        mStandardGSYVideoPlayer.setShrinkImageRes(R.mipmap.video_fullscreen);
        mStandardGSYVideoPlayer.getBackButton().setVisibility(View.GONE);
        GSYVideoType.setShowType(4);
        orientationUtils = new OrientationUtils(getActivity(), mStandardGSYVideoPlayer);
        // Stays off until onPrepared, so the screen does not follow the sensor before a video is
        // ready.
        orientationUtils.setEnable(false);

        // The fullscreen button can be null; when it exists, a click enters fullscreen and then
        // calls the onFullscreenEntered hook.
        if (mStandardGSYVideoPlayer.getFullscreenButton() != null) {
            mStandardGSYVideoPlayer.getFullscreenButton().setOnClickListener(view1 -> {
                enterFullscreen();
                onFullscreenEntered();
            });
        }
        // A null URL makes loadVideo ask the presenter to check the video id instead of playing.
        loadVideo(null);
    }

    @Override
    public VideoPresenter createPresenter() {
        return new VideoPresenter();
    }


    /**
     * When not paused, an empty or null URL sends this video's id to the presenter for checking. A
     * real URL is set on the shared builder with an empty title and built onto the player, which
     * then starts playing.
     */
    public void loadVideo(String url) {
        if (paused) {
            return;
        }
        if (TextUtils.isEmpty(url)) {
            presenter.checkVideoUrl(getActivity(), videoListBean.getVideoId());
        } else {
            ImageView imageView = new ImageView(getActivity());
            GlideImageLoader.loadCroppedImage(getActivity(), videoListBean.getVideoPic(), imageView);
            // Building again onto the same player replaces any earlier URL before startPlayLogic
            // begins playback.
            videoBuilder.setUrl(url)
                    .setVideoTitle("").build(mStandardGSYVideoPlayer);

            mStandardGSYVideoPlayer.startPlayLogic();
        }
    }

    /**
     * A null result is ignored. With code 10, data is taken as the URL: the empty layout is hidden
     * and loadVideo still applies the paused check. For example, code 10 with empty data leads to
     * another presenter check rather than playback. Any other code shows data as the message and
     * makes the empty layout visible.
     */
    public void handleLiveResult(LiveResultBean resultBean) {
        if (resultBean == null) return;
        if (resultBean.getCode() == 10) {
            llEmpty.setVisibility(View.GONE);
            loadVideo(resultBean.getData());
        } else {
            llEmpty.setVisibility(View.VISIBLE);
            tvMessage.setText(resultBean.getData());
        }
    }

    /**
     * 进入全屏
     */
    public void enterFullscreen() {
        if (orientationUtils.getIsLand() != 1) {
            //直接横屏
            orientationUtils.resolveByClick();
        }
        // Runs after the optional rotation; the two flags come from showActionBar and
        // showStatusBar, both true here.
        mStandardGSYVideoPlayer.startWindowFullscreen(getActivity(), showActionBar(), showStatusBar());

    }

    /**
     * Empty hook, called right after enterFullscreen when the fullscreen button is clicked.
     */
    public void onFullscreenEntered() {
    }

    public boolean showActionBar() {
        return true;
    }

    public boolean showStatusBar() {
        return true;
    }

    /**
     * Used together with isLandLocked in onPrepared; with these defaults (true and false) rotation
     * gets turned on.
     */
    public boolean isRotationAllowed() {
        return true;
    }

    public boolean isLandLocked() {
        return false;
    }

    @Override
    public void onQuitFullscreen(String url, Object... objects) {
        if (orientationUtils != null) {
            orientationUtils.backToProtVideo();
        }
    }

    @Override
    public void onStartPrepared(String url, Object... objects) {
    }

    @Override
    public void onClickStartIcon(String url, Object... objects) {

    }

    @Override
    public void onClickStartError(String url, Object... objects) {

    }

    @Override
    public void onClickStop(String url, Object... objects) {

    }

    @Override
    public void onClickStopFullscreen(String url, Object... objects) {
    }

    @Override
    public void onClickResume(String url, Object... objects) {
    }

    @Override
    public void onClickResumeFullscreen(String url, Object... objects) {

    }

    @Override
    public void onPrepared(String url, Object... objects) {
        // orientationUtils is created in initView, so a prepare callback that arrives before that
        // throws here.
        if (orientationUtils == null) {
            throw new NullPointerException("initVideo() or initVideoBuilderMode() first");
        }
        // With the default hooks this is true && !false, so rotation turns on once each prepare
        // finishes.
        orientationUtils.setEnable(isRotationAllowed() && !isLandLocked());

        prepared = true;
    }

    @Override
    public void onClickSeekbar(String url, Object... objects) {

    }

    @Override
    public void onClickSeekbarFullscreen(String url, Object... objects) {

    }

    @Override
    public void onAutoComplete(String url, Object... objects) {
    }

    @Override
    public void onEnterFullscreen(String url, Object... objects) {

    }

    @Override
    public void onQuitSmallWidget(String url, Object... objects) {
    }

    @Override
    public void onEnterSmallWidget(String url, Object... objects) {

    }

    @Override
    public void onTouchScreenSeekVolume(String url, Object... objects) {
    }

    @Override
    public void onTouchScreenSeekPosition(String url, Object... objects) {

    }

    @Override
    public void onTouchScreenSeekLight(String url, Object... objects) {
    }

    @Override
    public void onPlayError(String url, Object... objects) {
    }

    @Override
    public void onClickStartThumb(String url, Object... objects) {
    }

    @Override
    public void onClickBlank(String url, Object... objects) {
    }

    @Override
    public void onClickBlankFullscreen(String url, Object... objects) {
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Rotation stays off after any configuration change until the next onPrepared turns it on
        // again.
        orientationUtils.setEnable(false);

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // This can run before initView, so orientationUtils and the player are null-checked.
        // Becoming visible clears paused and restarts the URL check; hiding releases the player
        // and sets paused, so a later loadVideo, including one from handleLiveResult, does
        // nothing.
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (orientationUtils != null) {
                orientationUtils.setIsPause(false);
            }
            // Must be cleared before loadVideo, which returns while paused is set.
            paused = false;
            if (mStandardGSYVideoPlayer != null) {
                loadVideo(null);
            }
        } else {
            if (orientationUtils != null) {
                orientationUtils.setIsPause(true);
            }
            if (mStandardGSYVideoPlayer != null) {
                mStandardGSYVideoPlayer.release();
            }
            paused = true;
        }
    }

    @Override
    public void onDestroyView() {
        // The player and the orientation listener end with the screen.
        mStandardGSYVideoPlayer.release();
        orientationUtils.releaseListener();
        super.onDestroyView();
    }
}
