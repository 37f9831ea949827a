package com.sylatia.bolang.network.exception;

/**
 * A failed request as the screens see it: the service's code (or a code of the app's own) and
 * its text.
 */
public class ApiException extends Exception {
    private String code;
    private String text;

    public ApiException(String code, String text) {
        // The text is also the exception message, so getMessage() returns the same as getText().
        super(text);
        this.code = code;
        this.text = text;
    }

    public String getCode() {
        return code;
    }

    public String getText() {
        return text;
    }
}
