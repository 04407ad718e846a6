// Stand-in for kotlin-reflect's FunctionDescriptor.CopyBuilder: setters that return the builder, and build().
package descriptors;

import annotations.AnnotationSet;
import java.util.List;
import names.Identifier;
import substitution.TypeSubstitution;
import types.TypeInfo;

public interface CopyBuilder {

    CopyBuilder setOwner(DeclarationDescriptor owner);

    CopyBuilder setModality(int modality);

    CopyBuilder setVisibility(VisibilityHint visibility);

    CopyBuilder setKind(int kind);

    CopyBuilder setName(Identifier name);

    CopyBuilder setParameters(List<?> parameters);

    CopyBuilder setReturnType(TypeInfo type);

    CopyBuilder setSubstitution(TypeSubstitution substitution);

    CopyBuilder setAdditionalAnnotations(AnnotationSet additionalAnnotations);

    CopyBuilder clearExtensionReceiver();

    CopyBuilder clearDispatchReceiver();

    CopyBuilder preserveSource();

    CopyBuilder dropOriginal();

    CopyBuilder markSignatureChange();

    CopyBuilder hideForClash();

    CopyBuilder hideForResolution();

    FunctionDescriptor build();
}
