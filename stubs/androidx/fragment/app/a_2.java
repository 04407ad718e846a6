// Stand-in for androidx.fragment.app.BackStackRecord (obfuscated a_2): j = replace into the container,
// c = addToBackStack, e = commit.
package androidx.fragment.app;

import java.util.ArrayList;
import java.util.List;

public class a_2 {

    private final FragmentManager manager;
    private final List<Fragment> replacements = new ArrayList<>();
    private boolean addToBackStack;
    private boolean committed;

    public a_2(FragmentManager manager) {
        this.manager = manager;
    }

    public a_2 j(Fragment fragment) {
        replacements.add(fragment);
        return this;
    }

    public a_2 c() {
        addToBackStack = true;
        return this;
    }

    public int e(boolean allowStateLoss) {
        if (committed) {
            throw new IllegalStateException("commit already called");
        }
        committed = true;
        for (Fragment fragment : replacements) {
            manager.replace(fragment, addToBackStack);
        }
        return 0;
    }
}
