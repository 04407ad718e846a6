// Stand-in for ExoPlayer's onVideoInputFormatChanged analytics event (event 1017); keeps nothing, as no analytics listener reads it.
package analytics;

import decoder.DecoderReuseEvaluation;
import playback.Format;

public class VideoInputFormatChangedEvent {
    public VideoInputFormatChangedEvent(EventTime eventTime, Format format, DecoderReuseEvaluation evaluation) {
    }
}
