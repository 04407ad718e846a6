// Stand-in for React Native JavaTimerManager: JS timers (no JS runs here, so frame and idle callbacks do nothing).
package com.facebook.react.modules.core;

import com.facebook.react.bridge.ReactApplicationContext;

import java.util.concurrent.atomic.AtomicBoolean;

public class JavaTimerManager {
    public ReactApplicationContext a;
    public final AtomicBoolean y = new AtomicBoolean(false);

    public void a() {
    }

    public void b() {
    }
}
