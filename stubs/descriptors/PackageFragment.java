// Stand-in for kotlin-reflect's PackageFragmentDescriptor, as returned by a package fragment provider.
package descriptors;

public interface PackageFragment {
}
