// Stand-in for Firebase Analytics (obfuscated measurement, Z7.l0_2): the task that registers triggers with the service b (plain stand-in; nothing registers).
package Z7;

public final class l0_2 implements Runnable {
    public Object b;

    public l0_2(int kind) {
    }

    @Override
    public void run() {
    }
}
