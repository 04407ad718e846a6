// Stand-in for the Maps SDK (renamed): BitmapDescriptor, a marker icon carried by an ObjectWrapper.
package icons;

import wrappers.ObjectWrapper;

public final class IconDescriptor {
    public final ObjectWrapper wrapper;

    public IconDescriptor(ObjectWrapper wrapper) {
        if (wrapper == null) {
            throw new NullPointerException("null reference");
        }
        this.wrapper = wrapper;
    }
}
