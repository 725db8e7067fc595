/*
 * Collects key–value pairs in a pending Bundle and turns them into events, keeping only values
 * that are Serializable. When an event name arrives, through the "event" key or through putEvent,
 * a copy of everything pending goes to the EventCallback and the pending Bundle is emptied. Values
 * therefore accumulate across put calls until the next event, which takes all of them. toList and
 * toMap help build arguments from varargs.
 */
package com.huawei.hms.dtm.legacy;

import android.os.Bundle;
import android.util.Log;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DataBundle {

    public static final String EVENT_KEY = "event";

    private Bundle bundle = new Bundle();

    private final EventCallback callback;

    DataBundle(EventCallback callback) {
        this.callback = callback;
    }

    public Object get(String key) {
        return bundle.get(key);
    }

    public static List<Object> toList(Object... objects) {
        return Arrays.asList(objects);
    }

    /**
     * Reads the arguments as alternating key, value pairs, so toMap("a", 1, "b", 2) gives {a=1,
     * b=2} and a repeated key keeps its last value. A non-String key throws
     * IllegalArgumentException. With an odd count the last key has no value, so objects[i + 1]
     * throws ArrayIndexOutOfBoundsException.
     */
    public static Map<String, Object> toMap(Object... objects) {
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i < objects.length; i += 2) {
            Object key = objects[i];
            if (!(key instanceof String)) {
                throw new IllegalArgumentException("not String");
            }
            Object value = objects[i + 1];
            map.put((String) key, value);
        }
        return map;
    }

    public void put(Map<String, Object> data) {
        // Removing the event key changes the caller's map and keeps the event name out of the
        // bundle. A map that does not support remove throws at this point.
        Object eventValue = data.remove(EVENT_KEY);
        for (Map.Entry<String, Object> entry : data.entrySet()) {
            Object value = entry.getValue();
            if (!(value instanceof Serializable)) {
                continue;
            }
            bundle.putSerializable(entry.getKey(), (Serializable) value);
        }
        // When there is no String event, the stored values stay pending and wait for a later
        // event.
        if (!(eventValue instanceof String)) {
            Log.e("DTM", "event not String");
            return;
        }

        // The copy is taken before clear so the callback receives the pending values while the
        // bundle starts empty for the next event.
        final Bundle bundleCopy = new Bundle(bundle);
        final String event = (String) eventValue;
        bundle.clear();
        callback.dispatch(event, bundleCopy);
    }

    public void put(String key, Object value) {
        // Ordinary keys are only stored, and non-Serializable values are dropped without notice.
        // Only the "event" key triggers a dispatch.
        if (!EVENT_KEY.equals(key)) {
            if (value instanceof Serializable) {
                bundle.putSerializable(key, (Serializable) value);
            }
            return;
        }

        if (!(value instanceof String)) {
            Log.e("DTM", "event not String");
            return;
        }

        final Bundle bundleCopy = new Bundle(bundle);
        final String event = (String) value;
        bundle.clear();
        callback.dispatch(event, bundleCopy);
    }

    /**
     * Unlike put, this takes the event name as an argument and does not check its type, so a
     * dispatch always happens and the name is passed to the callback as given.
     */
    public void putEvent(String event, Map<String, Object> params) {
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            Object value = entry.getValue();
            if (!(value instanceof Serializable)) {
                continue;
            }
            bundle.putSerializable(entry.getKey(), (Serializable) value);
        }

        final Bundle bundleCopy = new Bundle(bundle);
        bundle.clear();
        callback.dispatch(event, bundleCopy);
    }

    @Override
    public String toString() {
        return bundle.toString();
    }


    interface EventCallback {
        void dispatch(String eventKey, Bundle bundle);
    }
}
