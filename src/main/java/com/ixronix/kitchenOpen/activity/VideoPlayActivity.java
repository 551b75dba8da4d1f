/*
 * Plays a video in an HTML player page hosted in a WebView. onCreate sets up the WebView and loads
 * the page. When the page finishes, the play data from the launching intent goes through
 * startPlayback to loadPlayer, which calls the page's loadPlayer script. That script's result
 * callback runs onPlayerReady, which starts playback. The WebView field is the shared state, and
 * each script call checks it for null first.
 */
package com.ixronix.kitchenOpen.activity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.ixronix.kitchenOpen.MyApp;
import com.ixronix.kitchenOpen.R;
import com.ixronix.kitchenOpen.base.BasePActivity;
import com.ixronix.kitchenOpen.entry.AddMarkBean;

import app.constants.AppConstants;
import app.base.BasePresenter;
import app.callback.PlayCallback;
import app.callback.WatermarkCallback;

public class VideoPlayActivity extends BasePActivity{

    @BindView(R.id.web_view)
    public WebView mWebView;

    @Override
    public BasePresenter createPresenter() {
        // Returning null means this screen has no presenter.
        return null;
    }

    /**
     * * 开始调用起播
     */
    public static void startPlayback(VideoPlayActivity videoPlayActivity, String data) {
        videoPlayActivity.loadPlayer(data);
    }

    /**
     * 加水印
     */
    private void addWatermark(boolean show, String text, String width, String height) {
        AddMarkBean markBean = new AddMarkBean();
        markBean.setColor("rgba(13,169,127,0.6)");
        markBean.setHeight(height);
        markBean.setWidth(width);
        markBean.setShow(show);
        markBean.setText(text);
        Gson gson = new Gson();
        String markStr = gson.toJson(markBean);
        String str = "javascript:setWatermark('" + markStr + "')";
        if (mWebView != null) {
            mWebView.evaluateJavascript(str, o -> new WatermarkCallback(VideoPlayActivity.this));
        }
    }

    private void initWebView() {
        ButterKnife.bind(this);

        // 播放视频连接
        String data = getIntent().getStringExtra(AppConstants.DATA_KEY);

        mWebView.loadUrl("https://player.example/livedist/app.html");//html的地址
        mWebView.setBackgroundColor(Color.BLACK);
        WebSettings settings = mWebView.getSettings();
        //加载webview的视频为黑色背景
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Nullable
            @Override
            public Bitmap getDefaultVideoPoster() {
                //这里设置背景颜色
                Bitmap bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.RGB_565);
                Canvas canvas = new Canvas(bitmap);
                canvas.drawARGB(255, 0, 0, 0);
                //返回一个像素

                return bitmap;
            }


        });
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String s) {
                // Runs on each finished page load, so a reload starts the player again with the
                // same data.
                startPlayback(VideoPlayActivity.this, data);
                super.onPageFinished(webView, s);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cancelling aborts the load on any certificate error instead of going on.
                handler.cancel();
            }
        });
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        //自动播放
        settings.setMediaPlaybackRequiresUserGesture(false);
        //安卓5以上开启混合模式
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
    }

    /**
     * 加载播放器
     */
    private void loadPlayer(String data) {
        // Null or empty data shows a toast and stops, so the page is never asked to play.
        if (TextUtils.isEmpty(data)){
            Toast.makeText(MyApp.appContext, "播放异常", Toast.LENGTH_SHORT).show();
            return;
        }
        // 转义后再拼进脚本字符串
        String safeData = data.replace("\\", "\\\\").replace("'", "\\'");
        String str = "javascript:loadPlayer('" + safeData + "')";
        if (mWebView != null) {
            // Below Jelly Bean MR2 the script runs through loadUrl, which gives no result
            // callback, so onPlayerReady is reached only through the evaluateJavascript path.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
                mWebView.loadUrl(str);
            } else {
                mWebView.evaluateJavascript(str, s -> {
                    onPlayerReady();
                });
            }
        }
    }


    /**
     * 暂停播放
     */
    private void pausePlayer() {
        if (mWebView != null) {
            mWebView.evaluateJavascript("javascript:aliPause()", s -> {
            });
        }
    }

    /**
     * 播放器已就绪 调起开始播放
     */
    public void onPlayerReady() {
        if (mWebView != null) {
            // Calls the page's play function once loadPlayer has returned.
            mWebView.evaluateJavascript("javascript:aliPlay()", o -> new PlayCallback(VideoPlayActivity.this));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_play);
        initWebView();

        // The back icon only closes the screen.
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Destroys the WebView after the base teardown to release its resources.
        mWebView.destroy();
    }


}
