package com.google.android.gms.tasks;

/**
 * Stand-in for the Play services Task, which is not served here: a task that has already
 * succeeded with its result or failed with an exception, so each matching listener runs at once.
 */
public class Task<TResult> {

    private final TResult result;
    private final Exception exception;

    public Task(TResult result) {
        this(result, null);
    }

    Task(TResult result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    public Task<TResult> addOnSuccessListener(OnSuccessListener<? super TResult> listener) {
        // Calls the listener at once on this thread; Play services calls it on the main thread.
        if (exception == null) {
            listener.onSuccess(result);
        }
        return this;
    }

    public Task<TResult> addOnFailureListener(OnFailureListener listener) {
        if (exception != null) {
            listener.onFailure(exception);
        }
        return this;
    }
}
