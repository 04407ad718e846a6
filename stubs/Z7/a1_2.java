// Stand-in for Firebase Analytics (obfuscated measurement, Z7.a1_2): the task that sends the app's identity to the measurement service (no service here, so it is logged).
package Z7;

public final class a1_2 implements Runnable {
    private final W0_2 client;

    public a1_2(W0_2 client, y1_2 app, int kind) {
        this.client = client;
    }

    @Override
    public void run() {
        if (client.e == null) {
            client.zzj().g.a("Failed to send app launch; not connected to service");
        }
    }
}
