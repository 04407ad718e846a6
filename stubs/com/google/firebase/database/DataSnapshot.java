// Stand-in for Firebase Realtime Database: DataSnapshot, an immutable copy of the data at a location or query.
package com.google.firebase.database;

import com.google.firebase.internal.CustomClassMapper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DataSnapshot {
    private final String key;
    private final Object value;
    private final List<String> order;

    DataSnapshot(String key, Object value, List<String> order) {
        this.key = key;
        this.value = value;
        this.order = order;
    }

    public boolean exists() {
        return value != null;
    }

    public String getKey() {
        return key;
    }

    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> out = new ArrayList<>();
        if (value instanceof Map) {
            Map<?, ?> map = (Map<?, ?>) value;
            List<String> keys = order != null ? order : Tree.sortedKeys(map);
            for (String k : keys) {
                out.add(new DataSnapshot(k, map.get(k), null));
            }
        }
        return out;
    }

    public <T> T getValue(Class<T> valueType) {
        try {
            return CustomClassMapper.convert(Tree.toPlain(value), valueType);
        } catch (IllegalArgumentException e) {
            throw new DatabaseException(e.getMessage(), e);
        }
    }

    @Override
    public String toString() {
        return "DataSnapshot { key = " + key + ", value = " + Tree.toPlain(value) + " }";
    }
}
