// Stand-in for Play services dynamic (renamed): IObjectWrapper, an object handed across a binder.
package wrappers;

import android.os.IInterface;

public interface ObjectWrapper extends IInterface {
}
