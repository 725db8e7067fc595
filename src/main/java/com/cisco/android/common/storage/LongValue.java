package com.cisco.android.common.storage;

import kotlin.jvm.JvmInline;

/**
 * Wraps one long; equality and hash depend only on that value.
 */
@JvmInline
public final class LongValue implements StorageValue {
    public final long value;

    public final long getValue() {
        return value;
    }

    public LongValue(long value) {
        this.value = value;
    }

    public static final LongValue of(long value) {
        return new LongValue(value);
    }

    public static long identity(long value) {
        return value;
    }

    @Override
    public final int hashCode() {
        // Long.hashCode XORs the high and low 32 bits, e.g. 1L << 32 hashes to 1.
        return Long.hashCode(value);
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof LongValue && value == ((LongValue) other).value;
    }

    @Override
    public final String toString() {
        return "LongValue(value=" + value + ')';
    }
}
