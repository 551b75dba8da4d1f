package app.common.core.base;

/**
 * EventBus event: 50 login succeeded, 51 login screen closed without a login, 99 logout or
 * session expired.
 */
public class NotifyEvent {
    public int type;
    public int code;
    public Object obj;

    public NotifyEvent() {
    }

    public NotifyEvent(int type, int code, Object obj) {
        this.type = type;
        this.code = code;
        this.obj = obj;
    }
}
