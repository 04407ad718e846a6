// Stand-in for kotlin-reflect's AnnotationDescriptorImpl: an annotation's type, its arguments by name and its source.
package annotations;

import constants.ConstantValue;
import descriptors.Source;
import java.util.Map;
import names.Name;
import types.TypeInfo;

public final class AnnotationEntry {

    public final TypeInfo type;
    public final Map<Name, ConstantValue> arguments;
    public final Source source;

    public AnnotationEntry(TypeInfo type, Map<Name, ConstantValue> arguments, Source source) {
        this.type = type;
        this.arguments = arguments;
        this.source = source;
    }
}
