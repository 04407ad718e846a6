// Stand-in for kotlin-reflect's SpecialJvmAnnotations: the id of java.lang.annotation.Repeatable.
package jvm;

import names.ClassId;
import names.FqName;

public final class AnnotationIds {

    public static final ClassId CONTAINER = new ClassId(new FqName("java.lang.annotation"), new FqName("Repeatable"));
}
