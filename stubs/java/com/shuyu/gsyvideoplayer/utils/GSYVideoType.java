/** Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer.utils): GSYVideoType, the global scaling type (no renderer reads it). */
package com.shuyu.gsyvideoplayer.utils;

public class GSYVideoType {
    public static void setShowType(int type) {
    }
}
