// Stand-in for androidx.lifecycle.ProcessLifecycleOwner (obfuscated H_2): started/resumed counts and its registry.
package androidx.lifecycle;

public class H_2 {

    public int a;
    public int b;
    public boolean c;
    public boolean d;
    public final Lifecycle f = new Lifecycle();
}
