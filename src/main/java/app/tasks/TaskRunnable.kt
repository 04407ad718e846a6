/*
 * Runs one fixed action, chosen by kind, against target, so that many kinds of deferred UI and
 * library work can share a single Runnable type. The run() method casts target to the type that
 * its kind expects and then does that one job. Most branches hand off to a method on the target,
 * while a few do the work in place: emoji font loading, activity recreation, countdown latch
 * updates, Lottie result delivery, surface teardown and lifecycle event dispatch. The object keeps
 * no state of its own, so every effect lands on target or on the objects it reaches. The two
 * private extensions at the end serve only the LOAD_EMOJI_FONT branch.
 */
package app.tasks

import gifpicker.BottomSheetHolder
import gifpicker.KeyboardState

import typefaces.FontBuilder

import fontrequest.FontFetchResult

import devsupport.ReactInstanceHolder
import devsupport.ReactInstanceHost

import pager.HostState

import lifecycled.Lifecycled

import screens.SheetCallbacks
import screens.SheetController
import screens.SheetHandler
import screens.SheetHost
import screens.SheetPresenter

import screenstack.SheetTrigger

import app.threading.DelayedPost

import com.airbnb.lottie.LottieTask
import com.airbnb.lottie.utils.Logger
import com.facebook.common.internal.Objects
import com.facebook.drawee.generic.GenericDraweeHierarchy
import com.facebook.imagepipeline.nativecode.b_2
import com.facebook.react.bridge.UiThreadUtil
import com.facebook.react.config.ReactFeatureFlags
import com.facebook.react.fabric.mounting.SurfaceMountingManager
import com.giphy.sdk.ui.views.GPHVideoPlayerView
import com.giphy.sdk.ui.views.GifView
import com.giphy.sdk.ui.views.GiphySearchBar
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.sidesheet.SideSheetBehavior
import com.google.android.material.textfield.TextInputLayout
import com.swmansion.gesturehandler.react.RNGestureHandlerModule

import recreate.ActivityCallbacks
import recreate.ActivityRecreateHelper

import inputicons.PopupHolder
import inputicons.PopupMenuView

import latch.CountdownLatch

import playerviews.EventTarget

import netinfo.NetworkMonitor

import logging.Logger2

import featureflags.FeatureFlags
import featureflags.FeatureFlagsHolder

import fontio.FontFileReader

import giphy.ui.internal.MetadataReader

import emojidata.EmojiMetadata

import starter.TaskStarter

import android.app.Activity
import android.os.Build
import android.os.Trace
import android.view.View

import androidx.activity.l_2
import androidx.activity.p_2
import androidx.collection.SparseArrayCompat
import androidx.core.widget.NestedScrollView
import androidx.emoji2.text.o_2
import androidx.lifecycle.H_2
import androidx.lifecycle.m_2

/**
 * Whoever builds an instance must pair kind with a target of the matching type, because run()
 * casts without checking and a mismatch throws ClassCastException. Kinds 0 to 28 have named
 * branches, and any other value falls through to the else branch.
 */
class TaskRunnable(
    @JvmField val target: Any?,
    @JvmField val kind: Int
) : Runnable {

    /**
     * The dispatch codes for run(). Each constant selects one branch and so fixes the runtime type
     * that target must have.
     */
    companion object {
        const val STATE_SETTLING_TRACKER = 0

        const val COUNTDOWN_LATCH = 1

        const val ACTIVITY_RECREATE = 2

        const val POPUP_HOLDER = 3

        const val POPUP_MENU_VIEW = 4

        const val TEXT_INPUT_LAYOUT = 5

        const val GPH_VIDEO_PLAYER_VIEW = 6

        const val GIF_VIEW = 7

        const val GIPHY_SEARCH_BAR = 8

        const val BOTTOM_SHEET_HOLDER = 9

        const val EVENT_TARGET = 10

        const val NETWORK_MONITOR = 11

        const val REACT_INSTANCE_HOST = 12

        const val REACT_INSTANCE_HOLDER = 13

        const val HOST_STATE_SET_DID_SET_INITIAL_INDEX = 14

        const val LIFECYCLED = 15

        const val LOTTIE_TASK = 16

        const val TASK_STARTER = 17

        const val SHEET_HOST = 18

        const val SHEET_CONTROLLER = 19

        const val SHEET_HANDLER = 20

        const val SHEET_PRESENTER = 21

        const val SHEET_CALLBACKS = 22

        const val SURFACE_STOP = 23

        const val RNGESTURE_HANDLER_MODULE = 24

        const val SHEET_TRIGGER = 25

        const val RUNNABLE_REF = 26

        const val ANDROIDX_ACTIVITY = 27

        const val LOAD_EMOJI_FONT = 28
    }

    override fun run() {
        when (kind) {
            STATE_SETTLING_TRACKER -> {
                val callback = target as StateSettlingTracker

                callback.settleRunnablePosted = false

                val behavior = callback.behavior as SideSheetBehavior<*>

                val dragHelper = behavior.i

                // When the drag helper reports true from g(), settling goes on towards the
                // target. Otherwise s() runs only when h is 2. settleRunnablePosted is cleared
                // first in either case.
                if (dragHelper != null && dragHelper.g()) {
                    callback.continueSettlingToState(callback.target)
                } else if (behavior.h == 2) {
                    behavior.s(callback.target)
                }
            }

            COUNTDOWN_LATCH -> {
                val latch = target as CountdownLatch

                // The whole decrement happens under latch.lock, and once isDone is set further
                // runs change nothing. For example, pendingCount 1 becomes 0 and calls
                // onCountReached(), while pendingCount 0 becomes -1 and stores an
                // IllegalStateException in error.
                synchronized(latch.lock) {
                    if (!latch.isDone) {
                        latch.pendingCount -= 1L

                        val remaining = latch.pendingCount

                        if (remaining <= 0L) {
                            if (remaining < 0L) {
                                val failure = IllegalStateException()

                                // Taking latch.lock again here does not block, because JVM
                                // monitors are reentrant and this thread already holds the lock.
                                synchronized(latch.lock) {
                                    latch.error = failure
                                }
                            } else {
                                latch.onCountReached()
                            }
                        }
                    }
                }
            }

            ACTIVITY_RECREATE -> {
                val activity = target as Activity

                // A finishing activity is left alone, so no recreate or relaunch is started for
                // it.
                if (activity.isFinishing) return

                val sdk = Build.VERSION.SDK_INT

                // On API 28 and above, recreate() is used directly and none of the reflective path
                // runs.
                if (sdk >= 28) {
                    activity.recreate()

                    return
                }

                // Only API 26 and 27 go through the reflected relaunch method. Lower levels that
                // pass the guard below use recreate(), with the listener and posts wrapped around
                // the call.
                val needsRelaunch = sdk == 26 || sdk == 27

                val relaunchMethod = ActivityRecreateHelper.relaunchMethod

                // Try an in-place relaunch through the activity thread; any failure falls back to recreate().
                if ((!needsRelaunch || relaunchMethod != null) &&
                        (ActivityRecreateHelper.performStopCompatMethod != null ||
                                ActivityRecreateHelper.performStopMethod != null)) {
                    try {
                        // The token is read by reflection, and the activity thread field is read
                        // only when the token is non-null. If either value is null, control falls
                        // to the plain recreate() at the end of the branch.
                        val token = ActivityRecreateHelper.tokenField.get(activity)

                        val activityThread =
                                if (token != null) ActivityRecreateHelper.activityThreadField.get(activity) else null

                        if (token != null && activityThread != null) {
                            val application = activity.application

                            // The lifecycle listener is registered before the relaunch so that it
                            // sees the callbacks the relaunch triggers.
                            val listener = ActivityCallbacks(activity)

                            application.registerActivityLifecycleCallbacks(listener)

                            val handler = ActivityRecreateHelper.mainHandler

                            // This DelayedPost goes onto the main handler's queue, so it runs as a
                            // later message on that looper and never inside this call.
                            handler.post(DelayedPost(2, listener, token, false))

                            try {
                                if (needsRelaunch) {
                                    // When needsRelaunch is true, the guard above has already
                                    // confirmed that relaunchMethod is non-null, so this
                                    // reflective invoke is reached only with a resolved method.
                                    relaunchMethod.invoke(
                                            activityThread, token, null, null, 0, false, null, null, false, false)
                                } else {
                                    activity.recreate()
                                }
                            } finally {
                                // Because this post sits in finally, the second DelayedPost,
                                // carrying the application and the listener, is queued even when
                                // the invoke or recreate() throws. Any such throwable then reaches
                                // the outer catch and falls back to recreate().
                                handler.post(DelayedPost(3, application, listener, false))
                            }

                            // On success, return skips the fallback recreate() below, so the
                            // activity is recreated only once.
                            return
                        }
                    } catch (e: Throwable) {
                    }
                }

                // This is reached when the guard fails, when the token or activity thread is null,
                // or when any throwable is caught above.
                activity.recreate()
            }

            POPUP_HOLDER -> {
                (target as PopupHolder).wrapCheckPermission(true)
            }

            POPUP_MENU_VIEW -> {
                val popupMenu = target as PopupMenuView

                val isShowing = popupMenu.autoCompleteView.isPopupShowing()

                popupMenu.wrapCheckPermission(isShowing)

                // popupDirty is set to the same showing state that was just passed to
                // wrapCheckPermission.
                popupMenu.popupDirty = isShowing
            }

            TEXT_INPUT_LAYOUT -> {
                val inputLayout = target as TextInputLayout

                inputLayout.d.requestLayout()
            }

            GPH_VIDEO_PLAYER_VIEW -> {
                val playerView = target as GPHVideoPlayerView

                // The view is measured at exactly its current width and height and then laid out
                // at its current bounds. This forces a layout pass that keeps the view's size and
                // position unchanged.
                playerView.measure(
                        View.MeasureSpec.makeMeasureSpec(playerView.width, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(playerView.height, View.MeasureSpec.EXACTLY))

                playerView.layout(playerView.left, playerView.top, playerView.right, playerView.bottom)
            }

            GIF_VIEW -> {
                val gifView = target as GifView

                gifView.M = false
                gifView.D = 0

                val drawable = gifView.C

                if (drawable != null) {
                    (gifView.hierarchy as GenericDraweeHierarchy).h(drawable, 1)
                }

                if (gifView.J) {
                    (gifView.hierarchy as GenericDraweeHierarchy).h(gifView.progressDrawable, 3)
                }

                // The background becomes R only for sticker media where b_2.z does not return true
                // and K is set. Every other case, including null media, clears the background.
                val media = gifView.P

                if (media != null && media.isSticker) {
                    if (gifView.P?.let { sticker -> b_2.z(sticker) } != true &&
                            gifView.K) {
                        gifView.background = gifView.R
                    } else {
                        gifView.background = null
                    }
                } else {
                    gifView.background = null
                }

                if (gifView.P != null) {
                    gifView.g()
                }

                if (gifView.N != null) {
                    val hierarchy = gifView.hierarchy as GenericDraweeHierarchy

                    val scaleType = gifView.N

                    val scaleTypeDrawable = hierarchy.f(2)

                    // The scale type is written, and the drawable refreshed and invalidated, only
                    // when it differs from the current one. This avoids a redraw when nothing
                    // changed.
                    if (!Objects.equal(scaleTypeDrawable.d, scaleType)) {
                        scaleTypeDrawable.d = scaleType
                        scaleTypeDrawable.v()
                        scaleTypeDrawable.invalidateSelf()
                    }
                }
            }

            GIPHY_SEARCH_BAR -> {
                val searchBar = target as GiphySearchBar

                var showClear = true

                // The clear button is shown only when the keyboard state is OPEN and the input
                // holds text. For example, OPEN with empty text gives GONE. The search button is
                // made visible in every case.
                if (searchBar.R == KeyboardState.OPEN) {
                    val text = searchBar.searchInput.text

                    if (text.length <= 0) {
                        showClear = false
                    }
                } else {
                    showClear = false
                }

                searchBar.clearSearchBtn.visibility = if (showClear) View.VISIBLE else View.GONE
                searchBar.performSearchBtn.visibility = View.VISIBLE
            }

            BOTTOM_SHEET_HOLDER -> {
                val holder = target as BottomSheetHolder

                // The `!!` throws NullPointerException if the holder has no view when this runs.
                val binding = holder.view!!

                // Lifting the line limit lets the label take its full height before content.height
                // is read and passed to the sheet behavior.
                binding.contentLabel.maxLines = Int.MAX_VALUE

                val content = binding.content as NestedScrollView

                BottomSheetBehavior.from(content).C(content.height)
                BottomSheetBehavior.from(content).D(3)
            }

            EVENT_TARGET -> {
                val eventTarget = target as EventTarget

                eventTarget.measure(
                        View.MeasureSpec.makeMeasureSpec(eventTarget.width, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(eventTarget.height, View.MeasureSpec.EXACTLY))

                eventTarget.layout(eventTarget.left, eventTarget.top, eventTarget.right, eventTarget.bottom)
            }

            NETWORK_MONITOR -> {
                val monitor = target as NetworkMonitor

                // A SecurityException is swallowed, which leaves the previous networkCapabilities
                // and state untouched.
                try {
                    val capabilities = monitor.connectivityManager.getNetworkCapabilities(monitor.network)

                    monitor.networkCapabilities = capabilities

                    monitor.updateState()
                } catch (e: SecurityException) {}
            }

            REACT_INSTANCE_HOST -> {
                val host = target as ReactInstanceHost

                val pending = host.pendingConfig

                // A pending config is applied once and then cleared, so later runs do nothing
                // until a new one is set. If applyConfig throws, pendingConfig keeps its value.
                if (pending != null) {
                    host.applyConfig(pending)

                    host.pendingConfig = null
                }
            }

            REACT_INSTANCE_HOLDER -> {
                val holder = target as ReactInstanceHolder

                holder.host.devSupportManager.handleReloadJS()
            }

            HOST_STATE_SET_DID_SET_INITIAL_INDEX -> {
                val hostState = target as HostState

                hostState.setDidSetInitialIndex(true)
            }

            LIFECYCLED -> {
                (target as Lifecycled).update()
            }

            LOTTIE_TASK -> {
                @Suppress("UNCHECKED_CAST")
                val task = target as LottieTask<Any?>

                // A task with no result yet notifies nobody.
                val result = task.d

                if (result == null) {
                    return
                }

                val value = result.a

                // A non-null value goes to the success listeners in a. Otherwise the exception in
                // b goes to the failure listeners. Each list is copied before iteration, so a
                // listener that changes the list during its callback does not disturb the loop.
                if (value != null) {
                    synchronized(task) {
                        for (listener in ArrayList(task.a)) {
                            listener.onResult(value)
                        }
                    }
                } else {
                    val exception = result.b

                    synchronized(task) {
                        val listeners = ArrayList(task.b)

                        if (listeners.isEmpty()) {
                            // With no failure listener registered, the error is only logged and
                            // nothing else is notified.
                            Logger.warning("Lottie encountered an error but no failure listener was added:", exception)
                        } else {
                            for (listener in listeners) {
                                listener.onResult(exception)
                            }
                        }
                    }
                }
            }

            TASK_STARTER -> {
                (target as TaskStarter).start()
            }

            SHEET_HOST -> {
                (target as SheetHost).performUpdate()
            }

            SHEET_CONTROLLER -> {
                (target as SheetController).handleUpdate()
            }

            SHEET_HANDLER -> {
                (target as SheetHandler).markUpdated(false)
            }

            SHEET_PRESENTER -> {
                (target as SheetPresenter).markDirty(false)
            }

            SHEET_CALLBACKS -> {
                (target as SheetCallbacks).performUpdate()
            }

            SURFACE_STOP -> {
                val manager = target as SurfaceMountingManager

                // m is replaced by a new map that holds each key of d mapped to this manager, and
                // SurfaceMountingManager.g is called on each value. Because d is nulled just
                // below, this branch expects d to be non-null when it starts.
                manager.m = SparseArrayCompat()

                for (entry in manager.d.entries) {
                    manager.m.f(entry.key, manager)
                    SurfaceMountingManager.g(entry.value)
                }

                manager.d = null
                manager.f = null
                manager.h = null
                manager.i = null
                manager.c = null

                // l is cleared only when this feature flag is on. Otherwise it keeps its reference
                // after the stop.
                if ((FeatureFlagsHolder.accessor as FeatureFlags).fixStoppedSurfaceRemoveDeleteTreeUIFrameCallbackLeak()) {
                    manager.l = null
                }

                manager.e.clear()

                if (ReactFeatureFlags.enableViewRecycling) {
                    val registry = manager.g

                    val surfaceId = manager.n_3

                    // The view managers are copied under the registry's lock, so the stop task
                    // iterates over a snapshot without holding that lock.
                    val viewManagers = synchronized(registry) {
                        ArrayList(registry.a.values)
                    }

                    // Notifies the collected view managers on the UI thread.
                    val stopTask = IntTaskRunnable(viewManagers, surfaceId, 5)

                    // The stop task runs at once when already on the UI thread and is posted to it
                    // otherwise, so view managers are always notified on the UI thread.
                    if (UiThreadUtil.isOnUiThread()) {
                        stopTask.run()
                    } else {
                        UiThreadUtil.runOnUiThread(stopTask)
                    }
                }

                Logger2.log("h", "Surface [" + manager.n_3 + "] was stopped on SurfaceMountingManager.")
            }

            RNGESTURE_HANDLER_MODULE -> {
                RNGestureHandlerModule.a(target as RNGestureHandlerModule)
            }

            SHEET_TRIGGER -> {
                val trigger = target as SheetTrigger

                val layer = trigger.layer

                // Work happens only when the layer exists and its state is 2. markUpdated(false)
                // is called before scheduleUpdate().
                if (layer != null && layer.state == 2) {
                    layer.markUpdated(false)
                    layer.scheduleUpdate()
                }
            }

            RUNNABLE_REF -> {
                val runnableRef = target as l_2

                val runnable = runnableRef.b

                // The stored runnable runs at most once, because it is cleared after it runs. If
                // run() throws, b stays set.
                if (runnable != null) {
                    runnable.run() ; runnableRef.b = null
                }
            }

            ANDROIDX_ACTIVITY -> {
                p_2.a(target as p_2)
            }

            LOAD_EMOJI_FONT -> {
                (target as o_2).loadEmojiFont()
            }

            else -> {
                // This branch handles any kind without a named branch, including values outside 0
                // to 28.
                val layer = target as H_2

                val count = layer.b

                val registry = layer.f

                // ON_PAUSE is sent only when b is 0. ON_STOP needs a at 0 and c set, and c may
                // remain true from an earlier run. For example, b=0 and a=0 send ON_PAUSE and then
                // ON_STOP and set d, while b=1, a=0 and c false send nothing.
                if (count == 0) {
                    layer.c = true

                    registry.e(m_2.ON_PAUSE)
                }

                if (layer.a == 0 && layer.c) {
                    registry.e(m_2.ON_STOP) ; layer.d = true
                }
            }
        }
    }

    /**
     * Returns early when no callback h is set. Otherwise it fetches the font with c(), where any
     * result code other than 0 becomes a thrown RuntimeException, then builds the metadata and
     * reports it to h under lock d. A throwable from any step, including onLoaded itself, is
     * reported through onFailed. a() runs after either outcome.
     */
    private fun o_2.loadEmojiFont() {
        synchronized(d) {
            if (h == null) {
                return
            }
        }

        try {
            val fontInfo = c()

            val resultCode = fontInfo.resultCode

            if (resultCode == 2) {
                synchronized(d) {}
            }

            if (resultCode != 0) {
                throw RuntimeException(
                        "fetchFonts result is not OK. (" + resultCode + ")")
            }

            val metadata = loadMetadata(fontInfo)

            synchronized(d) {
                h?.let { callback -> callback.onLoaded(metadata) }
            }

            a()
        } catch (t: Throwable) {
            run {
                synchronized(d) {
                    h?.let { callback -> callback.onFailed(t) }
                }

                a()
            }
        }
    }

    /**
     * Builds the typeface from the single fetched font at index 0 and maps the font file from its
     * uri. A null from either step throws, and loadEmojiFont turns that into onFailed. Each
     * beginSection is paired with an endSection in finally, so the trace sections stay balanced
     * even when this throws.
     */
    private fun o_2.loadMetadata(fontInfo: FontFetchResult): EmojiMetadata {
        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface")

        try {
            val typeface = FontBuilder.impl.createFromFontInfo(a, arrayOf(fontInfo), 0)

            val buffer = FontFileReader.mapFile(a, fontInfo.uri)

            if (buffer == null || typeface == null) {
                throw RuntimeException("Unable to open file.")
            }

            Trace.beginSection("EmojiCompat.MetadataRepo.create")

            try {
                return EmojiMetadata(typeface, MetadataReader.read(buffer))
            } finally {
                Trace.endSection()
            }
        } finally {
            Trace.endSection()
        }
    }
}
