// Stand-in for androidx.fragment.app.Fragment: a piece of a screen whose view its FragmentManager creates and places.
package androidx.fragment.app;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class Fragment {

    FragmentActivity activity;
    View view;
    private FragmentManager childFragmentManager;

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onStop() {
    }

    public void onDestroyView() {
    }

    public final FragmentActivity getActivity() {
        return activity;
    }

    public final View getView() {
        return view;
    }

    /** Places fragments in the FragmentContainerView of this fragment's own view. */
    public final FragmentManager getChildFragmentManager() {
        if (childFragmentManager == null) {
            childFragmentManager = new FragmentManager(new L(activity), this);
        }
        return childFragmentManager;
    }

    public final boolean isAdded() {
        return activity != null;
    }
}
