// Stand-in for androidx.fragment.app.FragmentManager: shows one fragment at a time in the host's
// FragmentContainerView (a child manager: in its parent fragment's view), runs its lifecycle, and keeps the back stack.
package androidx.fragment.app;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayDeque;

public class FragmentManager {

    public final L t;
    private final Fragment parent;
    private final ArrayDeque<Fragment> backStack = new ArrayDeque<>();
    private Fragment current;
    private boolean started;

    FragmentManager(L host, Fragment parent) {
        this.t = host;
        this.parent = parent;
    }

    /** The host (getFragmentFactory's source of the class loader). */
    public L F() {
        return t;
    }

    void replace(Fragment fragment, boolean addToBackStack) {
        if (addToBackStack && current != null) {
            backStack.push(current);
        }
        show(fragment);
    }

    boolean popBackStack() {
        if (backStack.isEmpty()) {
            return false;
        }
        show(backStack.pop());
        return true;
    }

    private void show(Fragment fragment) {
        ViewGroup container = findContainer(parent != null ? parent.view : t.activity.getWindow().getDecorView());
        if (container == null) {
            throw new IllegalStateException("No FragmentContainerView in " + t.activity);
        }
        if (current != null) {
            if (started) {
                current.onStop();
            }
            container.removeView(current.view);
            current.onDestroyView();
            current.view = null;
        }
        current = fragment;
        fragment.activity = t.activity;
        fragment.view = fragment.onCreateView(t.activity.getLayoutInflater(), container, null);
        if (fragment.view != null) {
            container.addView(fragment.view);
            fragment.onViewCreated(fragment.view, null);
        }
        if (started) {
            fragment.onStart();
        }
    }

    private static ViewGroup findContainer(View view) {
        if (view instanceof FragmentContainerView) {
            return (ViewGroup) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                ViewGroup found = findContainer(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    void dispatchStart() {
        started = true;
        if (current != null) {
            current.onStart();
        }
    }

    void dispatchStop() {
        started = false;
        if (current != null) {
            current.onStop();
        }
    }

    void dispatchDestroy() {
        if (current != null) {
            current.onDestroyView();
            current.view = null;
        }
    }
}
