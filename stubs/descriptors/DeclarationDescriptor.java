// Stand-in for kotlin-reflect's DeclarationDescriptor (a parameter type of the copy builder).
package descriptors;

public interface DeclarationDescriptor {
}
