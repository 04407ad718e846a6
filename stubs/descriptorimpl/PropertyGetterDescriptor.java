// Stand-in for kotlin-reflect's PropertyGetterDescriptor (a function descriptor).
package descriptorimpl;

import descriptors.FunctionDescriptor;

public interface PropertyGetterDescriptor extends FunctionDescriptor {
}
