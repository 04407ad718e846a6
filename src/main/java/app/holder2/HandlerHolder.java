/*
 * Mutable, unsynchronized pair of a Handler and a TaskHandler.
 */
package app.holder2;

import android.os.Handler;

public final class HandlerHolder {
    public Handler handler;
    public TaskHandler owner;
}
