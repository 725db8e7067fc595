/*
 * Result handed to API callbacks: a success flag paired with either an HttpResult or a Throwable,
 * depending on which constructor built it, with the other left null.
 */
package com.alriza.digitaltrackingsdk.api.models;

/**
 * api_response class to be returned from api callbacks.
 */
public class ApiResponse {

    private boolean success;
    private HttpResult httpResult;

    private Throwable throwable;

    public ApiResponse(boolean success, HttpResult httpResult) {
        this.success = success;
        this.httpResult = httpResult;
    }

    public ApiResponse(boolean success, Throwable throwable) {
        this.success = success;
        this.throwable = throwable;
    }

    public boolean isSuccess() {
        return success;
    }

    public HttpResult getHttpResult() {
        return httpResult;
    }

    @Override
    public String toString() {
        // Prints only success and httpResult; the throwable does not appear in the text.
        return String.format("success = %s, httpResult = %s", success, httpResult);
    }

    public Throwable getThrowable() {
        return throwable;
    }
}
