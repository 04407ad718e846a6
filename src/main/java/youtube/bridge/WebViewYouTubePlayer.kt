/*
 * Turns player commands into JavaScript calls on a WebView. callFunction quotes each argument,
 * then posts an ActionRunnable of kind 0 to the main looper, which builds and loads the
 * javascript: URL.
 */
package youtube.bridge

import android.os.Handler
import android.os.Looper
import android.webkit.WebView
import listeners.AbstractPlayerListener
import player.YouTubePlayer

import java.util.ArrayList
import java.util.LinkedHashSet

class WebViewYouTubePlayer(@JvmField val webView: WebView) : YouTubePlayer {

    /**
     * Posting to the main looper lets callers use this class from any thread, since WebView calls
     * must run on the UI thread.
     */
    @JvmField val handler = Handler(Looper.getMainLooper())
    /**
     * Insertion-ordered set of listeners. VideoLoadingListener removes itself from it once ready.
     */
    @JvmField val listeners = LinkedHashSet<AbstractPlayerListener>()

    fun cueVideo(videoId: String, startSeconds: Float) {
        callFunction(webView, "cueVideo", videoId, startSeconds)
    }

    fun callFunction(webView: WebView, function: String, vararg args: Any) {
        val funArgs: MutableList<Any> = ArrayList(args.size)
        for (arg in args) {
            if (arg is String)
                // Backslashes are escaped before quotes, so the added escapes are not doubled:
                // it's becomes 'it\'s'. Other values use toString, so 0f becomes 0.0.
                funArgs.add("'" + arg.replace("\\", "\\\\").replace("'", "\\'") + "'")
            else
                funArgs.add(arg.toString())
        }
        handler.post(ActionRunnable(webView, function, funArgs,0))
    }
}
