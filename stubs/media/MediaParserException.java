// Stand-in for ExoPlayer's ParserException.
package media;

import java.io.IOException;

public class MediaParserException extends IOException {
    private MediaParserException(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * ExoPlayer's factory also marks the content as malformed; this stub keeps no such flag.
     */
    public static MediaParserException malformed(String message, Throwable cause) {
        return new MediaParserException(message, cause);
    }
}
