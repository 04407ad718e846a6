// Stand-in for kotlin-reflect's PropertyDescriptor: its receivers (null when absent) and whether it is a var.
package descriptors;

import descriptorimpl.ReceiverParameterDescriptor;

public interface PropertyDescriptor extends DeclarationDescriptor {

    ReceiverParameterDescriptor getDispatchReceiverParameter();

    ReceiverParameterDescriptor getExtensionReceiverParameter();

    boolean isVar();
}
