package app.base;

import java.util.List;

/**
 * The server's reply envelope when data is a list.
 */
public class ApiListResult<T> {
    private int code;
    private String msg;
    private List<T> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<T> getData() {
        return data;
    }
}
