package com.cisco.android.common.storage;

import kotlin.jvm.JvmInline;

/**
 * Wraps one float; equality and hash depend only on that value.
 */
@JvmInline
public final class FloatValue implements StorageValue {
    public final float value;

    public final float getValue() {
        return value;
    }

    public FloatValue(float value) {
        this.value = value;
    }

    public static final FloatValue of(float value) {
        return new FloatValue(value);
    }

    public static float identity(float value) {
        return value;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(value);
    }

    @Override
    public final boolean equals(Object other) {
        // Float.compare instead of == so NaN equals NaN and 0.0f differs from -0.0f, consistent
        // with Float.hashCode.
        return other instanceof FloatValue && Float.compare(value, ((FloatValue) other).value) == 0;
    }

    @Override
    public final String toString() {
        return "FloatValue(value=" + value + ')';
    }
}
