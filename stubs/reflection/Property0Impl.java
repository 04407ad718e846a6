// Stand-in for kotlin-reflect's KProperty0Impl: a read-only property with no receiver, by its container and descriptor.
package reflection;

import descriptors.PropertyDescriptor;

public class Property0Impl {

    public final DeclarationContainer container;
    public final PropertyDescriptor descriptor;

    public Property0Impl(DeclarationContainer container, PropertyDescriptor descriptor) {
        this.container = container;
        this.descriptor = descriptor;
    }
}
