// Stand-in for kotlin-reflect's ClassDescriptor: the class's default type.
package descriptors;

import types.TypeInfo;

public interface ClassDescriptor extends DeclarationDescriptor {

    TypeInfo defaultType();
}
