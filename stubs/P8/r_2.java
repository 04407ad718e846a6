// Stand-in for google-http-client HttpHeaders (obfuscated): c(values, name) sets a header's value list.
package P8;

import java.util.LinkedHashMap;
import java.util.List;

public class r_2 {
    public final LinkedHashMap<String, Object> values = new LinkedHashMap<>();

    public r_2 c(List value, String name) {
        // Keys keep their case here; HttpHeaders ignores case in names.
        values.put(name, value);
        return this;
    }
}
