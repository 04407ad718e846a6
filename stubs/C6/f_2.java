// Stand-in for ExoPlayer's Loader.LoadErrorAction under its R8 name C6.f_2.
package C6;

/**
 * Empty here, while ExoPlayer's LoadErrorAction carries a type and a retry delay and answers
 * isRetry().
 */
public class f_2 {
}
