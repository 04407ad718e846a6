// Stand-in for NetInfo's AmazonFireDeviceConnectivityPoller under its obfuscated name: f while polling,
// b the context the broadcast goes to, e the handler and d the poll runnable it reposts.
package L9;

import android.content.Context;
import android.os.Handler;

public class b_2 {
    public boolean f;
    public Context b;
    public Handler e;
    public Runnable d;
}
