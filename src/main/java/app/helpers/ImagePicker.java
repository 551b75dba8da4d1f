/*
 * Opens the PictureSelector gallery or camera with preset options for picking images: multi-select
 * from an activity or from a fragment, a single pick cropped square, or a camera shot that is
 * cropped. Every launcher loads thumbnails through GlideImageEngine and asks for its result with
 * PictureConfig.CHOOSE_REQUEST, so the calling screen must handle that request code in its result
 * callback to receive the chosen LocalMedia.
 */
package app.helpers;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.ixronix.kitchenOpen.R;

import java.util.List;

public class ImagePicker {

    /**
     * 打开相册选择图片
     */
    public static void openImagePicker(Activity activity,List<LocalMedia> selectList,int count) {
        // count caps how many images may be chosen and at least one is required; selectList is
        // handed to the picker as media already selected, so earlier picks show as checked when it
        // reopens.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_default_style)
                .maxSelectNum(count)
                .minSelectNum(1)
                .imageSpanCount(3)
                .loadImageEngine(GlideImageEngine.getInstance())
                .selectionMode(PictureConfig.MULTIPLE)
                .previewImage(false)
                .isCamera(true)
                .isZoomAnim(true)//使用动画
                .enableCrop(false)
                .compress(true)
                .glideOverride(260,260)
                .hideBottomControls(true)
                .freeStyleCropEnabled(true)
                .showCropFrame(false)
                .showCropGrid(false)
                .selectionMedia(selectList)
                .minimumCompressSize(100)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    public static void openImagePickerFromFragment(Fragment fragment,List<LocalMedia> selectList,int count){
        // Same options as openImagePicker, but the selector is created from the fragment, so the
        // result is delivered through that fragment rather than its activity.
        PictureSelector.create(fragment)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_default_style)
                .loadImageEngine(GlideImageEngine.getInstance())
                .maxSelectNum(count)
                .minSelectNum(1)
                .imageSpanCount(3)
                .selectionMode(PictureConfig.MULTIPLE)
                .previewImage(false)
                .isCamera(true)
                .isZoomAnim(true)//使用动画
                .enableCrop(false)
                .compress(true)
                .glideOverride(260,260)
                .hideBottomControls(true)
                .freeStyleCropEnabled(true)
                .showCropFrame(false)
                .showCropGrid(false)
                .selectionMedia(selectList)
                .minimumCompressSize(100)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }


    /**
     * Single selection with cropping fixed at a 1:1 ratio; no selectList is passed, so nothing
     * starts out selected.
     */
    public static void openCropPicker(Activity activity){
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                //主题样式设置 具体参考 values/styles   用法：R.style.picture.white.style
                .theme(R.style.picture_default_style)
                .loadImageEngine(GlideImageEngine.getInstance())
                .selectionMode(PictureConfig.SINGLE)// 多选 or 单选
                .previewImage(false) // 是否可预览图片 true or false
                .imageSpanCount(3)// 每行显示个数
                .isCamera(true)// 是否显示拍照按钮 true or false
                .isZoomAnim(true)//使用动画
                .enableCrop(true)//是否裁剪 true or false
                .withAspectRatio(1,1)//设置裁剪比例
                .compress(true)// 是否压缩 true or false
                .glideOverride(260,260)  //加载尺寸大小
                .hideBottomControls(true) // 是否显示uCrop工具栏，默认不显示 true or false
                .freeStyleCropEnabled(true)  //自由剪切
                .showCropFrame(true)    //裁剪框
                .showCropGrid(true) //裁剪 网格
                .minimumCompressSize(100)// 小于多少kb的图片不压缩
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }


    /**
     * 裁剪相机返回的图片
     */
    public static void openCameraCrop(Activity activity){
        // Opens the camera directly instead of the gallery; the photo is cropped at 1:1 and
        // compressed before it comes back under CHOOSE_REQUEST.
        PictureSelector.create(activity)
                .openCamera(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .loadImageEngine(GlideImageEngine.getInstance())
                .enableCrop(true)//是否裁剪 true or false
                .showCropFrame(true)    //裁剪框
                .compress(true)// 是否压缩 true or false
                .freeStyleCropEnabled(true)  //自由剪切
                .withAspectRatio(1,1)//设置裁剪比例
                .showCropGrid(true) //裁剪 网格
                .glideOverride(260,260)  //加载尺寸大小
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

}
