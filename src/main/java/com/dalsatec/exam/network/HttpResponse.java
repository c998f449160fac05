package com.dalsatec.exam.network;

/**
 * The server's envelope around every answer: code 200 carries the data, any other code the
 * message of the failure.
 */
public class HttpResponse<T> {

    public static final int SUCCESS = 200;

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

    public boolean isSuccess() {
        return code == SUCCESS;
    }
}
