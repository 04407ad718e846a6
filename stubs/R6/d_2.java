// Stand-in for DashMediaSource's SntpClient initialization callback under its R8 name R6.d_2: a() = onInitialized.
package R6;

public class d_2 {
    public DashMediaSource b;

    public void a() {
    }
}
