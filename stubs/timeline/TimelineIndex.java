// Stand-in for a marker interface that MultiHolder implements beside the DASH segment index; it declares nothing.
package timeline;

public interface TimelineIndex {
}
