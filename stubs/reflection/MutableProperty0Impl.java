// Stand-in for kotlin-reflect's KMutableProperty0Impl: a var property with no receiver.
package reflection;

import descriptors.PropertyDescriptor;

public class MutableProperty0Impl extends Property0Impl {

    public MutableProperty0Impl(DeclarationContainer container, PropertyDescriptor descriptor) {
        super(container, descriptor);
    }
}
