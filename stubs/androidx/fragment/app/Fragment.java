// Stand-in for androidx.fragment.app.Fragment: a piece of a screen whose view its FragmentManager creates and places.
package androidx.fragment.app;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class Fragment {

    FragmentActivity activity;
    View view;

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void onStart() {
    }

    public void onStop() {
    }

    public final FragmentActivity getActivity() {
        return activity;
    }

    public final View getView() {
        return view;
    }

    public final boolean isAdded() {
        return activity != null;
    }
}
