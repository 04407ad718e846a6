// Stand-in for the holder of a bridge whose task queue SwitchRunnable kind 27 feeds.
package app.bridge;

public class BridgeHolder {
    public final Bridge bridge = new Bridge();

    public static class Bridge {
        /**
         * Typed Object and not final, so users cast it to TaskQueue and may replace it.
         */
        public Object taskQueue = new TaskQueue();
    }
}
