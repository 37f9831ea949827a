package com.sylatia.bolang.network.response;

/**
 * The envelope of every answer of the cloud service: a code, a message and the data.
 */
public class Response<T> {
    /**
     * Kept as a string; ResponseTransformer treats only "200" as success.
     */
    private String code;
    private String message;
    private T data;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
