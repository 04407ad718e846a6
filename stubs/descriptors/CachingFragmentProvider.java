// Stand-in for kotlin-reflect's PackageFragmentProviderOptimized: adds a package's fragments to a list, tells if it has none.
package descriptors;

import java.util.Collection;
import names.FqName;

public interface CachingFragmentProvider extends PackageFragmentProvider {

    void collectPackageFragments(FqName fqName, Collection<PackageFragment> packageFragments);

    boolean isEmpty(FqName fqName);
}
