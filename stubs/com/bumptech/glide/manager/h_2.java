// Stand-in for Glide's LifecycleListener (obfuscated h): what a lifecycle holds; image targets and request managers are ones.
package com.bumptech.glide.manager;

public interface h_2 {
}
