/*
 * Tries to read a barcode or QR code from a bitmap with ZXing. The image is first scaled to half
 * its width and height and the source bitmap is recycled. The scaled copy is then binarised and
 * run through a multi-format reader limited to ten formats. The decoded result is returned, or
 * null when the bitmap is null or nothing could be decoded.
 */
package app.qrcode;

import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import app.scan.decode.BitmapLuminanceSource;

import java.util.Hashtable;
import java.util.Vector;

public class QrCodeDecoder {

    public static Result decode(Bitmap bitmap) {
        if (bitmap != null) {
            Bitmap scaled = ImageUtils.scaleBitmap(bitmap, bitmap.getWidth() / 2, bitmap.getHeight() / 2);
            // The caller's bitmap is recycled here, so it must not be drawn or reused after this
            // call, even when decoding fails.
            bitmap.recycle();
            MultiFormatReader reader = new MultiFormatReader();
            Hashtable<DecodeHintType, Object> hints = new Hashtable<>(2);
            Vector<BarcodeFormat> decodeFormats = new Vector<>();
            // decodeFormats has just been created empty, so this block runs on every call and
            // builds the list: eight one-dimensional formats, then QR Code and Data Matrix.
            if (decodeFormats.isEmpty()) {
                decodeFormats = new Vector<>();
                // 识别参数
                Vector<BarcodeFormat> formats1d = new Vector<>(5);
                formats1d.add(BarcodeFormat.UPC_A);
                formats1d.add(BarcodeFormat.UPC_E);
                formats1d.add(BarcodeFormat.EAN_13);
                formats1d.add(BarcodeFormat.EAN_8);
                Vector<BarcodeFormat> formatsAll = new Vector<>(formats1d.size() + 4);
                formatsAll.addAll(formats1d);
                formatsAll.add(BarcodeFormat.CODE_39);
                formatsAll.add(BarcodeFormat.CODE_93);
                formatsAll.add(BarcodeFormat.CODE_128);
                formatsAll.add(BarcodeFormat.ITF);
                Vector<BarcodeFormat> formatsQr = new Vector<>(1);
                formatsQr.add(BarcodeFormat.QR_CODE);
                Vector<BarcodeFormat> formatsDm = new Vector<>(1);
                formatsDm.add(BarcodeFormat.DATA_MATRIX);
                // 二维码  一维码
                decodeFormats.addAll(formatsAll);
                decodeFormats.addAll(formatsQr);
                decodeFormats.addAll(formatsDm);
            }
            hints.put(DecodeHintType.POSSIBLE_FORMATS, decodeFormats);
            reader.setHints(hints);
            try {
                return reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(new BitmapLuminanceSource(scaled))));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }
}
