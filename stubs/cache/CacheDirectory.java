// Stand-in for Glide's internal disk-cache directory getter (context and folder name under the cache dir).
package cache;

import android.content.Context;

public class CacheDirectory {
    public Context context;
    public String name;
}
