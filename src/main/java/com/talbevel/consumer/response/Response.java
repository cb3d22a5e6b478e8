package com.talbevel.consumer.response;

/**
 * JSON envelope of every server answer: a status code, a readable message and the payload.
 * Only a code equal to SUCCESS means the request succeeded; otherwise the message says why.
 */
public class Response<T> {
    public static final int SUCCESS = 200;

    private int code;
    private String message;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }

    public boolean isSuccess() {
        return code == SUCCESS;
    }
}
