/** Stand-in for PictureSelector 2.5 (com.luck.picture.lib.listener): load-progress callback type of ImageEngine (no member is called). */
package com.luck.picture.lib.listener;

public interface ImageCompleteCallback {
}
