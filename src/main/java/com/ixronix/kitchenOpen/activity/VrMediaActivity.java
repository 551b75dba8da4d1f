/*
 * Shows VR content for the item passed in the intent: initViews builds an AgentWeb browser inside
 * the root layout and opens the item's picture URL, and two controls close the screen.
 * downloadFile is a separate path that fetches a file and hands it to the panorama view through an
 * intent whose data is the local file path.
 */
package com.ixronix.kitchenOpen.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.format.Formatter;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.ixronix.kitchenOpen.R;
import com.ixronix.kitchenOpen.entry.VrListBean;
import com.ixronix.kitchenOpen.vr.MonoscopicView;
import com.just.agentweb.AgentWeb;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.io.File;
import app.constants.AppConstants;

/**
 * <p>
 * VR效果界面
 */

public class VrMediaActivity extends AppCompatActivity{

    @BindView(R.id.vr_pic)
    public MonoscopicView mVrPanoramaView;
    @BindView(R.id.rl_fu)
    public RelativeLayout layoutRoot;

    private void initViews(){
        ButterKnife.bind(this);
        // Cast from the intent's serializable extra; the item's picture URL is what the embedded
        // browser opens.
        VrListBean vrBean = (VrListBean) getIntent().getSerializableExtra(AppConstants.DATA_KEY);
        // The browser fills layoutRoot and uses the given chrome and view clients, so their
        // overrides apply to every page it loads.
        AgentWeb.with(this)
                .setAgentWebParent(layoutRoot, new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator()
                .defaultProgressBarColor()
                .setWebChromeClient(new VrWebChromeClient())
                .setWebViewClient(new VrWebViewClient())
                .setSecutityType(AgentWeb.SecurityType.strict)
                .createAgentWeb()
                .ready()
                .go(vrBean.getPicUrl())
        ;

        // The scanner control closes the screen, the same as enter_exit_vr below.
        findViewById(R.id.vr_scanner).setOnClickListener(v -> finish());
    }

    @OnClick({R.id.enter_exit_vr})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.enter_exit_vr:
                finish();
                break;
        }
    }

    public class VrWebViewClient extends WebViewClient{
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            // Returning true tells the WebView the app handled the URL, so link navigations do not
            // load in place and the first page stays shown.
            return true;
        }

    }

    public class VrWebChromeClient extends WebChromeClient {

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vr_media);
        initViews();
    }

    /**
     * The request is tagged with this activity, so OkGo can group or cancel it by that tag.
     */
    public void downloadFile(String url){
        OkGo.<File>get(url)
                .tag(this)
                .execute(new FileCallback(System.currentTimeMillis()+".jpg") {
                    @Override
                    public void onSuccess(Response<File> response) {
                        File file = response.body();
                        // Reuses the launching intent as the carrier: loadMedia receives
                        // stereoFormat 0 and the file path as data, along with the intent's
                        // existing extras.
                        Intent intent = getIntent();
                        intent.putExtra("stereoFormat", 0);
                        intent.setData(Uri.parse(file.getAbsolutePath()));
                        mVrPanoramaView.loadMedia(intent);

                    }

                    @Override
                    public void onError(Response<File> response) {
                        Log.e("下载","下载出错"+response.getException().getMessage());
                    }

                    @Override
                    public void onStart(Request<File, ? extends Request> request) {
                        Log.e("下载","正在下载中");
                    }

                    @Override
                    public void downloadProgress(Progress progress) {
                        System.out.println(progress);
                        // Logs progress as two readable sizes, such as 1.2 MB/3.4 MB.
                        Log.e("下载","下载中--------"+ Formatter.formatFileSize(getApplicationContext(),progress.currentSize)+"/"+
                                Formatter.formatFileSize(getApplicationContext(),progress.totalSize));
                    }
                });

    }
}
