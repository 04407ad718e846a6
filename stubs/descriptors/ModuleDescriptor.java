// Stand-in for kotlin-reflect's ModuleDescriptor.
package descriptors;

public interface ModuleDescriptor extends DeclarationDescriptor {
}
