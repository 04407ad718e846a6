// Stand-in for kotlin-reflect's KMutableProperty2Impl: a var property with two receivers.
package reflection;

import descriptors.PropertyDescriptor;

public class MutableProperty2Impl extends Property2Impl {

    public MutableProperty2Impl(DeclarationContainer container, PropertyDescriptor descriptor) {
        super(container, descriptor);
    }
}
