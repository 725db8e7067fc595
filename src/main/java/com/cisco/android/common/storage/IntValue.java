package com.cisco.android.common.storage;

import kotlin.jvm.JvmInline;

/**
 * Wraps one int; equality and hash depend only on that value.
 */
@JvmInline
public final class IntValue implements StorageValue {
    public final int value;

    public final int getValue() {
        return value;
    }

    public IntValue(int value) {
        this.value = value;
    }

    public static final IntValue of(int value) {
        return new IntValue(value);
    }

    public static int identity(int value) {
        return value;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the int itself, so equal IntValues always hash alike.
        return Integer.hashCode(value);
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof IntValue && value == ((IntValue) other).value;
    }

    @Override
    public final String toString() {
        return "IntValue(value=" + value + ')';
    }
}
