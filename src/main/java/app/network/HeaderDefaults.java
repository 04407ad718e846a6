/*
 * One shared, empty and unmodifiable header map; a caller that needs headers must copy it into a
 * new map, because put on this one throws.
 */
package app.network;

import java.util.Collections;
import java.util.Map;

/**
 * Request headers every HTTP data source gets: none.
 */
public final class HeaderDefaults {
    public static final Map<String, String> defaultHeaders = Collections.emptyMap();
}
