/*
 * Reply envelope whose data is a single object of type T; Gson fills the fields, which have
 * getters but no setters.
 */
package app.base;

/**
 * The server's reply envelope: {"code":0,"msg":"success","data":...}.
 */
public class ApiResult<T> {
    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
