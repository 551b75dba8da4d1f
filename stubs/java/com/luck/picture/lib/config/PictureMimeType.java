/** Stand-in for PictureSelector 2.5 (com.luck.picture.lib.config): media type codes. */
package com.luck.picture.lib.config;

public final class PictureMimeType {
    private PictureMimeType() {
    }

    public static int ofImage() {
        return 1;
    }
}
