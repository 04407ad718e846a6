/*
 * Runs one of many small jobs chosen by an integer kind, casting the stored target and argument to
 * the types that kind needs, so one Runnable class can be posted to any thread, queue or executor.
 * Kinds 0 to 28 each have a branch, and any other kind falls to the WebRTCModule branch at the
 * end. The React host kinds form a chain: kind 5 creates a React context and posts a kind 6 task
 * to that context's native modules queue thread for setup, and kind 7 moves a resumed host to
 * resumed before telling listeners the context is ready. The WebRTC kinds 22 to 28 each turn one
 * peer connection callback into a map and send it as a named event.
 */
package app.threading2

import app.reacthost.ContextEventListener
import app.reacthost.ReactInstanceHost
import app.reacthost.RootViewTagSetter
import app.mounting.MountItemDispatcher
import app.mounting.MountingDelegate
import app.mounting.RootViewHost
import app.holder2.KindHolder
import app.holder2.VideoPlayerView
import app.network.UriLoader
import app.tasks.TaskRunnable
import app.cache.FixedPlaybackPosition
import app.cache.PlaybackPosition
import app.helpers.Logger2
import app.flags.FeatureFlags
import app.flags.FeatureFlagsHolder
import app.fonts.FontTarget
import app.config.ReactInstanceConfig
import app.screenshare.ScreenShareController
import giphy.ui.internal.GiphyMediaView
import youtube.bridge.VideoPlayer
import youtube.controller.VideoController

import android.app.Activity
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Process
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView

import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedDispatcher
import androidx.fragment.app.G_2

import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.BridgeReactContext
import com.facebook.react.bridge.Callback
import com.facebook.react.bridge.JSBundleLoader
import com.facebook.react.bridge.JavaScriptExecutorFactory
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContext
import com.facebook.react.bridge.ReactMarker
import com.facebook.react.bridge.ReactMarkerConstants
import com.facebook.react.bridge.ReactSoftExceptionLogger
import com.facebook.react.bridge.RetryableMountingLayerException
import com.facebook.react.bridge.UiThreadUtil
import com.facebook.react.bridge.WritableMap
import com.facebook.react.common.LifecycleState
import com.facebook.react.fabric.FabricUIManager
import com.facebook.react.fabric.mounting.mountitems.MountItem
import com.facebook.react.fabric.mounting.mountitems.b_2
import com.facebook.react.uimanager.D_2
import com.facebook.react.uimanager.e_2
import com.giphy.sdk.ui.views.GiphySearchBar
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.appcheck.AppCheckToken
import com.google.firebase.appcheck.AppCheckTokenResult
import com.google.firebase.appcheck.internal.DefaultFirebaseAppCheck
import com.google.firebase.crashlytics.internal.metadata.UserMetadata
import com.google.firebase.database.android.AndroidAppCheckTokenProvider
import com.google.firebase.database.android.AndroidAuthTokenProvider
import com.google.firebase.database.core.TokenProvider
import com.google.firebase.firestore.auth.User
import com.google.firebase.firestore.core.ActivityScope
import com.google.firebase.firestore.core.FirestoreClient
import com.google.firebase.internal.InternalTokenResult
import com.oney.WebRTCModule.MediaProjectionService
import com.oney.WebRTCModule.WebRTCModule
import com.oney.WebRTCModule.X_2
import com.oney.WebRTCModule.g_2
import com.oney.WebRTCModule.k_2
import com.oney.WebRTCModule.n_2
import com.oney.WebRTCModule.s_2

import java.util.UUID

import org.webrtc.DataChannel
import org.webrtc.IceCandidate
import org.webrtc.MediaStreamTrack
import org.webrtc.PeerConnection.IceConnectionState
import org.webrtc.PeerConnection.IceGatheringState
import org.webrtc.PeerConnection.PeerConnectionState
import org.webrtc.PeerConnection.SignalingState
import org.webrtc.RtpReceiver
import org.webrtc.SessionDescription
import org.webrtc.VideoTrack

/**
 * Holds the kind that picks a branch in run, plus an untyped target and argument. Each branch
 * casts them to its own types, so a task built with the wrong types for its kind fails with a
 * ClassCastException only when it runs.
 */
public class DispatchTask(public val kind: Int, public val target: Any?, public val argument: Any?) : Runnable {

    // The context a kind 7 task reports to its listeners.
    private var context: BridgeReactContext? = null

    /**
     * Builds a kind 7 task. Only this constructor sets context, so a kind 7 task made with the
     * primary constructor passes null to each listener.
     */
    public constructor(host: ReactInstanceHost, listeners: Array<ContextEventListener>, context: BridgeReactContext) : this(7, host, listeners) {
        this.context = context
    }

    override fun run() {
        // Shared by the enum branches 24, 25, 26 and 28. It stays null when the value matches none
        // of the listed cases, and that null is then put into the event map.
        var state: String? = null
        when (this.kind) {
            0 -> {
                val task: Runnable = argument as Runnable
                try {
                    // Lowers this thread's priority before the wrapped task runs. A failure to set
                    // it is swallowed so the task still runs.
                    Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND)
                }
                catch (e1: Throwable) {
                }
                // NamedThreadFactory mode 0 hands each runnable here as the body of a new thread,
                // so the lowered priority covers that whole thread.
                task.run()
                return
            }
            1 -> {
                val controller: VideoController = target as VideoController
                val videoId: String = argument as String
                // Sends the video id to every listener on the controller's player, in list order,
                // with the player's instance as the first argument.
                val player: VideoPlayer = controller.player as VideoPlayer
                for (listener in player.listeners) {
                    listener.onVideoId(player.instance, videoId)
                }
                return
            }
            2 -> {
                (target as FontTarget).applyTypeface(argument as Typeface?)
                return
            }
            3 -> {
                val backButton: ImageView = target as ImageView
                val giphyView: GiphyMediaView = argument as GiphyMediaView
                // The search bar may be missing, and so may its input. In either case searchText
                // stays null.
                val bar: GiphySearchBar? = giphyView.`getSearchBar$giphy_ui_2_3_4_release`()
                var searchText: CharSequence? = null
                if (bar != null) {
                    val searchInput: EditText? = bar.searchInput
                    if (searchInput != null) {
                        searchText = searchInput.getText()
                    }
                }
                // The back button shows only when there is search text. A missing bar, a missing
                // input or empty text all give GONE.
                backButton.setVisibility(if (searchText.isNullOrEmpty()) View.GONE else View.VISIBLE)
                return
            }
            4 -> {
                val video: VideoPlayerView = target as VideoPlayerView
                val headers = video.headers
                val position: PlaybackPosition = argument as PlaybackPosition
                // With headers set, the given position is replaced by a FixedPlaybackPosition
                // built from the same constant tested below. Without headers the incoming position
                // is stored as it is.
                video.playbackPosition = if (headers == null) position else FixedPlaybackPosition(-9223372036854775807L)
                // The duration always comes from the incoming position, even when headers replaced
                // the stored position.
                video.durationUs = position.getDurationUs()
                val liveFlag: Int
                // A video counts as live only when its length is not yet known and its duration
                // equals that constant. For example, lengthKnown false with that duration gives
                // liveFlag 1, so isLive is true and dataType is 7. Every other case gives dataType
                // 1.
                if (!video.lengthKnown && position.getDurationUs() == -9223372036854775807L) {
                    liveFlag = 1
                } else {
                    liveFlag = 0
                }
                video.isLive = liveFlag != 0
                video.dataType = if (liveFlag != 0) 7 else 1
                val durationUs: Long = video.durationUs
                val seekable: Boolean = position.isSeekable()
                val live = video.isLive
                // The listener hears the refreshed values before any first-time preparation below.
                video.listener.onSourceInfoRefreshed(durationUs, seekable, live)
                // finishPrepare runs only while prepared is false. Any other refresh just notifies
                // the listener.
                if (!video.prepared) {
                    video.finishPrepare()
                    return
                }
                else {
                    return
                }
            }
            5 -> {
                val host: ReactInstanceHost = target as ReactInstanceHost
                val config: ReactInstanceConfig = argument as ReactInstanceConfig
                ReactMarker.logMarker(ReactMarkerConstants.REACT_CONTEXT_THREAD_END)
                // Waits on the monitor of the value in host.destroying for as long as it reads
                // true. An InterruptedException is swallowed and the loop tests again, so only a
                // notify that comes after destroying turns false lets creation go on.
                synchronized (host.destroying as Object) {
                    while (host.destroying) {
                        try {
                            (host.destroying as Object).wait()
                        }
                        catch (e: InterruptedException) {
                        }
                    }
                }
                // Marks creation in progress. The failure path below clears it and pendingInit
                // again before passing the error to the exception handler.
                host.creatingContext = true
                var context = try {
                    // Display priority is set on this thread before the executor is created and
                    // the bundle is loaded.
                    Process.setThreadPriority(Process.THREAD_PRIORITY_DISPLAY)
                    ReactMarker.logMarker(ReactMarkerConstants.VM_INIT)
                    // Builds the context from a fresh executor made by the config's factory and
                    // from the config's bundle loader. Any Exception here aborts the task without
                    // posting setup.
                    host.createReactContext((config.executorFactory as JavaScriptExecutorFactory).create(), config.bundleLoader as JSBundleLoader)
                }
                catch (e1: Exception) {
                    host.creatingContext = false
                    host.pendingInit = null
                    host.exceptionHandler.handleException(e1)
                    return
                }

                try {
                    // Clears pendingInit on success as well, so the pending config is used up
                    // either way.
                    host.pendingInit = null
                    ReactMarker.logMarker(ReactMarkerConstants.PRE_SETUP_REACT_CONTEXT_START)
                    val setupTask: TaskRunnable = TaskRunnable(host, 12)
                    // Setup is split across threads. A kind 6 task runs setupReactContext on the
                    // new context's native modules queue thread, and a TaskRunnable of kind 12 is
                    // posted to the UI thread. This code puts no order between the two.
                    context.runOnNativeModulesQueueThread(DispatchTask(6, host, context))
                    UiThreadUtil.runOnUiThread(setupTask)
                }
                catch (e1: Exception) {
                    // An error while posting is reported rather than rethrown, so this thread
                    // still returns normally.
                    host.exceptionHandler.handleException(e1)
                }
                return
            }
            6 -> {
                val reactContext: ReactApplicationContext? = argument as ReactApplicationContext?
                val host: ReactInstanceHost = target as ReactInstanceHost
                try {
                    // Runs on the native modules queue thread that kind 5 posted to. The context
                    // is cast to BridgeReactContext, and an Exception from setup goes to the
                    // host's exception handler instead of escaping that thread.
                    host.setupReactContext(reactContext as BridgeReactContext?)
                }
                catch (e1: Exception) {
                    host.exceptionHandler.handleException(e1)
                }
                return
            }
            7 -> {
                val host: ReactInstanceHost = target as ReactInstanceHost
                val listeners: Array<ContextEventListener> = argument as Array<ContextEventListener>
                // The lifecycle check and moveToResumed happen under the host's lock, so other
                // code that locks the host can't change the state between them. Listeners are
                // called after the lock is released.
                synchronized (host) {
                    if (host.lifecycleState == LifecycleState.RESUMED) {
                        host.moveToResumed(true)
                    }
                }
                // Each listener gets the same context in array order. An exception thrown by one
                // stops the rest.
                for (listener in listeners) {
                    listener.onReactContextInitialized(context)
                }
                return
            }
            8 -> {
                val loader: UriLoader = target as UriLoader
                // Clears loading before loadUri starts the new load. A null Uri is passed on as it
                // is.
                loader.loading = false
                loader.loadUri(argument as Uri?)
                return
            }
            9 -> {
                val host: RootViewHost = target as RootViewHost
                val rootView: View = argument as View
                // A stopped host ignores the root view entirely and leaves its pending mount items
                // queued.
                if (!host.stopped) {
                    // There are three cases, keyed on the view's current id. An id equal to
                    // surfaceId logs a race as a soft exception and carries on. Any other id
                    // besides View.NO_ID logs and throws. NO_ID goes straight to setting the id.
                    // For example, with surfaceId 11, a view id of 11 logs and continues, while a
                    // view id of 5 throws.
                    if (rootView.getId() == host.surfaceId) {
                        ReactSoftExceptionLogger.logSoftException("h", e_2("Race condition in addRootView detected. Trying to set an id of [" + host.surfaceId + "] on the RootView, but that" + " id has already been set. "))
                    }
                    else if (rootView.getId() != View.NO_ID) {
                        Logger2.logFormatted("h", "Trying to add RootTag to RootView that already has a tag: existing tag: [%d] new tag: [%d]", rootView.getId(), host.surfaceId)
                        throw e_2("Trying to add a root view with an explicit id already set. React Native uses the id field to track react tags and will overwrite this field. If that is fine, explicitly overwrite the id field to View.NO_ID before calling addRootView.", 0)
                    }
                    rootView.setId(host.surfaceId)
                    // When the view is a D_2, the surface id is also passed to setRootViewTag.
                    if (rootView is D_2) {
                        val reactRoot = rootView as D_2
                        val surfaceId: Int = host.surfaceId
                        (reactRoot as RootViewTagSetter).setRootViewTag(surfaceId)
                    }
                    // The batching flag decides when rootViewAttached turns true. With batching
                    // not forced it is set before the queue drains. With batching forced it is set
                    // only after every pending item has been tried.
                    if (!(FeatureFlags.current as FeatureFlagsHolder).forceBatchingMountItemsOnAndroid()) {
                        host.rootViewAttached = true
                    }
                    val delegate: MountingDelegate = host.mountingDelegate
                    val queue = host.pendingMountItems
                    // Mount items run against the mounting manager of the dispatcher taken from
                    // the delegate's FabricUIManager payload.
                    val dispatcher = FabricUIManager.g(((delegate as KindHolder).payload) as FabricUIManager)
                    // Drains the queue in poll order, trying each item once. Only
                    // RetryableMountingLayerException is caught, so any other exception leaves the
                    // loop with items still queued and, when batching is forced, rootViewAttached
                    // not set.
                    while (!queue.isEmpty()) {
                        val item: MountItem = queue.poll() as MountItem
                        try {
                            item.execute(dispatcher.mountingManager)
                            continue
                        }
                        catch (e2: RetryableMountingLayerException) {
                            // A b_2 item whose count a is still 0 gets a raised to 1 and goes onto
                            // the dispatcher's retry queue. One whose count is already above 0 is
                            // dropped with no report. For example, a=0 is queued with a=1, while
                            // a=1 is skipped. Items of any other type are reported through
                            // reportFailure.
                            if (item is b_2) {
                                val retryItem = item as b_2
                                val retries: Int = retryItem.a
                                if (retries == 0) {
                                    retryItem.a = retries + 1
                                    dispatcher.retryQueue.add(retryItem)
                                }
                                continue
                            }
                            MountItemDispatcher.reportFailure(item, "dispatchExternalMountItems: mounting failed with " + e2.message)
                            continue
                        }
                    }
                    if ((FeatureFlags.current as FeatureFlagsHolder).forceBatchingMountItemsOnAndroid()) {
                        host.rootViewAttached = true
                    }
                    return
                }
                else {
                    return
                }
            }
            10 -> {
                val activity: ComponentActivity = target as ComponentActivity
                val dispatcher: OnBackPressedDispatcher = argument as OnBackPressedDispatcher
                // Passes the activity and the dispatcher to the activity's
                // addObserverForBackInvoker access method.
                ComponentActivity.`_access$addObserverForBackInvoker`(activity, dispatcher)
                return
            }
            11 -> {
                // Kinds 11 to 20 only forward the target and argument, cast to nullable types, to
                // a static method of the named class. A null target or argument is passed through.
                DefaultFirebaseAppCheck.a(target as DefaultFirebaseAppCheck?, argument as AppCheckToken?)
                return
            }
            12 -> {
                DefaultFirebaseAppCheck.g(target as DefaultFirebaseAppCheck?, argument as TaskCompletionSource<*>?)
                return
            }
            13 -> {
                UserMetadata.b(target as UserMetadata?, argument as MutableList<*>?)
                return
            }
            14 -> {
                AndroidAppCheckTokenProvider.f(target as TokenProvider.TokenChangeListener?, argument as AppCheckTokenResult?)
                return
            }
            15 -> {
                AndroidAuthTokenProvider.c(target as TokenProvider.TokenChangeListener?, argument as InternalTokenResult?)
                return
            }
            16 -> {
                ActivityScope.a(target as G_2?, argument as Runnable?)
                return
            }
            17 -> {
                ActivityScope.b(target as Activity?, argument as Runnable?)
                return
            }
            18 -> {
                FirestoreClient.s(target as FirestoreClient?, argument as TaskCompletionSource<*>?)
                return
            }
            19 -> {
                FirestoreClient.u(target as FirestoreClient?, argument as User?)
                return
            }
            20 -> {
                val client: FirestoreClient? = target as FirestoreClient?
                FirestoreClient.q(argument as MutableList<*>?, client)
                return
            }
            21 -> {
                val controller: ScreenShareController = target as ScreenShareController
                val serviceFlag: Int = MediaProjectionService.a
                run {
                    // The channel and foreground service are set up only when X_2.a().c is set. No
                    // activity, or a failed or refused service start, skips the rest of this block
                    // but not the capture below.
                    if (X_2.a().c) {
                        // This activity is used only for the notification channel and the service
                        // start. The capture below reads its activity from the React context
                        // instead.
                        val activity: Context? = argument as Activity?
                        if (activity == null) {
                            Log.d("g", " Cannot create notification channel: no current context")
                            return@run
                        }
                        else {
                            val notificationManager = activity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                            // The channel is created only when none with this id exists. An
                            // existing channel is left as it is, so changes to its name or
                            // settings here won't reach it.
                            if (notificationManager.getNotificationChannel("OngoingConferenceChannel") == null) {
                                val channel = NotificationChannel("OngoingConferenceChannel", activity.getString(2131952001), NotificationManager.IMPORTANCE_DEFAULT)
                                channel.enableLights(false)
                                channel.enableVibration(false)
                                channel.setShowBadge(false)
                                notificationManager.createNotificationChannel(channel)
                            }
                        }

                        val intent = Intent(activity, MediaProjectionService::class.java)
                        var name: ComponentName?
                        try {
                            // A null ComponentName and a RuntimeException both mean the service
                            // did not start. Either one is logged and ends the block, and capture
                            // still goes ahead below.
                            name = activity!!.startForegroundService(intent)
                            if (name == null) {
                                Log.w("MediaProjectionService", "Media projection service not started")
                                return@run
                            }
                        }
                        catch (e: RuntimeException) {
                            Log.w("MediaProjectionService", "Media projection service not started", e)
                            return@run
                        }
                        Log.i("MediaProjectionService", "Media projection service started")
                    }
                }
                val userMedia = controller.userMedia as k_2
                val reactContext: ReactContext = userMedia.b
                // The screen size comes from getRealMetrics on the default display, so the full
                // display size, system bars included, sets the capture width and height.
                val currentActivity: Activity = reactContext.getCurrentActivity()
                val metrics: DisplayMetrics = DisplayMetrics()
                (currentActivity.getApplication().getSystemService(Context.WINDOW_SERVICE) as WindowManager).getDefaultDisplay().getRealMetrics(metrics)
                val widthPixels: Int = metrics.widthPixels
                val heightPixels: Int = metrics.heightPixels
                // The capturer is built from the current activity, those pixel sizes and
                // userMedia.f. A null track rejects userMedia.e with an error, and any other track
                // is passed on with a SearchBarHost of kind 24.
                val track: VideoTrack? = userMedia.b(s_2(reactContext.getCurrentActivity(), widthPixels, heightPixels, userMedia.f))
                if (track == null) {
                    userMedia.e.reject(RuntimeException("ScreenTrack is null."))
                }
                else {
                    userMedia.a(arrayOf<MediaStreamTrack>(track), SearchBarHost(userMedia, 24))
                }
                // Both fields are cleared after either outcome, so a later run can't reuse them.
                userMedia.f = null
                userMedia.e = null
                return
            }
            22 -> {
                val observer: n_2 = target as n_2
                val map = Arguments.createMap()

                map.putInt("pcId", observer.b)
                // Sends the removed receiver's id together with the connection id read from
                // observer.b.
                map.putString("receiverId", (argument as RtpReceiver).id())
                observer.i.sendEvent("peerConnectionOnRemoveTrack", map)
                return
            }
            23 -> {
                val observer: n_2 = target as n_2
                // A fresh random UUID is used both as the key for the wrapper in observer.a and as
                // the reactTag in the event.
                val reactTag = UUID.randomUUID().toString()
                
                val module = observer.i
                val pcId = observer.b
                val dataChannel = argument as DataChannel
                val wrapper = g_2(module, pcId, reactTag, dataChannel)
                observer.a.put(reactTag, wrapper)
                // The wrapper is stored before it is registered as the channel's observer, so a
                // callback from the channel already finds it in observer.a.
                dataChannel.registerObserver(wrapper)
                val map = Arguments.createMap()
                map.putInt("peerConnectionId", pcId)
                map.putString("reactTag", reactTag)
                map.putString("label", dataChannel.label())
                map.putInt("id", dataChannel.id())
                // These fields are fixed values and are not read from the channel. Only label, id
                // and readyState come from it.
                map.putBoolean("ordered", true)
                map.putInt("maxPacketLifeTime", -1)
                map.putInt("maxRetransmits", -1)
                map.putString("protocol", "")
                map.putBoolean("negotiated", false)
                map.putString("readyState", g_2.a(dataChannel.state()))
        
                val eventMap = Arguments.createMap()
                eventMap.putInt("pcId", pcId)
                eventMap.putMap("dataChannel", map)
                module.sendEvent("peerConnectionDidOpenDataChannel", eventMap)
                return
            }
            24 -> {
                val observer: n_2 = target as n_2
                val map: WritableMap = Arguments.createMap()
                map.putInt("pcId", observer.b)
                // Maps each listed IceConnectionState to its lowercase name. Any unlisted value
                // leaves state null.
                when (argument as IceConnectionState) {
                    IceConnectionState.NEW -> {
                        state = "new"
                    }
                    IceConnectionState.CHECKING -> {
                        state = "checking"
                    }
                    IceConnectionState.CONNECTED -> {
                        state = "connected"
                    }
                    IceConnectionState.COMPLETED -> {
                        state = "completed"
                    }
                    IceConnectionState.FAILED -> {
                        state = "failed"
                    }
                    IceConnectionState.DISCONNECTED -> {
                        state = "disconnected"
                    }
                    IceConnectionState.CLOSED -> {
                        state = "closed"
                    }
                    else -> {}
                }
                map.putString("iceConnectionState", state)
                observer.i.sendEvent("peerConnectionIceConnectionChanged", map)
                return
            }
            25 -> {
                val observer: n_2 = target as n_2
                val map: WritableMap = Arguments.createMap()
                map.putInt("pcId", observer.b)
                val gatheringState: IceGatheringState = argument as IceGatheringState
                // Maps the three listed gathering states to lowercase names. Any other value
                // leaves state null.
                when (gatheringState) {
                    IceGatheringState.NEW -> {
                        state = "new"
                    }
                    IceGatheringState.GATHERING -> {
                        state = "gathering"
                    }
                    IceGatheringState.COMPLETE -> {
                        state = "complete"
                    }
                    else -> {}
                }
                map.putString("iceGatheringState", state)
                // Only on COMPLETE is the local description attached. If none is set, an empty sdp
                // map is still sent.
                if (gatheringState == IceGatheringState.COMPLETE) {
                    val localDescription: SessionDescription? = observer.d.getLocalDescription()
                    val sdpMap: WritableMap = Arguments.createMap()
                    if (localDescription != null) {
                        sdpMap.putString("type", localDescription.type.canonicalForm())
                        sdpMap.putString("sdp", localDescription.description)
                    }
                    map.putMap("sdp", sdpMap)
                }
                observer.i.sendEvent("peerConnectionIceGatheringChanged", map)
                return
            }
            26 -> {
                val observer: n_2 = target as n_2
                val map: WritableMap = Arguments.createMap()
                map.putInt("pcId", observer.b)
                // Maps the six listed peer connection states to lowercase names. Any other value
                // leaves state null.
                when (argument as PeerConnectionState) {
                    PeerConnectionState.NEW -> {
                        state = "new"
                    }
                    PeerConnectionState.CONNECTING -> {
                        state = "connecting"
                    }
                    PeerConnectionState.CONNECTED -> {
                        state = "connected"
                    }
                    PeerConnectionState.DISCONNECTED -> {
                        state = "disconnected"
                    }
                    PeerConnectionState.FAILED -> {
                        state = "failed"
                    }
                    PeerConnectionState.CLOSED -> {
                        state = "closed"
                    }
                    else -> {}
                }
                map.putString("connectionState", state)
                observer.i.sendEvent("peerConnectionStateChanged", map)
                return
            }
            27 -> {
                val observer: n_2 = target as n_2
                val map: WritableMap = Arguments.createMap()
                map.putInt("pcId", observer.b)
                val candidateMap: WritableMap = Arguments.createMap()
                val candidate: IceCandidate = argument as IceCandidate
                candidateMap.putInt("sdpMLineIndex", candidate.sdpMLineIndex)
                candidateMap.putString("sdpMid", candidate.sdpMid)
                candidateMap.putString("candidate", candidate.sdp)
                map.putMap("candidate", candidateMap)
                // Every candidate event also carries the current local description, or an empty
                // map when there is none.
                val localDescription: SessionDescription? = observer.d.getLocalDescription()
                val sdpMap: WritableMap = Arguments.createMap()
                if (localDescription != null) {
                    sdpMap.putString("type", localDescription.type.canonicalForm())
                    sdpMap.putString("sdp", localDescription.description)
                }
                map.putMap("sdp", sdpMap)
                observer.i.sendEvent("peerConnectionGotICECandidate", map)
                return
            }
            28 -> {
                val observer: n_2 = target as n_2
                val map: WritableMap = Arguments.createMap()
                map.putInt("pcId", observer.b)
                // Names use hyphens, so HAVE_LOCAL_OFFER becomes have-local-offer. Any unlisted
                // value leaves state null.
                when (argument as SignalingState) {
                    SignalingState.STABLE -> {
                        state = "stable"
                    }
                    SignalingState.HAVE_LOCAL_OFFER -> {
                        state = "have-local-offer"
                    }
                    SignalingState.HAVE_LOCAL_PRANSWER -> {
                        state = "have-local-pranswer"
                    }
                    SignalingState.HAVE_REMOTE_OFFER -> {
                        state = "have-remote-offer"
                    }
                    SignalingState.HAVE_REMOTE_PRANSWER -> {
                        state = "have-remote-pranswer"
                    }
                    SignalingState.CLOSED -> {
                        state = "closed"
                    }
                    else -> {}
                }
                map.putString("signalingState", state)
                observer.i.sendEvent("peerConnectionSignalingStateChanged", map)
                return
            }
            else -> {
                // Every kind outside 0 to 28, negative ones included, ends up here and is passed
                // to WebRTCModule.o.
                WebRTCModule.o(target as WebRTCModule?, argument as Callback?)
                return
            }
        }
    }
}
