// Stand-in for androidx RecyclerView.AdapterDataObservable: tells the lists showing an adapter that its data changed.
package B0;

import android.database.Observable;

public final class Y_2 extends Observable<Runnable> {
    public void notifyChanged() {
        synchronized (mObservers) {
            for (int i = mObservers.size() - 1; i >= 0; i--) {
                mObservers.get(i).run();
            }
        }
    }

    // notifyItemRangeRemoved
    public void f(int positionStart, int itemCount) {
        notifyChanged();
    }

    // notifyItemRangeChanged
    public void d(int positionStart, int itemCount) {
        notifyChanged();
    }
}
