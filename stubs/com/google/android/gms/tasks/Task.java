package com.google.android.gms.tasks;

/**
 * Stand-in for the Play services Task, which is not served here: a task that has already
 * succeeded with its result, so each success listener runs at once.
 */
public class Task<TResult> {

    private final TResult result;

    public Task(TResult result) {
        this.result = result;
    }

    public Task<TResult> addOnSuccessListener(OnSuccessListener<? super TResult> listener) {
        listener.onSuccess(result);
        return this;
    }
}
