// Stand-in for kotlin-reflect's TypeAliasDescriptor.
package typealiases;

import descriptors.DeclarationDescriptor;

public interface TypeAliasDescriptor extends DeclarationDescriptor {
}
