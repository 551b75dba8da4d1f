/*
 * Collects a complaint or suggestion form with up to nine pictures and sends it through
 * FeedBackPresenter. The submit button calls submit(false), which validates the fields, shows a
 * blocking loading dialog and starts one upload per picture. Each returned URL reaches
 * onImageUploaded, which counts results and, when the count equals the picture count, dismisses
 * the dialog and calls submit(true) to send the comma-joined URLs. With no pictures the form goes
 * out at once. Picker results replace selectedMedia in onActivityResult, and onFeedBackSuccess
 * closes the screen.
 */
package com.ixronix.kitchenOpen.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.ixronix.kitchenOpen.R;
import com.ixronix.kitchenOpen.adapter.GridImageAdapter;
import com.ixronix.kitchenOpen.base.BasePActivity;

import app.constants.AppConstants;
import app.presenter.FeedBackPresenter;
import app.helpers.GlideImageEngine;
import app.helpers.ImagePicker;
import app.helpers.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 投诉建议
 */
public class SuggestionsActivity extends BasePActivity<FeedBackPresenter.FeedBackView, FeedBackPresenter> implements
        FeedBackPresenter.FeedBackView, GridImageAdapter.AddClickListener, GridImageAdapter.ItemClickListener {

    @BindView(R.id.rv_photo)
    public RecyclerView mRecyclerPhoto;
    @BindView(R.id.et_name)
    public EditText etName;
    @BindView(R.id.et_mobile)
    public EditText etMobile;
    @BindView(R.id.et_title)
    public EditText etTitle;
    @BindView(R.id.et_content)
    public EditText etContent;
    private List<LocalMedia> selectedMedia = new ArrayList<>();
    private GridImageAdapter imageAdapter;
    /**
     * Successful uploads in the current round; the form is sent when this equals
     * selectedMedia.size().
     */
    private int uploadCount = 0;
    /**
     * URLs each prefixed by a comma, e.g. ",a.jpg,b.jpg"; null until the first upload of a round.
     */
    private StringBuffer uploadedUrls = null;
    private Dialog loadingDialog;
    private String shopId;

    private void initView() {
        ButterKnife.bind(this);
        setTopTitle("投诉建议");
        shopId = getIntent().getStringExtra(AppConstants.DATA_KEY);

        // initAdapter reads mRecyclerPhoto.getWidth(), which is 0 before layout, so the adapter
        // setup is posted 50 ms later.
        new Handler().postDelayed(this::initAdapter, 50);

        if (!getMyApp().isLoggedIn()) {
            startActivity(new Intent(SuggestionsActivity.this, LoginActivity.class));
            finish();
        }
    }

    private void initAdapter() {
        mRecyclerPhoto.setHasFixedSize(true);
        imageAdapter = new GridImageAdapter(this, this, mRecyclerPhoto.getWidth());
        // Three picture columns per row.
        mRecyclerPhoto.setLayoutManager(new GridLayoutManager(this, 3));
        imageAdapter.setPictures(selectedMedia);
        imageAdapter.setMaxCount(9);
        mRecyclerPhoto.setAdapter(imageAdapter);
        imageAdapter.setOnItemClickListener(this);
    }

    /**
     * false means a button press. true is the re-entry from onImageUploaded after every picture
     * has been uploaded, so the fields are validated again then.
     */
    private void submit(boolean isUploadSuccess) {
        String name = etName.getText().toString().trim();
        String mobile = etMobile.getText().toString().trim();
        String title = etTitle.getText().toString().trim();
        String content = etContent.getText().toString();
        // Fields are checked in the order name, mobile, title, content, and the first empty one
        // shows a toast and stops.
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showToastText("请输入您的姓名");
            return;
        }else if (TextUtils.isEmpty(mobile)) {
            ToastUtils.showToastText("请输入您的手机号码");
            return;
        }else if (TextUtils.isEmpty(title)) {
            ToastUtils.showToastText("请输入标题");
            return;
        }else if (TextUtils.isEmpty(content)) {
            ToastUtils.showToastText("请输入投诉内容");
            return;
        }
        // The dialog is created once per press, before any upload starts; onImageUploaded or
        // onUploadFailed dismisses it.
        if (!isUploadSuccess) {
            View view = LayoutInflater.from(this).inflate(R.layout.dialog_loading, null);
            loadingDialog = new Dialog(this, R.style.MyDialogStyle);
            loadingDialog.setContentView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));//设置布局
            //设置属性
            loadingDialog.setCanceledOnTouchOutside(false);
            loadingDialog.setCancelable(false);
        }
        // The picture count is read again on re-entry, so it must not change between the press and
        // the last upload result.
        if (selectedMedia.size() == 0) {
            // With no pictures the form is sent straight away with an empty picture list.
            presenter.submitSuggestion(this, name, content, mobile, "", shopId, title);
        } else {
            if (isUploadSuccess) {
                // 全部上传成功直接提交表单
                if (uploadedUrls.length() > 1) {
                    presenter.submitSuggestion(this, name, content, mobile, uploadedUrls.substring(1), shopId, title);
                }
            } else {
                // 图片批量上传服务器，返回的地址更新进表单
                uploadCount = 0;
                loadingDialog.show();
                for (int i = 0; i < selectedMedia.size(); i++) {
                    // The compressed file is sent when the picker made one, otherwise the original
                    // path.
                    String path = TextUtils.isEmpty(selectedMedia.get(i).getCompressPath()) ? selectedMedia.get(i).getPath() : selectedMedia.get(i).getCompressPath();
                    // All uploads start together. Completion is counted in onImageUploaded, not
                    // awaited here.
                    presenter.uploadImage(this, path);
                }
            }
        }
    }

    @Override
    public FeedBackPresenter createPresenter() {
        return new FeedBackPresenter();
    }

    /**
     * 提交成功
     */
    public void onFeedBackSuccess() {
        ToastUtils.showToastText("感谢您的投诉建议");
        finish();
    }

    /**
     * 上传成功
     */
    public void onImageUploaded(String url) {
        // The first success of a round starts a new buffer; submit resets uploadCount per round.
        if (uploadCount == 0) uploadedUrls = new StringBuffer();
        this.uploadCount++;
        uploadedUrls.append(",").append(url);
        // With three pictures, the third result brings the count to 3, which equals the size and
        // triggers the form.
        if (uploadCount == selectedMedia.size()) {
            loadingDialog.dismiss();
            submit(true);
        }
    }

    /**
     * Only the dialog is closed; the count stays short of the picture count, so no form is sent
     * until the next press restarts the round.
     */
    public void onUploadFailed() {
        loadingDialog.dismiss();
    }

    @Override
    public void onAddPicClick() {
        // Passes the current list so the picker starts from it; the limit matches setMaxCount.
        ImagePicker.openImagePicker(this, selectedMedia, 9);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are handled; CHOOSE_REQUEST marks the picture picker's answer.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片、视频、音频选择结果回调
                    selectedMedia = PictureSelector.obtainMultipleResult(data);
                    imageAdapter.setPictures(selectedMedia);
                    imageAdapter.notifyDataSetChanged();
                    break;
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_suggestions);
        initView();
    }

    @OnClick({R.id.tv_submit})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_submit:
                submit(false);
                break;
        }
    }

    @Override
    public void onItemClick(int position, View v) {
        // Opens a full-screen preview of the chosen pictures, starting at the tapped position.
        PictureSelector.create(this)
                .themeStyle(R.style.picture_default_style)
                .isNotPreviewDownload(true)
                .loadImageEngine(GlideImageEngine.getInstance())
                .openExternalPreview(position, selectedMedia);
    }
}
