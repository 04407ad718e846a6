// Stand-in for ExoPlayer's onAudioInputFormatChanged analytics event (event 1009); keeps nothing, as no analytics listener reads it.
package events;

import analytics.EventTime;
import decoder.DecoderReuseEvaluation;
import playback.Format;

public class AudioInputFormatChangedEvent {
    public AudioInputFormatChangedEvent(EventTime eventTime, Format format, DecoderReuseEvaluation evaluation) {
    }
}
