// Stand-in for kotlin-reflect's ClassDescriptor as the supertype walk sees it: its type constructor.
package descriptors;

import types.TypeModel;

public interface ClassModel extends TypeModel.Declaration {

    TypeModel.Constructor typeConstructor();
}
