// Stand-in for Play services DynamiteModule's version lookups: no dynamite modules are installed here, so both versions are 0.
package modules;

import android.content.Context;

public final class ModuleVersions {
    public static int getRemoteVersion(Context context, String moduleId, boolean forceStaging) {
        return 0;
    }

    public static int getLocalVersion(Context context, String moduleId) {
        return 0;
    }
}
