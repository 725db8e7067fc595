package com.cisco.android.common.storage;

import kotlin.jvm.JvmInline;

/**
 * Wraps one boolean; equality and hash depend only on that value.
 */
@JvmInline
public final class BooleanValue implements StorageValue {
    public final boolean value;

    public final boolean getValue() {
        return value;
    }

    public BooleanValue(boolean value) {
        this.value = value;
    }

    public static final BooleanValue of(boolean value) {
        return new BooleanValue(value);
    }

    public static boolean identity(boolean value) {
        return value;
    }

    @Override
    public final int hashCode() {
        // Matches equals: true hashes to 1 and false to 0, so equal values always share a hash.
        return value ? 1 : 0;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof BooleanValue && value == ((BooleanValue) other).value;
    }

    @Override
    public final String toString() {
        return "BooleanValue(value=" + value + ')';
    }
}
