package com.huawei.hms.dtm.legacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class DataBundleTest {

    private final List<String> events = new ArrayList<>();
    private final List<Bundle> bundles = new ArrayList<>();
    private final DataBundle dataBundle = new DataBundle((event, bundle) -> {
        events.add(event);
        bundles.add(bundle);
    });

    @Test
    public void eachFormDispatchesACopyUnderTheEventNameAndStartsEmpty() {
        // A plain key only waits; the map carrying the event key then dispatches "open" with both
        // screen and count.
        dataBundle.put("screen", "home");
        dataBundle.put(DataBundle.toMap("count", 2, DataBundle.EVENT_KEY, "open"));
        dataBundle.put("user", "u1");
        dataBundle.put(DataBundle.EVENT_KEY, "login");
        dataBundle.putEvent("buy", DataBundle.toMap(DataBundle.EVENT_KEY, "ignored", "price", 5));

        assertEquals(List.of("open", "login", "buy"), events);
        assertEquals("home", bundles.get(0).get("screen"));
        assertEquals(2, bundles.get(0).get("count"));
        // Pending values are cleared after each dispatch, so screen does not reach the second
        // event.
        assertNull(bundles.get(1).get("screen"));
        assertEquals("u1", bundles.get(1).get("user"));
        // putEvent names the event itself; an event key inside its map stays as plain data.
        assertEquals("ignored", bundles.get(2).get(DataBundle.EVENT_KEY));
        assertNull(dataBundle.get("price"));
    }

    @Test
    public void aNonStringEventIsNotDispatchedAndTheValuesWait() {
        Map<String, Object> data = DataBundle.toMap("a", 1, DataBundle.EVENT_KEY, 7);
        dataBundle.put(data);
        dataBundle.put(DataBundle.EVENT_KEY, 8);

        assertTrue(events.isEmpty());
        assertEquals(1, dataBundle.get("a"));
    }

    @Test
    public void toMapRejectsANonStringKey() {
        assertThrows(IllegalArgumentException.class, () -> DataBundle.toMap(1, "a"));
    }
}
