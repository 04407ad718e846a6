// Stand-in for kotlin-reflect's KotlinJvmBinaryClass annotation visitor returned for an argument (AnnotationVisitor.visitAnnotation).
package classfile;

public interface AnnotationArgumentVisitor {
}
