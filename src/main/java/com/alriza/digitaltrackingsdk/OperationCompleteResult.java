package com.alriza.digitaltrackingsdk;

/**
 * Outcome of an SDK operation; the throwable is null on success.
 */
public class OperationCompleteResult {

    private final boolean isSuccess;
    private final Throwable throwable;

    public OperationCompleteResult(boolean isSuccess, Throwable throwable) {
        this.isSuccess = isSuccess;
        this.throwable = throwable;
    }

    public boolean isSuccess() {
        return isSuccess;
    }

    public Throwable getThrowable() {
        return throwable;
    }
}
