// Stand-in for kotlin-reflect's KotlinJvmBinaryClass.AnnotationArgumentVisitor (returned by ClassVisitor.visitAnnotation).
package binaryclass;

public interface AnnotationArgumentVisitor {
}
