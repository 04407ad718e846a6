// Stand-in for ExoPlayer's Bundleable.Creator under its R8 name l6.e_2.
package l6;

import android.os.Bundle;

public interface e_2 {
    f_2 a(Bundle bundle);
}
