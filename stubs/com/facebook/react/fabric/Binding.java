// Stand-in for React Native Fabric's native binding: tells the renderer that a surface was mounted.
package com.facebook.react.fabric;

public interface Binding {
    void reportMount(int surfaceId);
}
