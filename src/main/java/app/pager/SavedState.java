/*
 * Parcelable saved state that holds a pager position and an optional nested adapter state. The
 * parcel constructor and writeToParcel must keep the same field order: superclass state, then
 * position, then adapter state. The CREATOR is a ParcelableCreator of 4.
 */
package app.pager;

import androidx.customview.view.AbstractSavedState;
import app.threading.ParcelableCreator;

import android.os.Parcel;
import android.os.Parcelable;

public final class SavedState extends AbstractSavedState {
    public static final Parcelable.Creator<SavedState> CREATOR = new ParcelableCreator(4);
    public int position;
    public Parcelable adapterState;

    public SavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        if (classLoader == null) {
            // A null loader falls back to this class's loader, so the nested adapter state can
            // still be unparcelled.
            classLoader = SavedState.class.getClassLoader();
        }
        position = parcel.readInt();
        adapterState = parcel.readParcelable(classLoader);
    }

    @Override
    public final String toString() {
        return "FragmentPager.SavedState{" + Integer.toHexString(System.identityHashCode(this)) + " position=" + position + "}";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeInt(position);
        parcel.writeParcelable(adapterState, flags);
    }

    public SavedState(Parcelable superState) {
        super(superState);
    }
}
