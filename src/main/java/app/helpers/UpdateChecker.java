/*
 * Compares the installed version name with a server-supplied VersionBean and, when they differ,
 * offers an update; accepting shows a progress dialog, downloads the APK with OkGo and opens the
 * system installer. A forced update hides both cancel buttons and shows the prompt again after a
 * failed download. The context given at construction hosts the dialogs and is also the tag used to
 * cancel the download.
 */
package app.helpers;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.ixronix.kitchenOpen.R;
import com.ixronix.kitchenOpen.entry.VersionBean;

import java.io.File;

/**
 *
 * 程序的版本更新检测器
 */

public class UpdateChecker {

    public VersionBean version;
    public AlertDialog dialog;
    public Context context;



    public UpdateChecker(Context context, VersionBean version) {
        this.version = version;
        this.context = context;

    }

    /**
     * 程序版本检测
     */
    public void checkUpdate() {

        if (version == null) {
            return;
        }
        // Any difference in the version text prompts, not only a newer version, and a null version
        // number also counts as different.
        if (!UiUtils.getVersionName(context).equals(version.getVersionNumber())) {
            final AlertDialog alertDialog = new AlertDialog.Builder(context,R.style.MyDialog).create();
            // The dialog is shown first so its window exists; the custom layout then replaces the
            // window content and the views are looked up from it.
            alertDialog.show();
            alertDialog.setCancelable(false);
            alertDialog.setCanceledOnTouchOutside(false);

            View updateView = View.inflate(context, R.layout.dialog_update, null);
            alertDialog.getWindow().setContentView(updateView);
            TextView tv_cancel = alertDialog.findViewById(R.id.tv_cancel);
            TextView tv_intro = alertDialog.findViewById(R.id.tv_intro);

            //强制更新
            if(version.getIsForce()==1){
                tv_cancel.setVisibility(View.GONE);
            }
            tv_intro.setText(version.getUpdateContent());
            // Cancelling only closes the prompt and records nothing, so a later checkUpdate call
            // asks again.
            tv_cancel.setOnClickListener(v -> alertDialog.dismiss());
            alertDialog.findViewById(R.id.right_btn).setOnClickListener(view -> {
                alertDialog.dismiss();
                showDownloadDialog();
            });

        }
    }

    /**
     * 显示下载提示框
     */
    private void showDownloadDialog() {
        // Kept in a field so the download callbacks can close it.
        dialog = new AlertDialog.Builder(context,R.style.MyDialog).create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.softupdate_progress);

        ProgressBar progressBar = dialog.findViewById(R.id.update_progress);
        TextView progressNum = dialog.findViewById(R.id.tv_progress);
        TextView cancel = dialog.findViewById(R.id.dialog_cancel);

        //下载取消

        cancel.setOnClickListener(v -> {
            dialog.dismiss();
            // Cancels by the context tag, which is the tag downloadApk puts on the request.
            OkGo.getInstance().cancelTag(context);
        });
        dialog.show();
        //强制更新
        if(version.getIsForce()==1){
            cancel.setVisibility(View.GONE);
        }

        downloadApk(progressBar,progressNum);


    }

    /**
     * 下载最新版本客户端
     *
     * @param progressBar 进度显示控件 提醒用户进度
     */
    private void downloadApk(ProgressBar progressBar, TextView txtProgress) {
        // getApkUrl holds a JSON object, which is parsed into UrlBean to get the download address.
        VersionBean.UrlBean versionUrl = new Gson().fromJson(version.getApkUrl(), VersionBean.UrlBean.class);
        OkGo.<File>get(versionUrl.getUrl())
                .tag(context)
                .execute(new FileCallback("sdd_shd.apk") //文件名
                {
                    @Override
                    public void onStart(Request<File, ? extends Request> request) {

                    }

                    @Override
                    public void downloadProgress(Progress progress) {
                        Log.e("下载中","下载中");
                        // Byte counts become a whole percentage, e.g. 3,500,000 of 7,000,000 gives
                        // 50 and the text "50%".
                        int num = (int) (Double.valueOf(progress.currentSize) / Double.valueOf(progress.totalSize) * 100);
                        progressBar.setProgress(num);
                        txtProgress.setText(num+"%");
                    }

                    @Override
                    public void onSuccess(Response<File> response) {
                        if(dialog!=null){
                            dialog.dismiss();
                        }
                        File file = response.body();
                        openInstaller(file);

                    }

                    @Override
                    public void onError(Response<File> response) {
                        if(dialog!=null){
                            dialog.dismiss();
                        }
                        ToastUtils.showLongToastText("下载失败");
                        //强制更新
                        if(version.getIsForce()==1){
                            // checkUpdate shows the prompt again because the installed version
                            // still differs.
                            checkUpdate();
                        }
                    }
                });
    }

    /**
     * 打开系统安装界面安装APK
     */
    private void openInstaller(File apkFile) {

        // A missing file returns without any message.
        if (!apkFile.exists()) {
            return;
        }
        // 通过Intent安装APK文件
        if (apkFile.exists()) {
            // From Android 7.0 on, a FileProvider content URI with a read grant is passed; the
            // authority must match the provider declared in the manifest. Older versions get a
            // plain file URI.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

                Uri apkUri =
                        FileProvider.getUriForFile(context, "com.ixronix.kitchenOpen.fileprovider",
                                apkFile);
                //Granting Temporary Permissions to a URI
                Intent install = new Intent(Intent.ACTION_VIEW);
                // NEW_TASK lets the installer start even when context is not an activity.
                install.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                install.setDataAndType(apkUri,
                        "application/vnd.android.package-archive");
                context.startActivity(install);
            } else {
                Intent installApk = new Intent(Intent.ACTION_VIEW);
                installApk.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android" +
                        ".package-archive");
                installApk.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(installApk);
            }
        } else {
            ToastUtils.showLongToastText( "安装文件不存在");
        }

    }
}
