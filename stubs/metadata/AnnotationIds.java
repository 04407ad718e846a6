// Stand-in for kotlin-reflect's JvmAbi: the id of the meta-annotation that marks a repeatable-annotation container.
package metadata;

import names.ClassId;
import names.FqName;

public final class AnnotationIds {

    public static final ClassId markerId = new ClassId(new FqName("kotlin.jvm.internal"), new FqName("RepeatableContainer"));
}
