// Stand-in for kotlin-reflect's SourceElement.NO_SOURCE: the source of an element that has none.
package descriptors;

public final class NoSource implements Source {

    NoSource() {
    }
}
