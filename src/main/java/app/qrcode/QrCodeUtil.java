/*
 * Generates QR code bitmaps with ZXing and can place them in an ImageView. Every path ends in one
 * of two pixel loops. encodeQrCode paints each module in the foreground or background colour.
 * encodeWithLogoSize does the same but takes the pixels of a centred rectangle from a logo sized
 * by scaleLogo. The plain helpers default to 800 by 800 pixels with a margin of 1, and Builder
 * collects the same settings and renders through the logo path.
 */
package app.qrcode;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.Hashtable;

public class QrCodeUtil {

    /**
     * 二维码内容 + Builder = 二维码...
     *
     * @param content 二维码中包含的文本信息
     */
    public static Builder builder(@NonNull CharSequence content) {
        return new Builder(content);
    }

    /**
     * 生成二维码图片(不包含logo)
     */
    public static Bitmap encode(CharSequence content) {
        return encode(content, 800, 800);
    }

    /**
     * 生成黑白二维码
     */
    public static Bitmap encode(CharSequence content, int w, int h) {
        // These are opaque black and white in ARGB, so the code is drawn as black modules on a
        // white background.
        int BLACK = 0xff000000;
        int WHITE = 0xffffffff;
        return encodeQrCode(content, w, h, 1, WHITE, BLACK);
    }

    /**
     * 生成二维码
     *
     * @param content         要生成的文本信息
     * @param w               图像横向宽度
     * @param h               图像高度宽度
     * @param margin          二维码边框留白尺寸
     * @param backgroundColor 背景色
     * @param foregroundColor 二维码颜色
     */
    public static Bitmap encodeQrCode(CharSequence content, int w, int h, int margin, int backgroundColor, int foregroundColor) {
        Bitmap bitmap = null;
        try {
            // Null or empty content returns null before any encoding, so showQrCode may set a null
            // bitmap.
            if (content == null || "".equals(content) || content.length() < 1) {
                return null;
            }
            // 二维码的图片格式
            Hashtable<EncodeHintType, String> hints = new Hashtable<EncodeHintType, String>();
            // 内容所使用字符集编码
            hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
            // 边框尺寸
            hints.put(EncodeHintType.MARGIN, margin + "");
            // 生成图片
            BitMatrix bitMatrix = new QRCodeWriter().encode(content + "", BarcodeFormat.QR_CODE, w, h, hints);
            // The matrix is copied row by row into a flat ARGB array indexed by y * w + x; with w
            // = 800, the pixel at x = 3, y = 2 lands at index 1603.
            int[] pixels = new int[w * h];
            for (int y = 0; y < h; y++) {
                for (int x = 0; x < w; x++) {
                    if (bitMatrix.get(x, y)) {
                        pixels[y * w + x] = foregroundColor;
                    } else {
                        pixels[y * w + x] = backgroundColor;
                    }

                }
            }

            bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
        } catch (WriterException e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * @param margin 二维码边框留白尺寸
     */
    public static Bitmap encodeWithLogoSize(CharSequence comment,
                                            int w,
                                            int h,
                                            int margin,
                                            int backgroundColor,
                                            int foregroundColor,
                                            Bitmap logo) {
        try {
            if (comment == null || "".equals(comment) || comment.length() < 1) {
                return null;
            }
            // LOGO宽度值,最大不能大于二维码的20%
            int logoWidth = 0;
            // LOGO高度值,最大不能大于二维码的20%
            int logoHeight = 0;
            // logo从二维码中x轴开始坐标
            int logoStartX = w / 2;
            // logo从二维码中y轴开始坐标
            int logoStartY = h / 2;
            // For a null logo scaleLogo returns null, logoWidth and logoHeight stay 0, and the
            // logo rectangle below is empty, which gives a plain code. Otherwise the logo is
            // centred: an 800 by 800 code with a 400 by 200 logo gives a scale of min(160/400,
            // 160/200) = 0.4, so the logo becomes 160 by 80 and is drawn from x = 320, y = 360.
            logo = scaleLogo(logo, w, h);
            if (logo != null) {
                logoWidth = logo.getWidth();
                logoHeight = logo.getHeight();
                logoStartX = (w - logo.getWidth()) / 2;
                logoStartY = (h - logo.getHeight()) / 2;
            }
            Hashtable<EncodeHintType, Object> hints = new Hashtable<>();
            hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
            hints.put(EncodeHintType.MARGIN, margin);
            // L	        7%的字码可被修正
            // M (默认)	    15%的字码可被修正
            // Q	        25%的字码可被修正
            // H	        30%的字码可被修正
            hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
            // Level H is set because the logo hides a central block of modules; scaleLogo keeps
            // each side of the logo within a fifth of the code, so the logo covers at most 4% of
            // the image.
            QRCodeWriter writer = new QRCodeWriter();
            String content = comment.toString();
            BitMatrix bm = writer.encode(content, BarcodeFormat.QR_CODE, w, h, hints);
            int[] pixels = new int[w * h];
            for (int y = 0; y < h; y++) {
                for (int x = 0; x < w; x++) {
                    //获取图片区域 非logo区域
                    if (x >= logoStartX && x < logoStartX + logoWidth && y >= logoStartY && y < logoStartY + logoHeight) {
                        // Logo pixels are copied as they are, except the value 0 (fully
                        // transparent black), which lets the QR module underneath show; any other
                        // pixel, including a partly transparent one, replaces the module.
                        int pixel = logo.getPixel(x - logoStartX, y - logoStartY);
                        if (pixel == 0) {
                            if (bm.get(x, y)) {
                                pixel = foregroundColor;
                            } else {
                                pixel = backgroundColor;
                            }
                        }
                        pixels[y * w + x] = pixel;
                    } else {
                        if (bm.get(x, y)) {
                            pixels[y * w + x] = foregroundColor;
                        } else {
                            pixels[y * w + x] = backgroundColor;
                        }
                    }

                }
            }

            Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
            return bitmap;
        } catch (WriterException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 生成带有图标的二维码
     */
    public static Bitmap encodeWithLogo(CharSequence content, Bitmap logo) {
        // Uses the same defaults as encode(content), which are 800 by 800, margin 1 and black on
        // white, but goes through the logo path at error-correction level H.
        return encodeWithLogoSize(content, 800, 800, 1, Color.WHITE, Color.BLACK, logo);
    }


    /**
     * 展示二维码
     */
    public static void showQrCode(String content, int w, int h, ImageView view) {
        // Null or empty content gives a null bitmap, which clears the view's image.
        view.setImageBitmap(encode(content, w, h));
    }

    /**
     * 显示不带logo的二维码
     */
    public static void showQrCode(String content, ImageView view) {
        view.setImageBitmap(encode(content));
    }

    /**
     * 缩放Logo图片
     *
     * @return 缩放后logo的Bitmap对象
     */
    public static Bitmap scaleLogo(Bitmap logo, int codeWidth, int codeHeight) {
        //获取原始图片与标准适配的缩放比例
        if (logo == null) {
            return null;
        }

        // The factor is the smaller of the two ratios that would make the logo a fifth of the
        // code's width or a fifth of its height, so the aspect ratio is kept and neither side
        // exceeds a fifth; a small logo is enlarged to that size.
        float scaleFactor = Math.min(codeWidth * 1.0F / 5.0F / logo.getWidth(),
                (codeHeight) * 1.0F / 5.0F / logo.getHeight());
        Matrix matrix = new Matrix();
        matrix.postScale(scaleFactor, scaleFactor);
        // A new filtered bitmap is returned, and the logo that was passed in is not recycled here.
        logo = Bitmap.createBitmap(logo, 0, 0, logo.getWidth(), logo.getHeight(), matrix, true);

        return logo;
    }

    /**
     * Holds the settings for one QR code and renders them with into(); the public fields can also
     * be read or set directly, and each setter returns the builder for chaining.
     */
    public static class Builder {

        /**
         * 二维码内容
         */
        public CharSequence content;

        /**
         * 二维码大小
         */
        public int size = 800;

        /**
         * 二维码周边留白
         */
        public int margin = 1;

        public int backgroundColor = Color.WHITE;
        /**
         * 二维码颜色
         */
        public int foregroundColor = Color.BLACK;
        /**
         * 二维码logo图标
         */
        public Bitmap logo;

        public Builder(@NonNull CharSequence content) {
            this.content = content;
        }

        public Builder setBackgroundColor(int backgroundColor) {
            this.backgroundColor = backgroundColor;
            return this;
        }

        public Builder setMargin(int margin) {
            this.margin = margin;
            return this;
        }

        public Builder setForegroundColor(int foregroundColor) {
            this.foregroundColor = foregroundColor;
            return this;
        }

        public Builder setLogo(Bitmap logo) {
            this.logo = logo;
            return this;
        }

        public Builder setLogo(Drawable drawable) {
            this.logo = ImageUtils.drawableToBitmap(drawable);
            return this;
        }

        public Builder setSize(int size) {
            this.size = size;
            return this;
        }

        public Bitmap into(ImageView imageView) {
            // size is used for both width and height, so the code is always square; a null logo
            // gives a plain code, still at error-correction level H.
            Bitmap bitmap = QrCodeUtil.encodeWithLogoSize(content, size, size, margin, backgroundColor, foregroundColor, logo);
            // A null view is allowed, in which case the bitmap is only returned; the bitmap, which
            // is null for empty content, is returned either way.
            if (imageView != null) {
                imageView.setImageBitmap(bitmap);
            }
            return bitmap;
        }

    }
}
