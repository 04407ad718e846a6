// Stand-in for kotlin-reflect's SourceElement, with its NO_SOURCE value as NONE.
package descriptors;

public interface Source {

    NoSource NONE = new NoSource();
}
