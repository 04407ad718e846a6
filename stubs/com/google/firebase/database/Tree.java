// Stand-in for Firebase Realtime Database internals: the in-memory data tree (maps of children, leaves of String, Long, Double, Boolean) and its ordering rules.
package com.google.firebase.database;

import com.google.firebase.internal.CustomClassMapper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Tree {
    /** Stored form of a value given to setValue: lists become maps keyed "0", "1", ...; nulls and empty maps vanish. */
    static Object toStored(Object value) {
        return store(CustomClassMapper.toPlain(value));
    }

    private static Object store(Object plain) {
        if (plain instanceof Map) {
            Map<String, Object> out = new LinkedHashMap<>();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) plain).entrySet()) {
                String k = (String) e.getKey();
                checkKey(k);
                Object v = store(e.getValue());
                if (v != null) {
                    out.put(k, v);
                }
            }
            return out.isEmpty() ? null : out;
        }
        if (plain instanceof List) {
            Map<String, Object> out = new LinkedHashMap<>();
            List<?> list = (List<?>) plain;
            for (int i = 0; i < list.size(); i++) {
                Object v = store(list.get(i));
                if (v != null) {
                    out.put(String.valueOf(i), v);
                }
            }
            return out.isEmpty() ? null : out;
        }
        return plain;
    }

    static void checkKey(String key) {
        // Only '/', '.', '#', '$', '[' and ']' are refused in this stub, while the Realtime
        // Database also rejects keys holding ASCII control characters.
        if (key == null || key.isEmpty() || key.matches(".*[.#$\\[\\]/].*")) {
            throw new DatabaseException("Invalid key: " + key
                    + ". Keys must not contain '/', '.', '#', '$', '[', or ']'", null);
        }
    }

    /** Deep copy, so snapshots never share maps with the store. */
    static Object copy(Object node) {
        if (node instanceof Map) {
            Map<String, Object> out = new LinkedHashMap<>();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) node).entrySet()) {
                out.put((String) e.getKey(), copy(e.getValue()));
            }
            return out;
        }
        return node;
    }

    /** Plain form for reading: a map whose keys are array indexes turns back into a list. */
    static Object toPlain(Object node) {
        if (!(node instanceof Map)) {
            return node;
        }
        Map<?, ?> map = (Map<?, ?>) node;
        int max = -1;
        boolean indexes = !map.isEmpty();
        for (Object k : map.keySet()) {
            Integer i = intKey((String) k);
            if (i == null || i < 0) {
                indexes = false;
                break;
            }
            max = Math.max(max, i);
        }
        if (indexes && max < 2 * map.size()) {
            List<Object> list = new ArrayList<>(Collections.nCopies(max + 1, null));
            for (Map.Entry<?, ?> e : map.entrySet()) {
                list.set(intKey((String) e.getKey()), toPlain(e.getValue()));
            }
            return list;
        }
        Map<String, Object> out = new LinkedHashMap<>();
        for (String k : sortedKeys(map)) {
            out.put(k, toPlain(map.get(k)));
        }
        return out;
    }

    static List<String> sortedKeys(Map<?, ?> map) {
        List<String> keys = new ArrayList<>();
        for (Object k : map.keySet()) {
            keys.add((String) k);
        }
        keys.sort(KEY_ORDER);
        return keys;
    }

    /** Keys that are 32-bit integers come first in numeric order, then the others as strings. */
    static final Comparator<String> KEY_ORDER = (a, b) -> {
        Integer ia = intKey(a);
        Integer ib = intKey(b);
        if (ia != null && ib != null) {
            int c = Integer.compare(ia, ib);
            return c != 0 ? c : Integer.compare(a.length(), b.length());
        }
        if (ia != null) {
            return -1;
        }
        if (ib != null) {
            return 1;
        }
        return a.compareTo(b);
    };

    private static Integer intKey(String k) {
        if (k.isEmpty() || k.length() > 11) {
            return null;
        }
        try {
            long v = Long.parseLong(k);
            if (v < Integer.MIN_VALUE || v > Integer.MAX_VALUE || !String.valueOf(v).equals(k)) {
                return null;
            }
            return (int) v;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** Order of child values: null, false, true, numbers, strings, then objects. */
    static int compareValues(Object a, Object b) {
        int ra = rank(a);
        int rb = rank(b);
        if (ra != rb) {
            return Integer.compare(ra, rb);
        }
        switch (ra) {
            case 1:
                return Boolean.compare((Boolean) a, (Boolean) b);
            case 2:
                return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
            case 3:
                return ((String) a).compareTo((String) b);
            default:
                return 0;
        }
    }

    private static int rank(Object v) {
        if (v == null) {
            return 0;
        }
        if (v instanceof Boolean) {
            return 1;
        }
        if (v instanceof Number) {
            return 2;
        }
        if (v instanceof String) {
            return 3;
        }
        return 4;
    }
}
