// Stand-in for kotlin-reflect's KProperty2Impl: a read-only property with two receivers, by its container and descriptor.
package reflection;

import descriptors.PropertyDescriptor;

public class Property2Impl {

    public final DeclarationContainer container;
    public final PropertyDescriptor descriptor;

    public Property2Impl(DeclarationContainer container, PropertyDescriptor descriptor) {
        this.container = container;
        this.descriptor = descriptor;
    }
}
