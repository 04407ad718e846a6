// Stand-in for ExoPlayer's OggSeeker.
package seeking;

import extractor.ExtractorSource;
import extractor.PlaybackPosition;
import java.io.IOException;

public interface StreamSeeker {
    long read(ExtractorSource input) throws IOException;

    PlaybackPosition createPosition();

    void seekTo(long position);
}
