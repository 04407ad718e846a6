// Stand-in for kotlin-reflect's DeserializedPackageFragment: a package fragment read from metadata, with its class data finder.
package deserialized;

import descriptors.PackageFragment;
import deserialization.ClassDataFinder;

public interface DeserializedPackage extends PackageFragment {

    ClassDataFinder getClassDataFinder();
}
