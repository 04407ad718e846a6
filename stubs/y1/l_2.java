// Stand-in for Glide's DiskCacheStrategy under its obfuscated name (f and b are two of its values).
package y1;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class l_2 extends DiskCacheStrategy {
    public static final l_2 f = new l_2();
    public static final l_2 b = new l_2();

    private l_2() {
        super();
    }
}
