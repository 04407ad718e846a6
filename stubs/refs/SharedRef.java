// Stand-in for Fresco's SharedReference under a renamed package: a value shared by the references to it.
package refs;

public class SharedRef<T> {
    private T value;

    public SharedRef(T value) {
        this.value = value;
    }

    public synchronized T get() {
        return value;
    }
}
