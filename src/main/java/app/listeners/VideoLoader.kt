/*
 * Keeps the video screen and, when the player reports ready, calls the player's "loadVideo"
 * function with that screen's YouTube id and a start position of 0.
 */
package app.listeners

import com.dorrebex.aima.Activities.VideoShow
import playback.VideoListener
import youtube.VideoPlayer

class VideoLoader(activity: VideoShow) : VideoListener() {
    @JvmField
    val activity: VideoShow

    init {
        this.activity = activity
    }

    // starts the activity's video from the beginning once the player is ready
    override fun onReady(view: VideoPlayer) {
        val player = view as I9.j
        player.callFunction(
            player.receiver,
            "loadVideo",
            arrayOf<Any>(
                this.activity.video.getYouTubeId(),
                java.lang.Float.valueOf(0.0f)
            )
        )
    }
}
