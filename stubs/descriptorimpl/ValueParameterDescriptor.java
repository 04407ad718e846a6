// Stand-in for kotlin-reflect's ValueParameterDescriptor.
package descriptorimpl;

import descriptors.DeclarationDescriptor;

public interface ValueParameterDescriptor extends DeclarationDescriptor {
}
