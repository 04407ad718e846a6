/*
 * Collects unrelated callback implementations in one class, and the constructor's mode changes
 * behaviour only in isWithinRange and zza; every other override acts the same for each mode. The
 * codec path runs createCodec, then configure and start, each wrapped in a TraceUtil section. It
 * then hands the started codec to a MediaCodecSession, or releases it and rethrows on failure. The
 * companion holds stateless helpers for elapsed time, parsing a numeric id from a URI path,
 * main-thread checks, single-segment paths and z-index-aware child lookup. The only instance state
 * is mode.
 */
package app.media

import android.graphics.Path
import android.media.MediaCodec
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup

import app.network.DataSpec
import app.network.DataSpecBuilder
import app.network.HttpDataSource
import app.network.HeaderDefaults
import app.network.DataSourceListener
import app.network.CodecConfig
import app.network.CodecSession
import app.network.MediaCodecSession
import app.network.DataSourceFactory
import app.network.ThrowableSink
import app.network.ReportSink
import app.playback.PlaybackDefaults
import app.pager.PageTransformer
import app.callbacks.ResponseCallback
import app.media.FailureHandler
import app.media.TraceUtil

import com.google.android.gms.internal.measurement.zzna
import com.google.android.gms.internal.measurement.zzng
import com.google.android.gms.internal.measurement.zzns
import com.google.android.gms.internal.measurement.zzoe
import com.google.android.gms.internal.measurement.zzov
import com.google.android.gms.internal.measurement.zzph
import com.google.android.gms.internal.measurement.zzpn

import com.facebook.react.views.view.ReactViewGroup

import java.io.IOException
import java.util.HashMap

import javax.inject.Provider

import kotlin.math.abs

// Shared implementation of several callbacks; mode selects the behaviour where it differs.
class MediaHelper(val mode: Int) : FailureHandler, DataSourceFactory, ReportSink, PageTransformer, ResponseCallback, ThrowableSink, Provider<Any?> {
    /**
     * Both bounds are inclusive in every branch: mode 6 accepts 914400 through 1051199, mode 7
     * accepts only negative values from -525599 up to -86400, and any other mode accepts 2520
     * through 43199, so 2519 is rejected under the default branch.
     */
    override fun isWithinRange(duration: Long): Boolean {
        return when (mode) {
            6 -> duration in 914_400L..1_051_199L
            7 -> duration <= -86_400 && duration >= -525_599
            else -> duration >= 2_520 && duration <= 43_199
        }
    }

    /**
     * Never returns normally: the given exception is rethrown unchanged, so callers see the
     * original failure.
     */
    override fun handleFailure(throwable: FailureException): Any? = throw throwable
    override fun createDataSource(
        uri: Uri,
        headers: HashMap<*, *>,
        listener: DataSourceListener?
    ): DataSpec {
        // Only the URI and listener are carried into the builder, and the resulting HttpDataSource
        // uses the shared default headers.
        val builder = DataSpecBuilder.forUri(uri)
        builder.listener = listener
        return HttpDataSource(builder, HeaderDefaults.defaultHeaders)
    }

    @Throws(IOException::class)
    override fun openCodec(config: CodecConfig): CodecSession {
        // Declared outside the try so the catch blocks can release a codec that was created but
        // failed during configure or start; it stays null if createCodec itself throws, and then
        // nothing is released.
        var codec: MediaCodec? = null
        try {
            codec = createCodec(config)
            TraceUtil.begin("configureCodec")
            // Flags 0 configures the codec as a decoder rather than an encoder.
            codec.configure(
                config.format, config.surface,
                config.crypto, 0
            )
            TraceUtil.end()
            TraceUtil.begin("startCodec")
            codec.start()
            TraceUtil.end()
            return MediaCodecSession(codec)
        } catch (e: IOException) {
            if (codec != null) {
                codec.release()
            }
            // Rethrown after release, so the caller still gets the failure while the native codec
            // resources are freed.
            throw e
        } catch (e: RuntimeException) {
            if (codec != null) {
                codec.release()
            }
            throw e
        }
    }

    // Rotates pages around their left or right edge while swiping.
    override fun transformPage(view: View, position: Float) {
        // Cancels the pager's own horizontal slide so the page stays in place and only rotates; at
        // position 0.5 with width 400 the page is shifted by -200.
        view.translationX = -position * view.width
        // Pages more than one page away on either side are hidden.
        if (position < -1) {
            view.alpha = 0f
        } else if (position <= 0) {
            view.alpha = 1f
            view.pivotX = 0f
            // The page on the left hinges on its left edge; position -0.5 gives rotationY 45.
            view.rotationY = abs(position) * 90
        } else if (position <= 1) {
            view.alpha = 1f
            view.pivotX = view.width.toFloat()
            // The page on the right hinges on its right edge with a negative angle; position 0.5
            // gives rotationY -45.
            view.rotationY = abs(position) * -90
        } else {
            view.alpha = 0f
        }
    }

    /**
     * Returns the same default regardless of mode.
     */
    override fun get(): Any? = PlaybackDefaults.DEFAULT

    /**
     * Modes 12 to 21 each pick one call, and any other mode, including those isWithinRange uses,
     * falls to zzns.zzb(); mode 17 converts its result to Int.
     */
    override fun zza(): Any? {
        return when (mode) {
            12 -> zzpn.zzh()
            13 -> zzov.zzb()
            14 -> zzna.zza()
            15 -> zzng.zzbb()
            16 -> zzng.zzr()
            17 -> zzng.zzh().toInt()
            18 -> zzph.zza()
            19 -> zzng.zzba()
            20 -> zzng.zzy()
            21 -> zzoe.zzd()
            else -> zzns.zzb()
        }
    }

    companion object {
        @JvmStatic
        @Throws(IOException::class)
        fun createCodec(
            config: CodecConfig
        ): MediaCodec {
            val codec: MediaCodec
            val codecName = config.codecInfo.name
            // The codec name is part of the trace section label, so traces show which codec was
            // created.
            TraceUtil.begin("createCodec:$codecName")
            codec = MediaCodec.createByCodecName(codecName)
            TraceUtil.end()
            return codec
        }

        @JvmStatic
        fun elapsedSince(startTime: Long?, currentTime: Long): Long {
            // Returns -1 when no start time is known and otherwise the plain difference; start
            // 1000 and current 1500 give 500.
            return startTime?.let { currentTime - it } ?: -1L
        }

        @JvmStatic
        fun parseIdFromPath(dataSpec: DataSpec): Int {
            // Drops the first character, normally the leading slash, and parses the rest, so /42
            // yields 42; a null path throws IllegalStateException and a non-numeric remainder
            // throws NumberFormatException.
            val path = dataSpec.uri.path ?: error("Required value was null.")
            return path.substring(1).toInt()
        }

        @JvmStatic
        fun isMainThread(): Boolean = Looper.myLooper() == Looper.getMainLooper()

        @JvmStatic
        fun createLinePath(startX: Float, startY: Float, stopX: Float, stopY: Float): Path {
            return Path().apply {
                moveTo(startX, startY)
                lineTo(stopX, stopY)
            }
        }

        @JvmStatic
        fun getChildAtZIndex(parent: ViewGroup, zIndex: Int): View {
            // React view groups can reorder children by z-index, so the index is mapped first;
            // other groups treat zIndex as a plain child index.
            return if (parent is ReactViewGroup) {
                val zIndexViewGroup = parent as ReactViewGroup
                val childIndex: Int =
                    zIndexViewGroup.getZIndexMappedChildIndex(zIndex)
                zIndexViewGroup.getChildAt(childIndex)
            } else {
                parent.getChildAt(zIndex)
            }
        }

    }
}
