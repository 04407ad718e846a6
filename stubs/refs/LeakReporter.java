// Stand-in for Fresco's CloseableReference.LeakHandler under a renamed package: told about a reference that
// was finalized without being closed.
package refs;

public interface LeakReporter {
    void reportLeak(SharedRef<?> reference, Throwable stackTrace);
}
