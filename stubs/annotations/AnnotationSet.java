// Stand-in for kotlin-reflect's Annotations (a parameter type of the copy builder).
package annotations;

public interface AnnotationSet {
}
