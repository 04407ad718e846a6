// Stand-in for kotlin-reflect's DescriptorVisibility (a parameter type of the copy builder).
package descriptors;

public interface VisibilityHint {
}
