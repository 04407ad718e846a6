// Stand-in for kotlin-reflect's PropertySetterDescriptor (a function descriptor).
package descriptorimpl;

import descriptors.FunctionDescriptor;

public interface PropertySetterDescriptor extends FunctionDescriptor {
}
