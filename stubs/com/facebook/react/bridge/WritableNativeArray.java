// Stand-in for React Native WritableNativeArray: keeps the items in a Java list instead of native memory.
package com.facebook.react.bridge;

import java.util.ArrayList;
import java.util.List;

public class WritableNativeArray implements WritableArray {
    private final List<Object> items = new ArrayList<>();

    @Override
    public boolean getBoolean(int index) {
        return (Boolean) items.get(index);
    }

    @Override
    public double getDouble(int index) {
        return ((Number) items.get(index)).doubleValue();
    }

    @Override
    public void pushString(String value) {
        items.add(value);
    }

    @Override
    public void pushMap(ReadableMap value) {
        items.add(value);
    }

    @Override
    public String toString() {
        return items.toString();
    }
}
