package app.constants;

public enum ImageLoadPolicy {
    AlwaysOrigin, // 始终加载大图
    AlwaysThumb, // 始终加载缩略图
    NetworkAuto, // 读取网络类型，自动判定
    Default; // 默认策略
}
