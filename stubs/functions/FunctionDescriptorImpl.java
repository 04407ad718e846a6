// Stand-in for kotlin-reflect's FunctionDescriptorImpl: the base of function descriptors.
package functions;

import descriptors.FunctionDescriptor;

public abstract class FunctionDescriptorImpl implements FunctionDescriptor {
}
