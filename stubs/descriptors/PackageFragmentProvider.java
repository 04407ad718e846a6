// Stand-in for kotlin-reflect's PackageFragmentProvider: the fragments of a package.
package descriptors;

import java.util.Collection;
import names.FqName;

public interface PackageFragmentProvider {

    Collection<PackageFragment> getPackageFragments(FqName fqName);
}
