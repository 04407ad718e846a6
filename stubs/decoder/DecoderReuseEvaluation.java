// Stand-in for ExoPlayer's DecoderReuseEvaluation (type only).
package decoder;

public class DecoderReuseEvaluation {
}
