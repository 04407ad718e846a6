// Stand-in for React Native's ReconnectingWebSocket (packager connection) under its obfuscated name: d once
// closed. There is no packager here, so connect does nothing.
package F4;

public class h_2 {
    public boolean d;

    public void connect() {
    }
}
