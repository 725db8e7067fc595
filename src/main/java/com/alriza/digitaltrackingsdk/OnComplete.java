/*
 * Result callback: success with no value, or failure with its Throwable.
 */
package com.alriza.digitaltrackingsdk;

public interface OnComplete {

    void onSuccess();

    void onFail(Throwable throwable);
}
