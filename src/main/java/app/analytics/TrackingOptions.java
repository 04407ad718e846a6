// Stand-in for the Amplitude SDK's TrackingOptions under an app name: every field is tracked unless disabled.
package app.analytics;

import java.util.HashSet;
import java.util.Set;

public class TrackingOptions {
    /**
     * Starts empty and this class never adds to it, so isEnabled answers true for every name, null
     * included.
     */
    private final Set<String> disabledFields = new HashSet<>();

    public boolean isEnabled(String field) {
        return !disabledFields.contains(field);
    }
}
