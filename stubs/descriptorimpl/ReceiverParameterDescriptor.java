// Stand-in for kotlin-reflect's ReceiverParameterDescriptor.
package descriptorimpl;

import descriptors.DeclarationDescriptor;

public interface ReceiverParameterDescriptor extends DeclarationDescriptor {
}
