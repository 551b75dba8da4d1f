/*
 * Shows the about and help screen. onCreate inflates the layout, and initView binds the version
 * label and calls presenter.checkVersion(this, false); the presenter answers through showVersion.
 * Tapping ll_update asks again with true. When showVersion's flag is set, storage permissions are
 * requested before UpdateChecker runs. Otherwise the label compares the installed version name
 * with the server's. The remaining rows open the feedback screen, a web page for the privacy
 * policy or service terms, or a version info dialog.
 */
package com.ixronix.kitchenOpen.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixronix.kitchenOpen.R;
import com.ixronix.kitchenOpen.base.BasePActivity;
import com.ixronix.kitchenOpen.entry.VersionBean;

import com.blankj.utilcode.util.AppUtils;
import app.constants.AppConstants;
import app.kitchen.core.presenter.VersionPresenter;
import app.helpers.UiUtils;
import app.helpers.UpdateChecker;
import app.ui.common.DialogUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

public class VersionActivity extends BasePActivity<VersionActivity, VersionPresenter> {

    @BindView(R.id.tv_version)
    public TextView tvVersion;

    @Override
    public VersionPresenter createPresenter() {
        return new VersionPresenter();
    }

    public void initView() {
        ButterKnife.bind(this);
        setTopTitle("关于与帮助");

        presenter.checkVersion(this, false);

    }

    public void showVersion(VersionBean data, boolean isUpdate) {
        // With null data only the up-to-date text is shown, and no permission is requested.
        if (data == null) {
            tvVersion.setText("已是最新版本");
            return;
        }
        if (isUpdate) {
            // RxPermissions' request emits a single true only when every listed permission is
            // granted.
            new RxPermissions(this).request(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE)
                    .subscribe(granted -> {
                        if (granted) {
                            new UpdateChecker(VersionActivity.this, data).checkUpdate();
                        } else {
                            // A refused permission ends the process only when getIsForce() is 1;
                            // any other value leaves the app running.
                            if (data.getIsForce() == 1) System.exit(0);
                        }
                    });
        } else {
            String version = AppUtils.getAppVersionName();
            // The installed version name is shown when it differs from the server's, e.g. "1.2.0"
            // against "1.3.0" shows "1.2.0"; equal names show the up-to-date text.
            if (!version.equals(data.getVersionNumber())) {
                tvVersion.setText(version);
            } else {
                tvVersion.setText("已是最新版本");
            }
        }
    }

    @OnClick({R.id.ll_info, R.id.ll_update, R.id.ll_service, R.id.ll_ys, R.id.feed_back})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.feed_back:
                Intent feedBackIntent = new Intent(VersionActivity.this, FeedBackActivity.class);
                startActivity(feedBackIntent);
                break;
            case R.id.ll_ys:
                // WebViewActivity receives its title in the "name" extra and the page address
                // under DATA_KEY.
                Intent privacyIntent = new Intent(VersionActivity.this, WebViewActivity.class);
                privacyIntent.putExtra("name", "隐私政策");
                privacyIntent.putExtra(AppConstants.DATA_KEY, "http://www.service-site.example/yinsi.html");
                startActivity(privacyIntent);
                break;
            case R.id.ll_service:
                Intent serviceIntent = new Intent(VersionActivity.this, WebViewActivity.class);
                serviceIntent.putExtra("name", "服务协议");
                serviceIntent.putExtra(AppConstants.DATA_KEY, "http://www.service-site.example/fwxy.html");
                startActivity(serviceIntent);
                break;
            case R.id.ll_update:
                presenter.checkVersion(this, true);
                break;
            case R.id.ll_info:
                // The dialog text is the app name followed directly by the version name, then a
                // new line and the company name; the empty callback does nothing on close.
                DialogUtils.showIntroDialog(this, "版本信息", getResources().getString(R.string.app_name) +
                                UiUtils.getVersionName(this) + "\n" +
                                getResources().getString(R.string.company_name),
                        () -> {

                        });
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_version);
        initView();
    }
}
