// Stand-in for ExoPlayer's ExtractorInput (type only).
package extractor;

public interface ExtractorSource {
}
