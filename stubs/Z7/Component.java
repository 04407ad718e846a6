// Stand-in for Firebase Analytics (obfuscated measurement, Z7.Component): base of measurement's components: thread and init checks (V0, Z0), init (a1) and the logger (zzj); plain stand-in, the checks pass.
package Z7;

public class Component {
    public void V0() {
    }

    public void Z0() {
    }

    public void a1() {
    }

    public Logger zzj() {
        return Logger.INSTANCE;
    }
}
