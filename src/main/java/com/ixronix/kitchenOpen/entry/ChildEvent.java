/*
 * Carries one notification made of a type code drawn from the constants below, a second int code
 * and an untyped payload, as a subclass of NotifyEvent.
 */
package com.ixronix.kitchenOpen.entry;

import app.common.core.base.NotifyEvent;

/**
 * Description: 通知事件
 */
public class ChildEvent extends NotifyEvent {
    public final static int TYPE_DEFAULT = 0;
    public final static int TYPE_CHANGE_MINE = 11;//改变"我的"界面
    public final static int TYPE_LIVE_POSITION = 12;//刷新位置的信息
    public final static int TYPE_JUMP_TAB = 33;//跳转到界面的其中一个页面
    public final static int TYPE_CURRENT_CITY = 34;//当前的城市
    public final static int TYPE_REFRESH = 35;//刷新界面
    public final static int TYPE_ROOM_TYPE = 36;
    public final static int TYPE_CHANGE_TAB = 37;//切换页面
    public final static int TYPE_CHANGE_DISTRIBUTION = 38;//改变分布图

    public int type = TYPE_DEFAULT;
    public int code;
    public Object obj;

    public ChildEvent() {
    }

    /**
     * obj is stored as given, so the receiver has to cast it back to whatever type the sender
     * used.
     */
    public ChildEvent(int type, int code, Object obj) {
        this.type = type;
        this.code = code;
        this.obj = obj;
    }
}
