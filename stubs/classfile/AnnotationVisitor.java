// Stand-in for kotlin-reflect's KotlinJvmBinaryClass.AnnotationArgumentVisitor: visits one annotation's arguments.
package classfile;

import constants.ClassLiteral;
import names.ClassId;
import names.Name;

public interface AnnotationVisitor {

    void visitConstant(Name name, Object value);

    void visitClassLiteral(Name name, ClassLiteral value);

    void visitEnum(Name name, ClassId enumClassId, Name enumEntryName);

    AnnotationArgumentVisitor visitAnnotation(Name name);

    AnnotationVisitor visitArray(ClassId classId, Name name);

    void visitEnd();
}
