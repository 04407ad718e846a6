// Stand-in for kotlin-reflect's TypeParameterDescriptor.
package descriptors;

public interface TypeParameterDescriptor extends DeclarationDescriptor {
}
