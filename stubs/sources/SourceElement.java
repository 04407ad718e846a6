// Stand-in for kotlin-reflect's SourceElement (a parameter type of ClassVisitor.visitAnnotation).
package sources;

public interface SourceElement {
}
