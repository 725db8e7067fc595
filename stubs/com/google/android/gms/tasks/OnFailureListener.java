package com.google.android.gms.tasks;

/**
 * Stand-in for the Play services listener (see Task): called with the exception a task failed with.
 */
public interface OnFailureListener {
    void onFailure(Exception e);
}
