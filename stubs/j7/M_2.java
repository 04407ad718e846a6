// Stand-in for ExoPlayer's Loader.Loadable under its R8 name j7.M_2 (same role as upstream.LoadTask).
package j7;

import upstream.LoadTask;

public interface M_2 extends LoadTask {
}
