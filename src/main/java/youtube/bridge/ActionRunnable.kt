/*
 * Carries out one of twenty-four numbered jobs, or a default job, posted to a thread or executor.
 * run() switches on kind, casts target, arg1 and arg2 to the types that job expects, then either
 * does the work inline or passes the three values to a static helper. The jobs cover pushing a
 * JavaScript call into a WebView, delivering HTTP callbacks, forwarding media, DRM and renderer
 * events, Firestore and async-queue helpers, WebRTC track and description reports to React Native,
 * follow-counter updates, lock signalling and a disk-cache write. A value of the wrong type in any
 * slot fails with ClassCastException only when run() reaches that cast.
 */
package youtube.bridge

import analytics.VideoInputFormatChangedEvent
import android.util.Log
import android.webkit.WebView
import androidx.viewpager2.widget.ViewPager2
import api.UserStatsClient
import cachekey.CacheKey
import collect.ImmutableList
import collect.ImmutableListBuilder
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.Promise
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.LoadBundleTask
import com.google.firebase.firestore.bundle.BundleReader
import com.google.firebase.firestore.core.AsyncEventListener
import com.google.firebase.firestore.core.FirestoreClient
import com.google.firebase.firestore.util.AsyncQueue
import com.oney.WebRTCModule.E_2
import com.oney.WebRTCModule.S_2
import com.oney.WebRTCModule.WebRTCModule
import com.oney.WebRTCModule.n_2
import com.oney.WebRTCModule.w_2
import com.oney.WebRTCModule.y_2
import com.oney.WebRTCModule.z_2
import com.reactnativepagerview.PagerViewViewManager
import decoder.DecoderReuseEvaluation
import drm.DrmEventDispatcher
import drm.DrmSessionEventListener
import emojiload.LoaderCallback
import events.AudioInputFormatChangedEvent
import app.listeners.FollowSuccessListener
import app.listeners.ProfileCallback
import fontrequest.DefaultEmojiConfigFactory
import http.DelegatingCallback
import image.EncodedImage
import imagecache.BufferedDiskCache
import java.io.IOException
import java.util.Objects
import java.util.Timer
import java.util.UUID
import java.util.concurrent.Callable
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executor
import java.util.concurrent.Semaphore
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.ReentrantLock
import java.util.concurrent.atomic.AtomicBoolean
import org.webrtc.EglRenderer
import org.webrtc.MediaStream
import org.webrtc.PeerConnection
import org.webrtc.RtpReceiver
import org.webrtc.RtpTransceiver
import org.webrtc.VideoFileRenderer
import org.webrtc.VideoFrame
import org.webrtc.VideoTrack
import pager.PagerHost
import playback.Format
import playback.MediaPeriodQueue
import playback.Period
import playback.PlayerImpl
import renderer.RendererEventDispatcher
import rest.Callback
import rest.ExecutorCallbackCall
import rest.Response
import source.MediaEventDispatcher
import source.MediaLoadData
import source.MediaPeriodId
import source.MediaSourceEventListener
import startup.BackgroundEmojiLoader
import tracking.MediaPeriodQueueTracker

/**
 * Runs one of several posted actions; [kind] selects the action, which works on [target], [arg1] and [arg2].
 */
class ActionRunnable : Runnable {
    /**
     * Chooses the branch in run(). Values 0 to 23 have their own case, and every other value,
     * negative ones included, runs the disk-cache write.
     */
    @JvmField val kind: Int
    /**
     * The object the job acts on. Its type depends on kind: WebView for 0, RtpReceiver observer
     * for 12, BufferedDiskCache for the default branch.
     */
    @JvmField val target: Any?
    @JvmField val arg2: Any?
    @JvmField val arg1: Any?

    constructor(target: Any?, arg1: Any?, arg2: Any?, kind: Int) {
        // Fields are only assigned here, so a posted action cannot change afterwards. Nothing
        // checks that the slot types fit kind until run() casts them.
        this.kind = kind
        this.target = target
        this.arg1 = arg1
        this.arg2 = arg2
    }

    // Same as the primary form, but takes the two arguments in the opposite order.
    constructor(target: Any?, arg2: Any?, arg1: Any?, kind: Int, swapped: Boolean) {
        this.kind = kind
        this.target = target
        this.arg2 = arg2
        this.arg1 = arg1
    }


    /**
     * The meaning of arg1 and arg2 differs per kind, and a few kinds read arg2 before arg1. Check
     * the casts in a branch before posting a new action of that kind.
     */
    override fun run() {
        when (kind) {
            0 -> {
                val webView = target as WebView
                val function = arg1 as String
                val stringArgs = arg2 as List<*>
                // Builds javascript:fn(a,b) from argument strings that are already formatted, and
                // joinToString only inserts commas. With function cueVideo and args ['abc', 0.0],
                // the URL becomes javascript:cueVideo('abc',0.0).
                webView.loadUrl("javascript:" + function + "(" + stringArgs.joinToString(",") + ")")
            }

            1 -> {
                val call = (target as DelegatingCallback).call as ExecutorCallbackCall
                // The cancel flag is read at delivery time. A call cancelled after its response
                // arrived still reports failure with an IOException instead of the response.
                val canceled = call.delegate.isCanceled()
                val callback = arg1 as Callback
                if (canceled) {
                    callback.onFailure(call, IOException("Canceled"))
                } else {
                    callback.onResponse(call, arg2 as Response)
                }
            }

            2 -> {
                // The failure path forwards the throwable unchanged and passes the wrapping call,
                // not the delegate, as the call argument.
                val call = (target as DelegatingCallback).call as ExecutorCallbackCall
                (arg1 as Callback).onFailure(call, arg2 as Throwable)
            }

            3 -> {
                val dispatcher = target as MediaEventDispatcher
                val windowIndex = dispatcher.windowIndex
                // The cast allows null, and a null period id is passed on to the listener as is.
                val mediaPeriodId = dispatcher.mediaPeriodId as MediaPeriodId?
                (arg1 as MediaSourceEventListener).onDownstreamFormatChanged(windowIndex, mediaPeriodId, arg2 as MediaLoadData)
            }

            4 -> PagerViewViewManager.a(target as ViewPager2, arg1 as PagerViewViewManager, arg2 as PagerHost)
            5 -> {
                val loader = target as BackgroundEmojiLoader
                val callback = arg1 as LoaderCallback
                val executor = arg2 as ThreadPoolExecutor
                try {
                    // The config is built on this thread. A null config becomes an exception here
                    // so that the catch block below reports it.
                    val config = DefaultEmojiConfigFactory.create(loader.context)
                        ?: throw RuntimeException("EmojiCompat font provider not available on this device.")
                    val metadataLoader = config.metadataLoader as androidx.emoji2.text.o_2
                    synchronized(metadataLoader.d) {
                        metadataLoader.f = executor
                    }
                    (config.metadataLoader as androidx.emoji2.text.i).d(androidx.emoji2.text.k_2(callback, executor))
                } catch (e: Throwable) {
                    // Any failure, including a missing font provider, goes to the callback. The
                    // executor is then shut down, so it accepts no new work.
                    callback.onFailed(e)
                    executor.shutdown()
                }
            }

            // arg1 is the value and arg2 an error that may be null. Both reach the helper in that
            // order.
            6 -> AsyncEventListener.a(
                target as AsyncEventListener<Any?>,
                arg1,
                arg2 as FirebaseFirestoreException?,
            )

            7 -> FirestoreClient.c(target as FirestoreClient, arg1 as BundleReader, arg2 as LoadBundleTask)
            // Note the order: arg2 is the list and arg1 the completion source, the reverse of kind
            // 9.
            8 -> FirestoreClient.e(
                target as FirestoreClient, arg2 as List<*>, arg1 as TaskCompletionSource<*>,
            )

            9 -> FirestoreClient.i(
                target as FirestoreClient, arg1 as String, arg2 as TaskCompletionSource<*>,
            )

            // Hands the runnable, an error-holder array and a semaphore to the queue helper. This
            // branch does not wait on the semaphore itself.
            10 -> AsyncQueue.b(target as Runnable, arg1 as Array<Throwable?>, arg2 as Semaphore)
            11 -> AsyncQueue.c(
                target as Callable<Any?>, arg1 as Executor, arg2 as TaskCompletionSource<Any?>,
            )

            12 -> {
                val observer = target as n_2
                val receiver = arg1 as RtpReceiver
                val streams = arg2 as Array<MediaStream>
                var transceiver: RtpTransceiver? = null
                // Looks for the transceiver whose receiver id equals this receiver's id and keeps
                // the first match.
                for (candidate in observer.d.transceivers) {
                    if (Objects.equals(candidate.receiver.id(), receiver.id())) {
                        transceiver = candidate
                        break
                    }
                }
                // With no matching transceiver, the whole event is dropped and nothing is emitted.
                if (transceiver != null) {
                    val track = receiver.track()
                    // A track already keyed in g is not registered again, but the event below is
                    // still sent for it.
                    if (!observer.g.containsKey(track.id())) {
                        // Only video tracks get an adapter. Audio tracks are just recorded in g.
                        if (track.kind() == "video") {
                            val trackAdapter = observer.h
                            val videoTrack = track as VideoTrack
                            val trackId = videoTrack.id()
                            // A second adapter for the same track id is refused with a warning,
                            // and the first one stays in place.
                            if ((trackAdapter.adapters as HashMap<String, Any?>).containsKey(trackId)) {
                                Log.w("y7.n", "Attempted to add adapter twice for track ID: " + trackId)
                            } else {
                                val muteImpl = z_2(trackAdapter, trackId)
                                Log.d("y7.n", "Created adapter for " + trackId)
                                (trackAdapter.adapters as HashMap<String, Any?>).put(trackId, muteImpl)
                                // The adapter is attached as a sink on the video track before its
                                // timer task is scheduled.
                                videoTrack.addSink(muteImpl)
                                if (!muteImpl.b) {
                                    synchronized(muteImpl) {
                                        val previous = muteImpl.a
                                        if (previous != null) {
                                            previous.cancel()
                                        }
                                        // Runs only when muteImpl.b is false. Under the adapter's
                                        // monitor, any earlier task is cancelled and the new one
                                        // is scheduled 3000 ms from now, then every 1500 ms, so
                                        // only one task per adapter stays scheduled.
                                        val task = y_2(muteImpl)
                                        muteImpl.a = task
                                        (trackAdapter.timer as Timer).schedule(task, 3000L, 1500L)
                                    }
                                }
                            }
                        }
                        // Recording the id after the adapter is made lets the containsKey check
                        // above skip this track next time.
                        observer.g.put(track.id(), track)
                    }
                    val params = Arguments.createMap()
                    val streamsArray = Arguments.createArray()
                    for (stream in streams) {
                        // Each stream id maps to a stable random tag. The first event for a stream
                        // creates a UUID, and later events reuse it.
                        var reactTag = observer.e.get(stream.id) as String?
                        if (reactTag == null) {
                            reactTag = UUID.randomUUID().toString()
                            observer.e.put(stream.id, reactTag)
                        }
                        // f is refreshed on every event with the current stream object under its
                        // tag.
                        observer.f.put(reactTag, stream)
                        val pcId = observer.b
                        val streamMap = Arguments.createMap()
                        streamMap.putString("streamId", stream.id)
                        streamMap.putString("streamReactTag", reactTag)
                        val tracks = Arguments.createArray()
                        // Within each stream's array, video tracks come before audio tracks.
                        for (streamVideoTrack in stream.videoTracks) {
                            tracks.pushMap(w_2.g(pcId, streamVideoTrack))
                        }
                        for (streamAudioTrack in stream.audioTracks) {
                            tracks.pushMap(w_2.g(pcId, streamAudioTrack))
                        }
                        streamMap.putArray("tracks", tracks)
                        streamsArray.pushMap(streamMap)
                    }
                    params.putArray("streams", streamsArray)
                    // The receiver and transceiver maps are built with the same pcId, observer.b,
                    // that is also put at the top level below.
                    params.putMap("receiver", w_2.c(observer.b, receiver))
                    params.putInt("transceiverOrder", observer.a())
                    params.putMap("transceiver", w_2.h(observer.b, transceiver))
                    params.putInt("pcId", observer.b)
                    // The payload holds streams, receiver, transceiverOrder, transceiver and pcId,
                    // and is sent once per matched track event.
                    observer.i.sendEvent("peerConnectionOnTrack", params)
                }
            }

            13 -> WebRTCModule.l(target as WebRTCModule, arg1 as String, arg2 as String)
            14 -> {
                val owner = target as S_2
                val sdpInfo = Arguments.createMap()
                val result = Arguments.createMap()
                val peerConnection = arg1 as PeerConnection
                val localDescription = peerConnection.localDescription
                // With no local description set, sdpInfo is sent as an empty map rather than left
                // out.
                if (localDescription != null) {
                    sdpInfo.putString("type", localDescription.type.canonicalForm())
                    sdpInfo.putString("sdp", localDescription.description)
                }
                result.putMap("sdpInfo", sdpInfo)
                // Transceiver info is read from the same peer connection. This branch calls
                // resolve and never calls reject.
                result.putArray("transceiversInfo", owner.c.getTransceiversInfo(peerConnection))
                (arg2 as Promise).resolve(result)
            }

            15 -> {
                val handler = target as FollowSuccessListener
                // currentUser!! throws if no user is signed in, before any counter update is sent.
                val uid = (handler.parent.target as ProfileCallback).activity.auth.currentUser!!.uid
                // The callback is built with tag 3 and the id from arg1. The following counter is
                // raised by the text "1", while kind 16 uses tag 4 and "-1".
                val callback = E_2(3, handler, arg1 as String)
                (arg2 as UserStatsClient).updateCounter(uid, "following", "1", callback)
            }

            16 -> {
                val handler = target as FollowSuccessListener
                val uid = (handler.parent.target as ProfileCallback).activity.auth.currentUser!!.uid
                val callback = E_2(4, handler, arg1 as String)
                (arg2 as UserStatsClient).updateCounter(uid, "following", "-1", callback)
            }

            17 -> {
                val condition = arg2 as Condition
                val lock: Lock = target as ReentrantLock
                val done = arg1 as AtomicBoolean
                lock.lock()
                try {
                    // Only the first run sets the flag and wakes one waiter. Later runs find it
                    // already true and do nothing. Both steps happen under the lock, as
                    // Condition.signal requires.
                    if (!done.get()) {
                        done.set(true)
                        condition.signal()
                    }
                } finally {
                    lock.unlock()
                }
            }

            18 -> {
                val periodQueue = target as MediaPeriodQueue
                val periodIds = (arg1 as ImmutableListBuilder<MediaPeriodId>).build()
                val collector = periodQueue.analyticsCollector
                // player!! throws if the collector has no player yet.
                val player = collector.player!!
                val tracker = collector.queueTracker
                tracker.mediaPeriodQueue = ImmutableList.copyOf(periodIds)
                // The first id becomes the playing period and arg2 the reading period. With an
                // empty list, both keep their earlier values.
                if (!periodIds.isEmpty()) {
                    tracker.playingMediaPeriod = periodIds.get(0)
                    tracker.readingMediaPeriod = arg2 as MediaPeriodId
                }
                // The current period is computed only while it is unset, from the player, the new
                // queue, the playing period and the tracker's period.
                if (tracker.currentPlayerMediaPeriod == null) {
                    tracker.currentPlayerMediaPeriod = MediaPeriodQueueTracker.findCurrentPlayerMediaPeriod(
                        player,
                        tracker.mediaPeriodQueue as ImmutableList<MediaPeriodId>,
                        tracker.playingMediaPeriod as MediaPeriodId?,
                        tracker.period as Period?,
                    )
                }
                // Timelines are refreshed on every run, whatever the branches above did.
                tracker.updateMediaPeriodTimelines((player as PlayerImpl).currentTimeline)
            }

            19 -> {
                val dispatcher = target as RendererEventDispatcher
                val player = dispatcher.listener.player
                val format = arg1 as Format?
                player.videoFormat = format
                val collector = player.analyticsCollector
                val eventTime = collector.generateReadingMediaPeriodEventTime()
                // The format is stored on the player before event 1017 is sent with a
                // reading-period event time. Both format and reuse evaluation may be null.
                collector.sendEvent(eventTime, 1017, VideoInputFormatChangedEvent(eventTime, format, arg2 as DecoderReuseEvaluation?))
            }

            20 -> {
                val dispatcher = target as RendererEventDispatcher
                val player = dispatcher.listener.player
                val format = arg1 as Format?
                player.audioFormat = format
                val collector = player.analyticsCollector
                val eventTime = collector.generateReadingMediaPeriodEventTime()
                // Same as kind 19 for audio: the format is stored in audioFormat and sent with
                // event id 1009.
                collector.sendEvent(eventTime, 1009, AudioInputFormatChangedEvent(eventTime, format, arg2 as DecoderReuseEvaluation?))
            }

            21 -> EglRenderer.e(
                target as EglRenderer, arg1 as CountDownLatch, arg2 as EglRenderer.FrameListener,
            )

            22 -> VideoFileRenderer.d(
                target as VideoFileRenderer,
                arg1 as VideoFrame.I420Buffer,
                arg2 as VideoFrame,
            )

            23 -> {
                val dispatcher = target as DrmEventDispatcher
                val windowIndex = dispatcher.windowIndex
                // Like kind 3, but reports a DRM session error, and the exception is passed on
                // unchanged.
                val mediaPeriodId = dispatcher.mediaPeriodId
                (arg1 as DrmSessionEventListener).onDrmSessionManagerError(windowIndex, mediaPeriodId, arg2 as Exception)
            }
            else -> {
                // Default branch for every kind not listed above.
                val encodedImage = arg2 as EncodedImage?
                val diskCache = target as BufferedDiskCache
                val stagingArea = diskCache.stagingArea
                val key = arg1 as CacheKey
                try {
                    // The finally block removes the staging entry and closes the image whether or
                    // not the disk write throws.
                    diskCache.writeToDiskCache(key, encodedImage)
                } finally {
                    stagingArea.remove(key, encodedImage!!)
                    EncodedImage.closeSafely(encodedImage)
                }
            }
        }
    }
}
