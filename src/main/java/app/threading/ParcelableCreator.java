// Stand-in for the R8-merged Parcelable creators; kind 4 is the FragmentPager SavedState creator.
package app.threading;

import android.os.Parcel;
import android.os.Parcelable;

import app.pager.SavedState;

/**
 * Parcelable creator chosen by kind: only kind 4 is supported, building a SavedState from the
 * parcel and arrays of SavedState, and any other kind throws UnsupportedOperationException from
 * both methods. The one-argument createFromParcel passes a null class loader through to
 * SavedState.
 */
public final class ParcelableCreator implements Parcelable.ClassLoaderCreator {
    public final int kind;

    public ParcelableCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel, ClassLoader classLoader) {
        switch (kind) {
            case 4:
                return new SavedState(parcel, classLoader);
            default:
                throw new UnsupportedOperationException("creator kind " + kind);
        }
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return createFromParcel(parcel, null);
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 4:
                // Example: size 3 gives an array of three null slots for the caller to fill.
                return new SavedState[size];
            default:
                throw new UnsupportedOperationException("creator kind " + kind);
        }
    }
}
