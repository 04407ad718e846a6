// Stand-in for Firebase Analytics (renamed measurement internals): LifecycleSink, told how a network request of measurement ended.
package measurement;

import java.io.IOException;
import java.util.Map;

public interface LifecycleSink {
    void onNetworkResult(String chainId, int rpcId, IOException error, byte[] body, Map<String, String> headers);
}
