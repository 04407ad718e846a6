// Stand-in for Firebase Analytics (obfuscated measurement, Z7.W0_2): the client of the measurement service; e is its connection (none here, so calls are logged and dropped), b its host.
package Z7;

public class W0_2 extends Component {
    public C_2 e;
    public Object b;
    private final Ab.c_2 utils;

    public W0_2(i0_2 host) {
        this.b = host;
        this.utils = new Ab.c_2(host);
    }

    public void n1() {
    }

    public Ab.c_2 U0() {
        return utils;
    }

    public y1_2 o1(boolean withAdId) {
        return new y1_2();
    }

    /** Runs task as the service's worker would. */
    public void e1(Runnable task) {
        task.run();
    }

    public boolean l1() {
        return e != null;
    }
}
