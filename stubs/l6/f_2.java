// Stand-in for ExoPlayer's Bundleable under its R8 name l6.f_2 (type only).
package l6;

public interface f_2 {
}
