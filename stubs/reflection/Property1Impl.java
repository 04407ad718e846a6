// Stand-in for kotlin-reflect's KProperty1Impl: a read-only property with one receiver, by its container and descriptor.
package reflection;

import descriptors.PropertyDescriptor;

public class Property1Impl {

    public final DeclarationContainer container;
    public final PropertyDescriptor descriptor;

    public Property1Impl(DeclarationContainer container, PropertyDescriptor descriptor) {
        this.container = container;
        this.descriptor = descriptor;
    }
}
