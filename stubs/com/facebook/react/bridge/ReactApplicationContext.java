// Stand-in for React Native ReactApplicationContext: the application-wide React context.
package com.facebook.react.bridge;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

public class ReactApplicationContext extends ReactContext {
    private Handler nativeModulesHandler;

    public ReactApplicationContext(Context base) {
        super(base);
    }

    public boolean hasActiveReactInstance() {
        return false;
    }

    public synchronized void runOnNativeModulesQueueThread(Runnable runnable) {
        if (nativeModulesHandler == null) {
            // The thread is started on first use and then reused; in React Native the queue
            // belongs to the running instance.
            HandlerThread thread = new HandlerThread("mqt_native_modules");
            thread.start();
            nativeModulesHandler = new Handler(thread.getLooper());
        }
        nativeModulesHandler.post(runnable);
    }
}
