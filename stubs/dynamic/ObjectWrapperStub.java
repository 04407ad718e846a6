// Stand-in for Play services dynamic (renamed): IObjectWrapper.Stub, turns a binder back into the ObjectWrapper it carries.
package dynamic;

import android.os.IBinder;
import android.os.IInterface;

public final class ObjectWrapperStub {
    public static final String DESCRIPTOR = "com.google.android.gms.dynamic.IObjectWrapper";

    public static IInterface asInterface(IBinder binder) {
        // Remote binders give null, not a proxy.
        return binder == null ? null : binder.queryLocalInterface(DESCRIPTOR);
    }
}
