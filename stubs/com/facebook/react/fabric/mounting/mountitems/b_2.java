// Stand-in for React Native Fabric DispatchCommandMountItem under its obfuscated name (a: retries so far).
package com.facebook.react.fabric.mounting.mountitems;

public abstract class b_2 implements MountItem {
    public int a;
}
