// Stand-in for google-auth-library Credentials (obfuscated): b() refreshes, a(uri) gives the request headers.
package R8;

import java.io.IOException;
import java.net.URI;
import java.util.List;
import java.util.Map;

public abstract class a_2 {
    public abstract void b() throws IOException;

    public abstract Map<String, List<String>> a(URI uri) throws IOException;
}
