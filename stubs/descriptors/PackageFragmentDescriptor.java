// Stand-in for kotlin-reflect's PackageFragmentDescriptor.
package descriptors;

public interface PackageFragmentDescriptor extends DeclarationDescriptor {
}
