// Stand-in for kotlin-reflect's KMutableProperty1Impl: a var property with one receiver.
package reflection;

import descriptors.PropertyDescriptor;

public class MutableProperty1Impl extends Property1Impl {

    public MutableProperty1Impl(DeclarationContainer container, PropertyDescriptor descriptor) {
        super(container, descriptor);
    }
}
