/** Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer.utils): GSYVideoType, the global scaling type. */
package com.shuyu.gsyvideoplayer.utils;

public class GSYVideoType {
    private static int showType;

    public static void setShowType(int type) {
        showType = type;
    }

    public static int getShowType() {
        return showType;
    }
}
