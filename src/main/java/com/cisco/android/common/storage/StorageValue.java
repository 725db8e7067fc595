package com.cisco.android.common.storage;

/**
 * A single value kept in storage; each implementation wraps one primitive.
 */
public interface StorageValue {
}
