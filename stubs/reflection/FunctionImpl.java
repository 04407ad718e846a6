// Stand-in for kotlin-reflect's KFunctionImpl: a function by its container and descriptor.
package reflection;

import descriptors.FunctionDescriptor;

public class FunctionImpl {

    public final DeclarationContainer container;
    public final FunctionDescriptor descriptor;

    public FunctionImpl(DeclarationContainer container, FunctionDescriptor descriptor) {
        this.container = container;
        this.descriptor = descriptor;
    }
}
