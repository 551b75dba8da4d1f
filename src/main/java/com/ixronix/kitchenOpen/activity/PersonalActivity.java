/*
 * Shows the logged-in user's avatar, name and mobile, read again from the app-wide UserInfo on
 * every resume. Tapping name or mobile opens UpdateInfoActivity with a type extra that tells it
 * which field to edit. Tapping the avatar opens a crop picker. Its result comes back through
 * onActivityResult and goes to the presenter for upload. The presenter then calls
 * onAvatarUploaded, which stores the new URL in memory and in preferences and redraws the avatar.
 */
package com.ixronix.kitchenOpen.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.ixronix.kitchenOpen.R;
import com.ixronix.kitchenOpen.base.BasePActivity;
import com.ixronix.kitchenOpen.entry.UserInfo;

import app.helpers.GlideImageLoader;
import app.helpers.ImagePicker;
import app.constants.AppConstants;
import app.helpers.PrefsHelper;
import app.helpers.ToastUtils;
import app.presenter.AvatarPresenter;

import java.util.List;

/**
 * 个人信息: avatar, nickname and mobile of the logged-in user.
 */
public class PersonalActivity extends BasePActivity<PersonalActivity, AvatarPresenter> {
    public ImageView ivAvatar;
    public TextView tvName;
    public TextView tvMobile;

    private void initView() {
        setTopTitle("个人信息");
        ivAvatar = findViewById(R.id.iv_avatar);
        tvName = findViewById(R.id.tv_name);
        tvMobile = findViewById(R.id.tv_mobile);
        // The picked image is handled in onActivityResult, which looks for
        // PictureConfig.CHOOSE_REQUEST.
        findViewById(R.id.ll_avatar).setOnClickListener(v -> ImagePicker.openCropPicker(this));
        findViewById(R.id.ll_name).setOnClickListener(v -> openUpdateInfo("change_name"));
        findViewById(R.id.ll_mobile).setOnClickListener(v -> openUpdateInfo("change_mobile"));
    }

    private void openUpdateInfo(String type) {
        Intent intent = new Intent(this, UpdateInfoActivity.class);
        intent.putExtra(AppConstants.TYPE_KEY, type);
        startActivity(intent);
    }

    /**
     * Re-read on every resume, so edits made in UpdateInfoActivity show on return.
     */
    @Override
    public void onResume() {
        super.onResume();
        UserInfo info = getMyApp().getUserInfo();
        // With no UserInfo the three views keep whatever the layout gave them.
        if (info == null) return;
        GlideImageLoader.loadAvatar(this, info.getUserPicture(), ivAvatar);
        tvName.setText(info.getUserName());
        tvMobile.setText(info.getMobile());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
            if (!list.isEmpty()) {
                // Only the first picked item is used, and its compressed file is preferred; when
                // the compressed path is null or empty the original path is uploaded instead.
                String path = TextUtils.isEmpty(list.get(0).getCompressPath())
                        ? list.get(0).getPath() : list.get(0).getCompressPath();
                presenter.uploadAvatar(this, path);
            }
        }
    }

    /**
     * Receives the uploaded image's URL and updates the in-memory UserInfo so that onResume, which
     * reads getMyApp().getUserInfo(), shows it. It also saves the same object under USER_INFO_KEY.
     */
    public void onAvatarUploaded(String url) {
        ToastUtils.showLongToastText("头像修改成功");
        UserInfo info = getMyApp().getUserInfo();
        info.setUserPicture(url);
        getMyApp().setUserInfo(info);
        PrefsHelper.getInstance(this).putObject(AppConstants.USER_INFO_KEY, info);
        GlideImageLoader.loadAvatar(this, url, ivAvatar);
    }

    @Override
    public AvatarPresenter createPresenter() {
        return new AvatarPresenter();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal);
        // initView must follow setContentView, because its findViewById calls need the inflated
        // layout.
        initView();
    }
}
