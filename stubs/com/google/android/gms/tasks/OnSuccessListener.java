package com.google.android.gms.tasks;

/**
 * Stand-in for the Play services listener (see Task): called with a task's result.
 */
public interface OnSuccessListener<TResult> {
    void onSuccess(TResult result);
}
