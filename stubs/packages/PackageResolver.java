// Stand-in for kotlin-reflect's LazyJavaPackageFragmentProvider: the fragments of a Java package.
package packages;

import fragments.PackageFragment;
import java.util.List;
import names.FqName;

public interface PackageResolver {

    List<PackageFragment> packagesFor(FqName fqName);
}
