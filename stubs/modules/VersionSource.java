// Stand-in for Play services DynamiteModule.VersionPolicy.IVersions: remote and local module versions.
package modules;

import android.content.Context;

public interface VersionSource {
    int getRemoteVersion(Context context, String moduleId, boolean forceStaging);

    int getLocalVersion(Context context, String moduleId);
}
