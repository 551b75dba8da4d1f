/*
 * Shows one VrListBean's picture URL in an AgentWeb web view that fills layoutRoot. When
 * vr_scanner is tapped and that URL is not empty, it opens VrMediaActivity with the bean.
 * newInstance puts the bean and a city name into the arguments, and initView reads them back.
 * loadPicture fills the panorama view: if a jpg named from the city and picture name already
 * exists it loads that file, otherwise it downloads the picture with OkGo under the same name and
 * loads the result.
 */
package com.ixronix.kitchenOpen.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.ixronix.kitchenOpen.MyApp;
import com.ixronix.kitchenOpen.R;
import com.ixronix.kitchenOpen.activity.VrMediaActivity;
import com.ixronix.kitchenOpen.base.BaseLazyFragment;
import com.ixronix.kitchenOpen.entry.VrListBean;
import com.ixronix.kitchenOpen.vr.MonoscopicView;
import com.ixronix.kitchenOpen.vr.VideoUiView;
import com.just.agentweb.AgentWeb;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import app.constants.AppConstants;
import app.base.BasePresenter;

import java.io.File;

public class VrFragment extends BaseLazyFragment {

    @BindView(R.id.video_ui_view)
    public VideoUiView mVideoUi;
    @BindView(R.id.vr_pic)
    public MonoscopicView mVrPanoramaView;
    @BindView(R.id.rl_fu)
    public RelativeLayout layoutRoot;
    public VrListBean vrListBean;
    public String cityName;

    public static VrFragment newInstance(String city, VrListBean data) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(AppConstants.DATA_KEY, data);
        // The city is stored as a Serializable String; initView reads it with getString, which
        // works because the stored object is a String.
        bundle.putSerializable(AppConstants.CITY_BEAN_KEY, city);
        VrFragment fragment = new VrFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    public  int getLayoutId() {
        return R.layout.fragment_vr;
    }
    @Override
    public  void lazyLoad() {
    }
    @Override
    public BasePresenter createPresenter() {
        // Returns no presenter, so this fragment makes no presenter calls.
        return null;
    }

    @Override
    public void initView(View view) {
        vrListBean = (VrListBean) getArguments().getSerializable(AppConstants.DATA_KEY);
        cityName = getArguments().getString(AppConstants.CITY_BEAN_KEY);

        // The web view fills layoutRoot in both dimensions and opens the picture URL.
        AgentWeb.with(getActivity())//传入Activity
                .setAgentWebParent(layoutRoot, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))//传入父控件
                .useDefaultIndicator()
                .defaultProgressBarColor()
                .setWebChromeClient(new VrWebChromeClient())//设置 WebChromeClient

                .setWebViewClient(new VrWebViewClient())
                .setSecutityType(AgentWeb.SecurityType.strict)
                .createAgentWeb()
                .ready()
                .go(vrListBean.getPicUrl());

        view.findViewById(R.id.vr_scanner).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bean is read again at click time; an empty or null picture URL means the tap
                // does nothing.
                if (!TextUtils.isEmpty(getVrBean(VrFragment.this).getPicUrl())) {
                    Intent intent = new Intent(getActivity(), VrMediaActivity.class);
                    intent.putExtra(AppConstants.DATA_KEY, getVrBean(VrFragment.this));
                    startActivity(intent);
                }
            }
        });
    }

    public void loadPicture() {
        // The parts are joined with no separator: city "A" and picture name "b" give DOWNLOAD_DIR
        // + "Ab.jpg". The download below uses the same file name, cityName + picName + ".jpg".
        String filePath = AppConstants.DOWNLOAD_DIR + cityName + vrListBean.getPicName() + ".jpg";
        if (new  File(filePath).exists()) {
            Intent intent = this .getActivity().getIntent();
            // The activity's own intent carries stereoFormat 0 and the file path as its data into
            // loadMedia; both values stay set on that intent afterwards.
            intent.putExtra("stereoFormat", 0);
            intent.setData(Uri.parse(filePath));
            mVrPanoramaView.loadMedia(intent);
        }else  {
            OkGo.<File>get(vrListBean.getPicUrl())//
                    .tag( this )//
                    .execute(new FileCallback(cityName + vrListBean.getPicName() + ".jpg") {  //指定文件名
                        @Override
                        public void onSuccess(Response<File> response) {
                            // Runs only after the download finishes; the saved file's absolute
                            // path becomes the intent data, just as in the local-file case.
                            File file = response.body();
                            Intent intent = VrFragment.this .getActivity().getIntent();
                            intent.putExtra("stereoFormat", 0);
                            intent.setData(Uri.parse(file.getAbsolutePath()));
                            mVrPanoramaView.loadMedia(intent);
                        }

                        @Override
                        public void onStart(Request<File, ? extends Request> request) {
                            Log.e( "下载" , "正在下载中" );
                        }

                        @Override
                        public void downloadProgress(Progress progress) {
                            System.out.println(progress);
                            Log.e( "下载" , "下载中--------" +
                                    Formatter.formatFileSize(MyApp.appContext, progress.currentSize) +
                                    "/" +
                                    Formatter.formatFileSize(MyApp.appContext, progress.totalSize));
                        }

                        @Override
                        public void onError(Response<File> response) {
                            // Failures are only logged, so the panorama view keeps whatever it
                            // showed before.
                            Log.e( "下载" , "下载出错" + response.getException().getMessage());
                        }
                    });
        }
    }

    public class VrWebViewClient extends WebViewClient {
        public VrWebViewClient() {
        }

        @Override
        public void onPageStarted(WebView webView, String url, Bitmap favicon) {
            super.onPageStarted(webView, url, favicon);
        }

        @Override
        public void onPageFinished(WebView webView, String url) {
            super.onPageFinished(webView, url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            return true;
        }
    }

    public class VrWebChromeClient extends WebChromeClient {
        public VrWebChromeClient() {
        }

        @Override
        public void onProgressChanged(WebView webView, int newProgress) {
            super.onProgressChanged(webView, newProgress);
        }


    }

    /**
     * Static accessor that the click listener in initView uses to reach the bean.
     */
    public static VrListBean getVrBean(VrFragment vrFragment) {
        return vrFragment.vrListBean;
    }
}
