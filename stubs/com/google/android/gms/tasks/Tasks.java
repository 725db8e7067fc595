package com.google.android.gms.tasks;

/**
 * Stand-in for the Play services Tasks helpers (see Task): a task that has already failed.
 */
public final class Tasks {

    private Tasks() {
    }

    public static <TResult> Task<TResult> forException(Exception e) {
        return new Task<>(null, e);
    }
}
