package com.alriza.digitaltrackingsdk.api.models;

/**
 * The HTTP status code and message of a reply; the message may be null.
 */
public class HttpResult {

    private final int code;
    private final String message;

    public HttpResult(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return String.format("code = %s, message = %s", code, message);
    }
}
