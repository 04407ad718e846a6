// Stand-in for kotlin-reflect's KotlinJvmBinaryClass.AnnotationVisitor: visits a class's annotations.
package binaryclass;

import names.ClassId;
import sources.SourceElement;

public interface ClassVisitor {

    AnnotationArgumentVisitor visitAnnotation(ClassId classId, SourceElement source);
}
