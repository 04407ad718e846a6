// Stand-in for ExoPlayer's Loader under its R8 name j7.P_2: e is DONT_RETRY.
package j7;

import C6.f_2;

public class P_2 {
    public static final f_2 e = new f_2();
}
