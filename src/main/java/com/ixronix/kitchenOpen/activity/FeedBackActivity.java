/*
 * Collects a complaint or suggestion with name, mobile, title, content and up to nine photos, and
 * submits it through the presenter for the shop id passed in the intent. With no photos,
 * submitFeedBack goes straight to the presenter. With photos, it first uploads each one behind a
 * blocking dialog; onImageUploaded counts the replies, builds a comma-separated path list and
 * calls submitFeedBack again with completedImages true. The photo grid is set up after a short
 * delay. Add and item taps open the picker or a preview, and each picker result replaces the
 * selection.
 */
package com.ixronix.kitchenOpen.activity;

import android.app.Activity;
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
import app.helpers.ImagePicker;
import app.helpers.ToastUtils;
import app.helpers.GlideImageEngine;

import java.util.ArrayList;
import java.util.List;

/**
 * 投诉建议
 */
public class FeedBackActivity extends BasePActivity<FeedBackPresenter.FeedBackView, FeedBackPresenter>
    implements FeedBackPresenter.FeedBackView, GridImageAdapter.AddClickListener, GridImageAdapter.ItemClickListener {

  @BindView(R.id.et_name) public EditText etName;
  @BindView(R.id.et_mobile) public EditText etMobile;
  @BindView(R.id.et_title) public EditText etTitle;
  @BindView(R.id.et_content) public EditText etContent;
  @BindView(R.id.rv_photo) public RecyclerView mRecyclerPhoto;
  public GridImageAdapter imageAdapter;
  /**
   * Shown by the grid and read by the upload loop; each picker result swaps in a new list.
   */
  public List<LocalMedia> selectedMedia = new ArrayList<>();
  public String shopId;
  /**
   * Counts upload replies in the current round; when it equals selectedMedia.size(), all uploads
   * are in.
   */
  public int uploadCount = 0;
  /**
   * Holds ",path1,path2" for the current round; the leading comma is dropped on submit.
   */
  public StringBuffer uploadedPaths = null;
  public Dialog dialog;

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_feed_back);
    initViews();
  }

  @Override public FeedBackPresenter createPresenter() {
    return new FeedBackPresenter();
  }

  private void initViews() {
    ButterKnife.bind(this);
    setTopTitle("投诉建议");

    shopId = getIntent().getStringExtra(AppConstants.DATA_KEY);
    // Deferred 50 ms so the RecyclerView has been laid out and getWidth() is not 0 when the width
    // is handed to the adapter.
    new Handler().postDelayed(() -> {
      mRecyclerPhoto.setHasFixedSize(true);
      imageAdapter = new GridImageAdapter(this, this, mRecyclerPhoto.getWidth());
      GridLayoutManager gridLayoutManager = new GridLayoutManager(FeedBackActivity.this, 3);
      mRecyclerPhoto.setLayoutManager(gridLayoutManager);
      imageAdapter.setPictures(selectedMedia);
      // Matches the limit of 9 passed to the image picker.
      imageAdapter.setMaxCount(9);

      mRecyclerPhoto.setAdapter(imageAdapter);
      imageAdapter.setOnItemClickListener(this);
    }, 50);
    if (!getMyApp().hasUserInfo()) {
      startActivity(new Intent(this, LoginActivity.class));
      finish();
    }
  }

  @OnClick(R.id.tv_submit) public void onClick(View view) {
    if (view.getId() == R.id.tv_submit) submitFeedBack(false);
  }

  private void submitFeedBack(boolean completedImages) {
    String name = etName.getText().toString().trim();
    String mobile = etMobile.getText().toString().trim();
    String title = etTitle.getText().toString().trim();
    // Content is not trimmed, unlike the other fields, so content made only of spaces still passes
    // the empty check.
    String content = etContent.getText().toString();
    if (TextUtils.isEmpty(name)) {
      ToastUtils.showToastText("请输入您的姓名");
      return;
    }
    if (TextUtils.isEmpty(mobile)) {
      ToastUtils.showToastText("请输入您的手机号码");
      return;
    }
    if (TextUtils.isEmpty(title)) {
      ToastUtils.showToastText("请输入标题");
      return;
    }
    if (TextUtils.isEmpty(content)) {
      ToastUtils.showToastText("请输入投诉内容");
      return;
    }
    // The dialog is created only on the first pass; onImageUploaded or onUploadFailed dismisses it.
    if (!completedImages) {
      View dialogView = LayoutInflater.from(FeedBackActivity.this).inflate(R.layout.dialog_loading, null);
      dialog = new Dialog(FeedBackActivity.this, R.style.MyDialogStyle);
      dialog.setContentView(dialogView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
          LinearLayout.LayoutParams.MATCH_PARENT));
      dialog.setCanceledOnTouchOutside(false);
      dialog.setCancelable(false);
    }
    if (selectedMedia.size() == 0) {
      // With no photos, the path argument is an empty string.
      presenter.submitSuggestion(this, name, content, mobile, "", shopId, title);
    } else {
      if (completedImages) {
        if (uploadedPaths.length() > 1) {
          // substring(1) strips the leading comma, so ",a.jpg,b.jpg" becomes "a.jpg,b.jpg".
          presenter.submitSuggestion(this, name, content, mobile,
              uploadedPaths.substring(1), shopId, title);
        }
      } else {
        // Each round counts its uploads from 0; the dialog blocks taps until it ends.
        uploadCount = 0;
        dialog.show();
        for (int i = 0; i < selectedMedia.size(); i++) {
          // The compressed file is uploaded when the picker produced one; otherwise the original
          // path is used.
          String path = !TextUtils.isEmpty(selectedMedia.get(i).getCompressPath())
              ? selectedMedia.get(i).getCompressPath()
              : selectedMedia.get(i).getPath();
          presenter.uploadImage(this, path);
        }
      }
    }
  }

  public void onFeedBackSuccess() {
    ToastUtils.showToastText("感谢您的投诉建议");
    finish();
  }

  /**
   * The buffer is reset when the count is 0, at the first upload of a round. Submission fires
   * when the count equals the number of selected images; with 3 images, the third callback
   * submits.
   */
  public void onImageUploaded(String path) {
    if (uploadCount == 0) uploadedPaths = new StringBuffer();
    uploadCount++;
    uploadedPaths.append(",").append(path);
    if (uploadCount == selectedMedia.size()) {
      dialog.dismiss();
      submitFeedBack(true);
    }
  }

  public void onUploadFailed() {
    // Only the dialog is closed; the counter and buffer stay as they are until the next submit
    // starts a new round at 0.
    dialog.dismiss();
  }

  @Override public void onAddPicClick() {
    ImagePicker.openImagePicker(this, selectedMedia, 9);
  }

  @Override public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (resultCode == Activity.RESULT_OK) {
      switch (requestCode) {
        // A picker result replaces the whole selection, not appends to it.
        case PictureConfig.CHOOSE_REQUEST:
          selectedMedia = PictureSelector.obtainMultipleResult(data);
          imageAdapter.setPictures(selectedMedia);
          imageAdapter.notifyDataSetChanged();
          break;
      }
    }
  }

  @Override public void onItemClick(int position, View v) {
    // The preview opens at the tapped position over the whole selection, with downloading from the
    // preview turned off.
    PictureSelector.create(this).themeStyle(R.style.picture_default_style).isNotPreviewDownload(true)
        .loadImageEngine(GlideImageEngine.getInstance()).openExternalPreview(position, selectedMedia);
  }
}
