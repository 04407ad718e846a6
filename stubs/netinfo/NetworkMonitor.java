// Stand-in for NetInfo's NetworkCallbackConnectivityReceiver under a renamed package: the network it watches
// and its capabilities. The state goes to JS, which does not run here, so updateState does nothing.
package netinfo;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

public class NetworkMonitor {
    public ConnectivityManager connectivityManager;
    public Network network;
    public NetworkCapabilities networkCapabilities;

    public void updateState() {
    }
}
