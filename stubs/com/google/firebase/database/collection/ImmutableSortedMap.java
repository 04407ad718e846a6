// Stand-in for Firebase Realtime Database internals: ImmutableSortedMap.Builder's key translation (the identity translator).
package com.google.firebase.database.collection;

public final class ImmutableSortedMap {
    public static final class Builder {
        public static Object a(Object key) {
            return key;
        }

        public interface KeyTranslator<C, D> {
            D translate(C key);
        }
    }
}
