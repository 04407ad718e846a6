// Stand-in for kotlin-reflect's packageFragments(provider, fqName): the fragments of a package, in a list.
package support;

import descriptors.CachingFragmentProvider;
import descriptors.PackageFragment;
import descriptors.PackageFragmentProvider;
import java.util.ArrayList;
import java.util.List;
import names.FqName;

public final class PackageFragments {

    public static List<PackageFragment> collect(PackageFragmentProvider provider, FqName fqName) {
        ArrayList<PackageFragment> fragments = new ArrayList<>();
        if (provider instanceof CachingFragmentProvider) {
            ((CachingFragmentProvider) provider).collectPackageFragments(fqName, fragments);
        } else {
            fragments.addAll(provider.getPackageFragments(fqName));
        }
        return fragments;
    }
}
