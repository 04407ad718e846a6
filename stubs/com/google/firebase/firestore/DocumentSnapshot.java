// Stand-in for Cloud Firestore: DocumentSnapshot, the fields of one document, read one by one or mapped onto a class.
package com.google.firebase.firestore;

import com.google.firebase.internal.CustomClassMapper;

import java.util.Map;

public class DocumentSnapshot {
    private final String id;
    private final Map<String, Object> data;

    DocumentSnapshot(String id, Map<String, Object> data) {
        this.id = id;
        this.data = data;
    }

    public String getString(String field) {
        Object v = field(data, field);
        if (v != null && !(v instanceof String)) {
            throw new RuntimeException("Field '" + field + "' is not a java.lang.String");
        }
        return (String) v;
    }

    public Long getLong(String field) {
        Object v = field(data, field);
        if (v != null && !(v instanceof Number)) {
            throw new RuntimeException("Field '" + field + "' is not a java.lang.Number");
        }
        return v == null ? null : ((Number) v).longValue();
    }

    public <T> T toObject(Class<T> valueType) {
        // The document id is not given to the mapper, so fields marked @DocumentId stay unset in
        // this stub, unlike Firestore's toObject, which fills them in.
        return data == null ? null : CustomClassMapper.convert(data, valueType);
    }

    static Object field(Map<String, Object> data, String path) {
        Object v = data;
        for (String segment : path.split("\\.")) {
            v = v instanceof Map ? ((Map<?, ?>) v).get(segment) : null;
        }
        return v;
    }

    @Override
    public String toString() {
        return "DocumentSnapshot{key=" + id + ", data=" + data + "}";
    }
}
