package com.cisco.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.cisco.android.common.storage.BooleanValue;
import com.cisco.android.common.storage.FloatValue;
import com.cisco.android.common.storage.IntValue;
import com.cisco.android.common.storage.LongValue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StorageValueTest {

    @Test
    public void equalValuesAreEqualAndHashAlike() {
        Object[][] pairs = {
            {IntValue.of(7), IntValue.of(7)},
            {LongValue.of(1L << 32), LongValue.of(1L << 32)},
            {BooleanValue.of(true), BooleanValue.of(true)},
            {FloatValue.of(1.5f), FloatValue.of(1.5f)},
        };
        for (Object[] pair : pairs) {
            assertEquals(pair[0], pair[1]);
            assertEquals(pair[0].hashCode(), pair[1].hashCode());
        }
        assertNotEquals(IntValue.of(7), IntValue.of(8));
        // The same number held in different value types is not equal.
        assertNotEquals(IntValue.of(1), LongValue.of(1));
    }

    @Test
    public void floatValueComparesNaNAndSignedZeroBitwise() {
        // Unlike ==, NaN equals NaN here and 0.0 differs from -0.0, as in Float.equals, which
        // compares bits.
        assertEquals(FloatValue.of(Float.NaN), FloatValue.of(Float.NaN));
        assertNotEquals(FloatValue.of(0.0f), FloatValue.of(-0.0f));
    }
}
