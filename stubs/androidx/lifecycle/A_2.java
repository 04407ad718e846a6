// Stand-in for androidx.lifecycle.LiveData (obfuscated A_2): a posted value waits in f until j sets it.
package androidx.lifecycle;

public class A_2<T> {

    public static final Object k = new Object();

    public final Object a = new Object();
    public volatile Object f = k;
    public T value;

    public void j(T value) {
        this.value = value;
    }
}
