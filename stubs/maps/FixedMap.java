// Stand-in for Fresco's ImmutableMap of producer extras under a renamed package.
package maps;

import java.util.HashMap;

public class FixedMap extends HashMap<String, String> {
}
