/**
 * Stand-in for youth banner 1.4.x (com.youth.banner.listener): a tap on a banner page, given the
 * index of its item in the list passed to setImages.
 */
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
