/*
 * Fans fullscreen enter and exit requests out to each object held in playerView.a, in list order.
 * Both requests throw IllegalStateException when that list is empty.
 */
package youtube.bridge

import android.view.View
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import fullscreen.FullscreenExitListener

import java.util.ArrayList

class FullscreenDispatcher(@JvmField val playerView: YouTubePlayerView)
{
    fun enterFullscreen(fullscreenView: View, exitListener: FullscreenExitListener?) {
        if (playerView.a.isEmpty())
            throw IllegalStateException("To enter fullscreen you need to first register a FullscreenListener.")

        // Every entry receives the same view and exit listener.
        for (listener in playerView.a as ArrayList<FullscreenDispatcher>)
            listener.enterFullscreen(fullscreenView, exitListener)
    }
    fun exitFullscreen() {
        // Exit makes the same emptiness check and throws with the same message as enter.
        if (playerView.a.isEmpty())
            throw IllegalStateException("To enter fullscreen you need to first register a FullscreenListener.")
        for (listener in playerView.a as ArrayList<FullscreenDispatcher>)
            listener.exitFullscreen()
    }
}
