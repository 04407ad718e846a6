// Stand-in for Guava's ImmutableList.Builder under the name ExoPlayer's analytics code uses.
package collect;

public class ImmutableListBuilder<E> extends ListBuilder<E> {
}
