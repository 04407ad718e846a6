/*
 * A single class that plays many unrelated callback roles. The integer tag picks the role, and
 * target holds the object that serves it; most methods cast target to the type they need. The
 * Firebase, Retrofit and failure handlers branch on tag. The other interface methods ignore tag
 * and only cast target, so calling a method meant for a different role throws ClassCastException,
 * or NullPointerException when target is null. The roles are: session handling for a measurement
 * controller, a React Native text measure function that shrinks fonts until the text fits, an
 * image transcoding step, handlers that fill activity screens from Firebase and Retrofit results,
 * and thin delegates for locking, search text and follow toggles. In the session role,
 * startSessionIfForeground and onSessionTick share the startNewSession flag in prefs: either
 * method can set it, and only startSession clears it.
 */
package app.callbacks2

import android.app.ActivityManager
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputContentInfo
import android.widget.Toast

import annotations.AnnotationSet

import app.comments.adapters.GalleryAdapter
import app.comments.adapters.MapPointerAdapter
import app.dispatch.ActionHandler
import app.helpers.AppUtils
import app.helpers.ViewUtils
import app.listeners.ClickListener
import app.listeners.FollowSuccessListener
import app.listeners.InputTextWatcher
import app.listeners.LikeHandler
import app.listeners.ListenerHub
import app.listeners.ProfileCallback
import app.ui.FeedFragment
import app.ui.HomeFragment
import app.ui.MembershipFragment
import app.ui.ProfileFragment
import app.ui.ShortsFragment
import app.ui.click.ActionClickListener

import cache.CacheStrategy

import collect.EntryBuilder

import com.dorrebex.aima.Activities.CheckMapActivity
import com.dorrebex.aima.Activities.Comments_Post
import com.dorrebex.aima.Activities.GalleryActivity
import com.dorrebex.aima.Activities.MemberShip_Act
import com.dorrebex.aima.Activities.NotificationAct
import com.dorrebex.aima.Activities.PostActivity
import com.dorrebex.aima.Activities.ProfileActivity
import com.dorrebex.aima.Activities.UsagesActivity
import com.dorrebex.aima.MainActivity
import com.dorrebex.aima.Model_Apis.ApiResponse
import com.dorrebex.aima.Model_Apis.MapPointerResponse
import com.dorrebex.aima.Model_Apis.UserDetails
import com.dorrebex.aima.Models.FollowModel
import com.dorrebex.aima.Models.GalleryModel
import com.dorrebex.aima.Models.NotificationModel
import com.dorrebex.aima.Models.UserModel
import com.facebook.common.references.CloseableReference
import com.facebook.imagepipeline.producers.D_2
import com.facebook.imagepipeline.producers.X_2
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.ReactNoCrashSoftException
import com.facebook.react.bridge.ReactSoftExceptionLogger
import com.facebook.react.uimanager.events.RCTEventEmitter
import com.facebook.yoga.YogaNodeJNIBase
import com.google.android.gms.common.internal.Preconditions
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener

import databinding.CommentItemBinding

import de.hdodenhof.circleimageview.CircleImageView

import descriptors.CopyBuilder
import descriptors.DeclarationDescriptor
import descriptors.FunctionDescriptor
import descriptors.VisibilityHint

import events.SearchTextEvent

import formats.ImageFormats

import functions.FunctionDescriptorImpl


import imaging.ImageData

import iteration.FrameCallback

import maps.FixedMap

import measure.MeasureOutput

import measurement.AnalyticsLogger
import measurement.CharStatusFactory
import measurement.ConfigHolder
import measurement.EventSink
import measurement.LifecycleSink
import measurement.MeasurementService
import measurement.SessionController
import measurement.StatusEnum
import measurement.TranscodeListener

import measuring.MeasureFunction
import measuring.MeasureMode

import memory.BufferPool
import memory.PooledOutputStream

import metrics.TextLineMetrics

import names.Identifier

import navigation.ItemSelectedListener

import results.CompletionListener

import searchbar.SearchBarView

import services.ServiceHandle

import spans.FontSizeSpan

import splitting.TextSplitter

import storage.SimpleLock

import substitution.TypeSubstitution

import toggle.ToggleListener

import types.TypeInfo

import units.DisplayUnits

import viewmodel.ViewModelHolder

import widget.QueryTextListener

import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Date
import java.util.concurrent.locks.Lock

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Each constructor fixes the tag for one role: 0 for InputContentInfo, 3 for ServiceHandle, 4 for
 * Lock, 5 for ViewModelHolder, 7 for ConfigHolder, 8 with no target, and 15 for an EntryBuilder
 * snapshot. ofChar uses tag 6. The general (target, tag) constructor covers every other value,
 * including the 20–28 branches.
 */
class TaggedCallback : SimpleLock, EventSink, LifecycleSink, CopyBuilder, QueryTextListener, D_2,
    MeasureFunction, ItemSelectedListener, Callback<Any>, ValueEventListener,
    ToggleListener {

    // Selects which of the callback roles below this instance plays.
    @JvmField
    val tag: Int
    /**
     * Set by the constructors but still mutable. It is cast again on every use, so replacing it
     * with an object of another type breaks the role's later calls.
     */
    @JvmField
    var target: Any? = null


    /**
     * Leaves target null. Any role method that casts target to a non-null type will throw
     * NullPointerException. In onDataChange and onResponse, tag 8 falls into the else branches.
     */
    constructor() {
        tag = 8
    }

    /**
     * Nothing checks that tag and target match. The caller must pass the target type that the
     * branch for that tag casts to.
     */
    constructor(target: Any?, tag: Int) {
        this.tag = tag
        this.target = target
    }

    constructor(handle: ServiceHandle) {
        tag = 3
        // checkNotNull throws NullPointerException for a null handle, so a role object with a null
        // target is never produced.
        Preconditions.checkNotNull(handle)
        target = handle
    }

    constructor(configHolder: ConfigHolder) {
        // Same null check as the ServiceHandle constructor, but under tag 7.
        tag = 7
        Preconditions.checkNotNull(configHolder)
        target = configHolder
    }

    constructor(holder: ViewModelHolder) {
        tag = 5
        target = holder
        // Constructing the callback has a side effect: it turns the holder's active flag off.
        holder.active = false
    }

    constructor(builder: EntryBuilder) {
        tag = 15
        // The entries are copied into a new HashMap and then wrapped read-only. Entries added to
        // the builder later are not visible here, and any put on this map throws
        // UnsupportedOperationException.
        target = Collections.unmodifiableMap(HashMap(builder.entries))
    }

    constructor(lock: Lock) {
        tag = 4
        target = lock
    }

    /**
     * The cast happens at construction, so a wrong type fails here instead of in
     * requestPermission. A null is accepted, but requestPermission would then throw.
     */
    constructor(content: Any?) {
        tag = 0
        target = content as InputContentInfo?
    }

    companion object {
        @JvmStatic
        fun ofChar(s: String?): TaggedCallback {
            // A null, empty or multi-character string maps to UNINITIALIZED. For example, "ab"
            // gives UNINITIALIZED, while "x" gives CharStatusFactory.forChar('x'). The result is
            // wrapped with tag 6.
            val value = when {
                TextUtils.isEmpty(s) || s!!.length > 1 -> StatusEnum.UNINITIALIZED
                else -> CharStatusFactory.forChar(s!![0])
            }
            return TaggedCallback(value, 6)
        }
    }

    fun requestPermission() {
        // Works only on an instance built with the content constructor, because target is cast on
        // each call.
        val contentInfo = target as InputContentInfo
        contentInfo.requestPermission()
    }

    fun iterator(splitter: TextSplitter, sequence: CharSequence): Iterator<*> {
        // Hands this instance to FrameCallback together with the splitter and text; no other state
        // is kept here.
        return FrameCallback(this, splitter, sequence)
    }

    /**
     * Runs on each activity tick. It may mark a new session as needed, always records the tick
     * time, and then starts a session if the flag is set.
     */
    fun onSessionTick(time: Long, sessionFlag: Boolean) {
        val controller = target as SessionController

        // Both controller checks run before any pref is read or written.
        controller.checkOnWorkerThread()

        controller.checkInitialized()

        // When the session has expired, the pending flag is raised and the service's app state
        // drops the old session before the new time is stored.
        if (controller.prefs().isSessionExpired(time)) {
            controller.prefs().startNewSession.set(true)
            (controller.service as MeasurementService).appState().resetSession()
        }

        // This is written after the expiry check, so the check runs before the stored time
        // changes. It is written on every tick, whether or not a session starts.
        controller.prefs().lastActivityTime.set(time)

        // The flag may also be left true from earlier calls: by startSessionIfForeground in the
        // background, or by a startSession that returned early because the service was disabled.
        // The first tick after that starts the session.
        val pending = controller.prefs().startNewSession.get()
        if (pending) {
            startSession(time)
        }
    }

    /**
     * Starts a session at the given time. The flag is cleared only after the session id has been
     * stored, and the referrer event is logged only when a referrer is saved.
     */
    fun startSession(time: Long) {

        val controller = target as SessionController

        controller.checkOnWorkerThread()

        val appMeasurementService = controller.service as MeasurementService
        // Returns before anything is written. startNewSession keeps its value, so a later tick
        // tries again.
        if (!appMeasurementService.isEnabled())
            return

        // Also written by onSessionTick, so the time is stored even when startSession is called
        // directly from startSessionIfForeground.
        controller.prefs().lastActivityTime.set(time)

        // This reading is only logged. The session id and all event times come from time.
        val elapsed = SystemClock.elapsedRealtime()
        controller.logger().verbose.logValue("Session started, time", elapsed)

        // The session id is the start time in whole seconds, truncated. For example, time =
        // 5_999 ms gives sessionId = 5.
        val sessionId = time / 1_000L


        // The "_sid" user property is set before the "_s" event, and both use the same time and
        // session id.
        controller.events().setUserProperty(time, sessionId, "auto", "_sid")


        controller.prefs().sessionId.set(sessionId)
        // Clearing the flag here stops the next onSessionTick from starting the session a second
        // time.
        controller.prefs().startNewSession.set(false)

        val bundle = Bundle()
        bundle.putLong("_sid", sessionId)
        // The session start event carries the same id under "_sid", stamped with time rather than
        // the current clock.
        controller.events().logEvent("auto", "_s", bundle, time)

        val referrer = controller.prefs().referrer.get()

        // TextUtils.isEmpty treats null and "" alike, so the "_ssr" event is logged only when a
        // non-empty referrer is stored.
        if (!TextUtils.isEmpty(referrer)) {
            val referrerBundle = Bundle()
            referrerBundle.putString("_ffr", referrer)
            controller.events().logEvent("auto", "_ssr", referrerBundle, time)
        }

    }


    /**
     * Every CopyBuilder setter in this class ignores its argument and returns this. A chain of
     * such calls changes nothing, and build gives back the same target.
     */
    override fun clearExtensionReceiver(): CopyBuilder {
        return this
    }

    override fun setOwner(owner: DeclarationDescriptor): CopyBuilder {
        return this
    }

    override fun build(): FunctionDescriptor {
        // Requires a target of type FunctionDescriptorImpl; returns that object itself, not a
        // copy.
        return target as FunctionDescriptorImpl
    }

    override fun setParameters(list: MutableList<*>?): CopyBuilder {
        return this
    }

    override fun clearDispatchReceiver(): CopyBuilder {
        return this
    }

    override fun setKind(kind: Int): CopyBuilder {
        return this
    }

    override fun hideForClash(): CopyBuilder {
        return this
    }

    /**
     * Each ord from 0 to 4 picks one fragment, which is passed to j and followed by c. Any other
     * ord creates no fragment.
     */
    override fun onItemSelected(ord: Int): Boolean {

        val activity = target as MainActivity
        val fragmentManager = activity.supportFragmentManager
        val manager = androidx.fragment.app.a_2(fragmentManager)
        when (ord) {
            0 -> {
                manager.j(FeedFragment())
                manager.c()
            }
            1 -> {
                manager.j(MembershipFragment())
                manager.c()
            }
            2 -> {
                manager.j(ProfileFragment())
                manager.c()
            }
            3 -> {
                manager.j(ShortsFragment())
                manager.c()
            }
            4 -> {
                manager.j(HomeFragment())
                manager.c()
            }
        }

        // Runs for every ord, including values outside 0–4.
        manager.e(false)

        // Always returns false, whichever ord was chosen.
        return false
    }

    /**
     * Measures the text in target for Yoga and returns the packed width and height. It lays the
     * text out, shrinks the fonts if h0 is set, emits line data if q0 is set, and then derives the
     * width and height from the measure modes.
     */
    override fun measure(
        node: YogaNodeJNIBase,
        width: Float,
        widthYogaMeasureMode: MeasureMode?,
        height: Float,
        heightYogaMeasureMode: MeasureMode?
    ): Long {
        val targetTag = target as com.facebook.react.views.text.c_2

        val mSpanned = targetTag.p0

        com.bumptech.glide.d_2.f(mSpanned, "Spannable element has not been prepared in onBeforeLayout")

        // The first layout uses the prepared spans unchanged. The shrink loop below rebuilds the
        // layout after each size step.
        var textLayout = com.facebook.react.views.text.c_2.K(targetTag, mSpanned, width, widthYogaMeasureMode)

        // Shrinks the font step by step until the text fits the line and height limits.
        if (targetTag.h0) {
            val initialFontSize = targetTag.P.a()
            var fontSizeInPx = targetTag.P.a()
            val initialFontSizeFloat = initialFontSize.toFloat()

            val minimumFontSizeInPx =
                Math.max(targetTag.i0 * initialFontSizeFloat, DisplayUnits.dpToPx(4f)).toInt()

            // Keeps shrinking while the size is above the floor and either the line count exceeds
            // W (when W is not -1) or a defined height is exceeded. If neither holds on the first
            // layout, no span is changed.
            while (fontSizeInPx > minimumFontSizeInPx &&
                (
                        targetTag.W != -1 && textLayout.lineCount > targetTag.W
                                || (
                                heightYogaMeasureMode != MeasureMode.UNDEFINED && textLayout.height > height
                                )
                        )
            ) {
                // The step is 1 dp, but never less than 1 px. At 2 px per dp, a 40 px font goes to
                // 38 px, then 36 px, and so on.
                fontSizeInPx = fontSizeInPx - Math.max(1, DisplayUnits.dpToPx(1f).toInt())
                // The ratio compares the new size with the first size, not with the previous step.
                // For example, 38 / 40 gives 0.95.
                val ratio = fontSizeInPx / initialFontSizeFloat
                val preparedSpannableTextFragmentArray =
                    mSpanned.getSpans(
                        0, mSpanned.length, FontSizeSpan::class.java)

                // getSpans returns an array, so replacing spans inside this loop does not change
                // what the loop walks. Each new span keeps the old range and flags and is never
                // smaller than the floor. For example, 30 × 0.95 = 28.5 becomes 28.
                for (textFragment in preparedSpannableTextFragmentArray) {
                    mSpanned.setSpan(
                        FontSizeSpan(
                            Math.max(
                                textFragment.size * ratio,
                                minimumFontSizeInPx.toFloat())
                                .toInt()
                        ),
                        mSpanned.getSpanStart(textFragment),
                        mSpanned.getSpanEnd(textFragment),
                        mSpanned.getSpanFlags(textFragment))
                    mSpanned.removeSpan(textFragment)
                }
                // The layout is rebuilt so the next loop check sees the line count and height
                // after shrinking.
                textLayout = com.facebook.react.views.text.c_2.K(targetTag, mSpanned, width, widthYogaMeasureMode)
            }
        }

        // Emits the laid-out lines as a "topTextLayout" event only when q0 is set; measuring
        // continues either way.
        if (targetTag.q0) {
            val themedReactContext = targetTag.d

            com.bumptech.glide.d_2.e(themedReactContext)
            val lines = TextLineMetrics.layoutLines(
                mSpanned, textLayout, com.facebook.react.views.text.c_2.r0, themedReactContext)

            val event = Arguments.createMap()
            event.putArray("lines", lines)

            val reactContext = themedReactContext.a
            // Without an active catalyst instance, the event is dropped and a soft exception is
            // logged instead of thrown, so measuring still completes.
            if (reactContext.hasActiveCatalystInstance()) {
                reactContext.getJSModule(RCTEventEmitter::class.java)
                    .receiveEvent(targetTag.a, "topTextLayout", event)
            } else {
                ReactSoftExceptionLogger.logSoftException(
                    "ReactTextShadowNode",
                    ReactNoCrashSoftException("Cannot get RCTEventEmitter, no CatalystInstance"))
            }
        }



        // Counts only the lines that are shown. With W = 3 and 5 laid-out lines the result is 3;
        // with W = -1 it is all 5.
        val maximumNumberOfLines = if (targetTag.W == -1) textLayout.lineCount else Math.min(
                        targetTag.W, textLayout.lineCount)

        var calculatedLineWidth = Float.NaN
        // In EXACTLY mode the given width is used as is, and the lines are not scanned.
        if (widthYogaMeasureMode === MeasureMode.EXACTLY) {
            calculatedLineWidth = width
        }
        else {
            var computedWidth = 0f
            // Otherwise the width is the widest of the shown lines.
            for (i in 0 until maximumNumberOfLines) {
                val lineWidth: Float =
                    if (mSpanned.isNotEmpty() && mSpanned[textLayout.getLineEnd(i) - 1] == '\n') {
                        textLayout.getLineMax(i)
                    } else {
                        textLayout.getLineWidth(i)
                    }

                if (lineWidth > computedWidth) {
                    computedWidth = lineWidth
                }
            }
            // In AT_MOST mode the width is capped. A widest line of 130 with width 120 gives 120;
            // a widest line of 100 gives 100.
            if (widthYogaMeasureMode == MeasureMode.AT_MOST && computedWidth > width) {
                calculatedLineWidth = width
            }
            else {
                calculatedLineWidth = computedWidth
            }
        }

        // Above Android Q the width is rounded up, so 120.3 becomes 121.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            calculatedLineWidth = Math.ceil(calculatedLineWidth.toDouble()).toFloat()
        }

        var calculatedLineHeight = Float.NaN
        if (heightYogaMeasureMode !== MeasureMode.EXACTLY) {
            // The height is the bottom of the last shown line, not of the whole layout. With 3 of
            // 5 lines shown, it ends at line index 2.
            calculatedLineHeight = textLayout.getLineBottom(maximumNumberOfLines - 1).toFloat()

            // As with width, AT_MOST caps the height at the given limit.
            if (heightYogaMeasureMode == MeasureMode.AT_MOST && calculatedLineHeight > height) {
                calculatedLineHeight = height
            }
        }
        else {
            // EXACTLY keeps the given height whatever the layout measures.
            calculatedLineHeight = height
        }

        return MeasureOutput.make(calculatedLineWidth, calculatedLineHeight)


    }

    override fun preserveSource(): CopyBuilder {
        return this
    }

    override fun hideForResolution(): CopyBuilder {
        return this
    }

    override fun markSignatureChange(): CopyBuilder {
        return this
    }

    override fun dropOriginal(): CopyBuilder {
        return this
    }

    override fun setVisibility(visibility: VisibilityHint): CopyBuilder {
        return this
    }

    override fun setSubstitution(substitution: TypeSubstitution?): CopyBuilder {
        return this
    }

    override fun setName(name: Identifier): CopyBuilder {
        return this
    }



    override fun setAdditionalAnnotations(additionalAnnotations: AnnotationSet): CopyBuilder {
        return this
    }

    override fun setModality(modality: Int): CopyBuilder {
        return this
    }

    override fun setReturnType(type: TypeInfo): CopyBuilder {
        return this
    }

    override fun onQueryTextSubmit(query: String?): Boolean {
        // Submitting sends a SearchTextEvent with type 1 and the view's surface id and id.
        // Returning true marks the submit as handled.
        val searchView = target as SearchBarView
        val surfaceId = searchView.surfaceId
        val id = searchView.id
        searchView.dispatch(SearchTextEvent(surfaceId, id, 1, query))
        return true
    }

    override fun onQueryTextChange(query: String?) {
        // Each text change sends the same event with type 2.
        val searchView = target as SearchBarView
        val surfaceId = searchView.surfaceId
        val id = searchView.id
        searchView.dispatch(SearchTextEvent(surfaceId, id, 2, query))
    }


    /**
     * Branches on tag: 22 fills a GalleryActivity, 24 works on a NotificationAct, and 28 sets a
     * like button. Every other tag fills a UsagesActivity. A snapshot that does not exist changes
     * nothing, except in tag 24.
     */
    override fun onDataChange(snapshot: DataSnapshot) {
        when (tag) {
            22 -> {
                if (snapshot.exists()) {
                    snapshot.getValue(GalleryModel::class.java)
                        ?.let {
                            val activity = target as GalleryActivity
                            // A null or empty caption hides the caption view, and the preview and
                            // date code still runs. A caption of up to 150 characters is shown
                            // whole.
                            if (it.caption != null && it.caption.isNotEmpty())
                                // A longer caption is cut to its first 135 characters, and
                                // "...Read more" is added. For example, a 200-character caption
                                // with no newline in that range shows 135 characters plus the
                                // suffix.
                                if (it.caption.length > 150) {
                                    var cut: String? = null
                                    val preview = it.caption.substring(0, 135)
                                    // The cut is taken again at every newline, so the last newline
                                    // before index 135 decides the text. With newlines at 10 and
                                    // 60, the first 60 characters are shown.
                                    if (preview.contains("\n")) {
                                        for (index in preview.indices) {
                                            if (preview[index].code == '\n'.code) {
                                                cut = preview.substring(0, index)
                                                activity.binding.captionText.text = cut + "...Read more"
                                            }
                                        }
                                    } else {
                                        activity.binding.captionText.text = preview + "...Read more"
                                    }
                                } else {
                                    activity.binding.captionText.text = it.caption
                                }
                            else
                                activity.binding.captionText.setVisibility(View.GONE)


                            // Uses the default locale: a two-digit day, the full month name and a
                            // four-digit year.
                            val df = SimpleDateFormat("dd MMMM yyyy")
                            val date_time = df.format(it.time)

                            activity.binding.addedOnText.text = "Added On $date_time"




                            // Tag 3 on ActionClickListener, with this callback and the gallery
                            // model passed along.
                            activity.binding.captionText.setOnClickListener(
                                ActionClickListener(
                                    3, this, it
                                )
                            )

                            val images: ArrayList<String> = it.images
                            // A new adapter is built for each change and attached before
                            // notifyDataSetChanged. The spinner is hidden before the list gets its
                            // adapter.
                            val galleryAdapter = GalleryAdapter(0)
                            galleryAdapter.host = activity
                            galleryAdapter.images = images
                            activity.adapter = galleryAdapter
                            activity.binding.progressSpinner.setVisibility(View.GONE)
                            activity.binding.imageList.setAdapter(activity.adapter)
                            activity.adapter.notifyDataSetChanged()
                        }
                }
            }

            24 -> {
                var target: NotificationAct = target as NotificationAct
                // The list is emptied first, so an absent snapshot leaves it empty.
                target.notifications.clear()
                if (snapshot.exists()) {
                    for (child in snapshot.children) {
                        child.getValue(NotificationModel::class.java)
                        target.database.reference
                            .child("notification")
                            .child(target.auth.currentUser!!.uid)
                            .child(child.key!!)
                            .removeValue()
                    }
                    // The progress dialog is dismissed in both branches, so the screen never stays
                    // blocked after a result.
                    target.adapter.notifyDataSetChanged()
                    target.progressDialog.dismiss()
                } else {
                    // The empty-state text is shown only when the node does not exist.
                    target.binding.emptyText.setVisibility(View.VISIBLE)
                    target.progressDialog.dismiss()
                }

            }
            28 -> {
                if (snapshot.exists()) {
                    snapshot.getValue(Boolean::class.javaObjectType)!!.let {
                        val handler = target as LikeHandler
                        // A true value shows the button as liked with "Liked"; false shows "Like".
                        // When the node is absent, the button is left as it was.
                        if (it) {
                            handler.holder.binding.likeButton.setLiked(true)
                            handler.holder.binding.likeText.text = "Liked"
                        } else {
                            handler.holder.binding.likeButton.setLiked(false)
                            handler.holder.binding.likeText.setText("Like")
                        }
                    }
                }
            }
            else -> {
                if (snapshot.exists()) {
                    snapshot.getValue(UserModel::class.java)!!.let { item ->
                        val image = item.image
                        val activity = target as UsagesActivity
                        // Loading starts only when there is an image and the host activity is not
                        // destroyed; the text fields below are set either way.
                        if (image != null && !activity.hostActivity.isDestroyed) {
                            com.bumptech.glide.b_2.b(activity).c(activity)
                                .b(item.image)
                                .m(activity.getDrawable(2131231251)).f(CacheStrategy.DEFAULT)
                                .C(activity.binding.profileImage as CircleImageView)
                        }
                        if (item.type != null) {
                            activity.binding.typeText.text = item.type
                        }
                        "${item.stars} Stars".also { activity.binding.starsText.text = it }

                        // A one-time read of "others" is chained, with the loaded user passed on
                        // to ActionHandler tag 15.
                        activity.database.reference.child("others")
                            .addListenerForSingleValueEvent(ActionHandler(15, this, item, false))
                    }
                }
            }
        }
    }


    override fun onCancelled(error: DatabaseError) {
        // Only tag 24 reacts, dismissing its dialog. Tag 22 and every other tag ignore the
        // cancellation.
        when (tag) {
            22 -> {
            }
            24 -> {
                var target: NotificationAct = target as NotificationAct
                target.progressDialog.dismiss()
            }
        }
    }


    override fun onFailure(call: Call<Any>, t: Throwable) {
        // Tag 20 shows the error on the map screen and reveals the empty layout. Tags 23 and 25
        // dismiss their dialog and show the message. Tag 21 and any other tag do nothing.
        when (tag) {
            20 -> {
                var target = target as InputTextWatcher
                Toast.makeText(target.host as CheckMapActivity, t.localizedMessage, Toast.LENGTH_SHORT).show()
                (target.target as CommentItemBinding).emptyLayout.visibility = View.VISIBLE
            }
            21 -> {

            }
            23 -> {
                var target: MemberShip_Act = target as MemberShip_Act
                target.progressDialog.dismiss()
                Toast.makeText(target, t.localizedMessage, Toast.LENGTH_SHORT).show()
            }
            25 -> {
                var target: PostActivity = target as PostActivity
                target.progressDialog.dismiss()
                Toast.makeText(target, t.localizedMessage, Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Forwards every argument unchanged to the TranscodeListener held in target.
     */
    override fun onNetworkResult(chainId: String?, rpcId: Int, error: IOException?, label: ByteArray?, versions: Map<String, String>?) {
        val target: TranscodeListener = target as TranscodeListener
        target.handleNetworkResult(chainId, rpcId, error, label, versions)
    }

    override fun onResponse(call: Call<Any>, response: Response<Any>) {
        when (tag) {
            20 -> {
                // Only HTTP-successful responses with a body are handled. Tags 23 and 25 dismiss
                // their progress dialog and show the HTTP message on any other status; the other
                // tags leave the screen unchanged.
                if (response.isSuccessful()) {
                    // A null body is skipped, and the screen stays as it was.
                    response.body()?.let { body ->
                        with(body as MapPointerResponse) {
                            // The status comparison ignores case, so "SUCCESS" and "success" both
                            // match.
                            if (status.equals(
                                    "success",
                                    true
                                )
                            ) {
                                with(target as InputTextWatcher) {
                                    val adapter = MapPointerAdapter()
                                    val activity = this.host as CheckMapActivity
                                    adapter.activity = activity
                                    // The response data becomes the adapter's items. The list is
                                    // shown and the empty layout hidden only on success.
                                    adapter.items = data


                                    (this.target as CommentItemBinding).listView.setAdapter(adapter)
                                    (this.target as CommentItemBinding).emptyLayout.visibility = View.GONE
                                    (this.target as CommentItemBinding).listView.visibility = View.VISIBLE
                                }

                            } else {
                                // Any other status hides the list and shows the empty layout.
                                with(target as InputTextWatcher) {
                                    (this.target as CommentItemBinding).listView.visibility = View.GONE
                                    (this.target as CommentItemBinding).emptyLayout.visibility = View.VISIBLE
                                }
                            }
                        }
                    }
                }
            }
            21 -> {
                if (response.isSuccessful()) {
                    response.body()?.let { body ->
                        with(body as UserDetails) {
                            if (status.equals("success", true)) {
                                // Only the token is taken from the user details; the rest of the
                                // data is not used here.
                                data.token.let { with(target as Comments_Post) { token = it } }
                            }
                        }
                    }
                }
            }

            23 -> {
                if (response.isSuccessful()) {
                    response.body()?.let { body ->
                        with(body as ApiResponse) {
                            with(target as MemberShip_Act) {
                                // The dialog is dismissed before the status is checked, so both
                                // outcomes end with it closed.
                                progressDialog.dismiss()
                                // Unlike the other branches, this check is case-sensitive and
                                // matches only the end. "success" and "payment_success" both
                                // count; "Success" does not.
                                if (status.endsWith("success")) {
                                    MainActivity.refreshUserData()
                                    Toast.makeText(this, "Success!", Toast.LENGTH_LONG).show()

                                } else {
                                    // A non-success status shows an alert with the server's
                                    // message.
                                    AppUtils.showAlert(this, "Failure", getMessage(), "Okay")
                                }
                            }
                        }
                    }
                } else {
                    // A non-2xx response shows the HTTP message in a toast.
                    with(target as MemberShip_Act) {
                        progressDialog.dismiss()
                        Toast.makeText(this, response.message(), Toast.LENGTH_SHORT).show()
                    }
                }
            }

            25 -> {
                if (response.isSuccessful()) {
                    with(response.body() as ApiResponse) {
                        if (status.equals("success", true)) {
                            with(target as PostActivity) {
                                // On success, an update is queued with ActionHandler tag 27 for
                                // the current user's "posts" entry with value "1". After that the
                                // dialog closes, MainActivity starts and this activity finishes.
                                ActionHandler(27).enqueueUpdate(
                                    auth.currentUser!!.uid,
                                    "posts",
                                    "1",
                                    CompletionListener(3)
                                )
                                progressDialog.dismiss()
                                startActivity(Intent(this, MainActivity::class.java))
                                finish()
                            }
                        } else {
                            with(target as PostActivity) {
                                progressDialog.dismiss()
                                // The alert's title is the server status, and its text is the
                                // server message.
                                AppUtils.showAlert(this, status, message, "Okay")
                            }
                        }
                    }
                } else {
                    with(target as PostActivity) {
                        progressDialog.dismiss()
                        Toast.makeText(this, response.message(), Toast.LENGTH_SHORT).show()
                    }
                }
            }
            else -> {
                // Fills a ProfileActivity from the user details. Nothing changes on a non-success
                // status or a missing body.
                if (response.isSuccessful()) {
                    response.body()?.let { body ->
                        with(body as UserDetails) {
                            if (status.equals("success", true)) {
                                data.let { item ->
                                    with(target as ProfileActivity) {
                                        // user is assigned first; every later read and listener
                                        // uses it.
                                        user = item
                                        val image = item.image
                                        when {
                                            // Images load only when the URL is non-null and
                                            // non-empty and the host is not destroyed. Each image
                                            // falls back to its own drawable.
                                            image != null && !hostActivity.isDestroyed && user.image.isNotEmpty() -> {
                                                com.bumptech.glide.b_2.f(applicationContext)
                                                    .b(user.image)
                                                    .m(getDrawable(2131231251))
                                                    .f(CacheStrategy.DEFAULT)
                                                    .C(binding.profileImage)
                                            }
                                        }
                                        when {
                                            user.cover != null && !hostActivity.isDestroyed && user.cover.isNotEmpty() -> {
                                                com.bumptech.glide.b_2.f(applicationContext)
                                                    .b(user.cover)
                                                    .m(getDrawable(2131231248))
                                                    .f(CacheStrategy.DEFAULT)
                                                    .C(binding.coverImage)
                                            }
                                        }
                                        binding.nameText.text = user.name
                                        binding.typeText.text = user.type
                                        AppUtils.setVerifiedBadge(binding.verifiedBadge, user.verified, user.verified_valid)
                                        when {
                                            // Bio and about are each shown only when non-empty;
                                            // otherwise that view is hidden.
                                            user.bio != null && user.bio.isNotEmpty() -> {
                                                binding.bioText.text = user.bio
                                                binding.bioText.visibility = View.VISIBLE
                                            }
                                            else -> binding.bioText.visibility = View.GONE
                                        }
                                        when {
                                            user.about != null && user.about.isNotEmpty() -> {
                                                binding.aboutText.text = user.about
                                                binding.aboutText.visibility = View.VISIBLE
                                            }
                                            else -> binding.aboutText.visibility = View.GONE
                                        }
                                        // The follower, following and post counts go through
                                        // ViewUtils.setCount; stars are shown as raw text.
                                        ViewUtils.setCount(binding.followerCount, user.follower)
                                        ViewUtils.setCount(binding.followingCount, user.following)
                                        ViewUtils.setCount(binding.postCount, user.posts)
                                        binding.starCount.setText("${user.stars}")
                                        val imageUri = user.image
                                        val coverUri = user.cover
                                        // The two image views get ClickListener codes 7 and 8,
                                        // carrying the image and cover URLs. Either URL may be
                                        // null.
                                        binding.profileImage.setOnClickListener(ClickListener(this, imageUri, 7))
                                        binding.coverImage.setOnClickListener(ClickListener(this, coverUri, 8))


                                        showUserInfo(user)
                                        // A missing image, bio, about or name plays the hint
                                        // animation. Only a complete profile reaches the
                                        // verification check. For example, with 201 followers and
                                        // verified 0 the "verified" node is read; with exactly 200
                                        // it is not.
                                        if (user.image == null || user.bio == null ||
                                            user.about == null || user.name == null) {
                                            binding.profileHint.setAnimation(AnimationUtils.loadAnimation(this, com.dorrebex.aima.R.anim.hint_blink))
                                        } else if (user.follower > 200 && user.verified == 0) {
                                            database.reference
                                                .child("verified")
                                                .child(auth.currentUser!!.uid)
                                                .addListenerForSingleValueEvent(ListenerHub(this@TaggedCallback, 1))
                                        }
                                        // Follow state, the action button and the posts are set up
                                        // in every branch. The loading view is hidden last.
                                        ProfileActivity.loadFollowState(this, user.userId)

                                        binding.actionButton.setOnClickListener(ClickListener(this, user.userId, 0))
                                        loadPosts(user.userId)
                                        binding.loadingView.setVisibility(View.GONE)

                                    }

                                }
                            }
                        }
                    }
                }
            }
        }
    }

    // Transcodes the image into a pooled buffer and passes the new image on to the consumer.
    override fun t(encodedImage: ImageData?, status: Int) {
        // A working copy of the status. Flag 0x10 may be added to it before it reaches the
        // consumer.
        var currentStatus = status
        // Stays null until m returns. An exception thrown before that is reported with a null map.
        var responseBytes: FixedMap? = null
        val job = target as X_2
        // A null image skips transcoding, and the status goes straight on with null.
        if (encodedImage != null) {
            val imageTranscoderFactory = job.d
            encodedImage.ensureMetadata()
            val imageTranscoder =
                imageTranscoderFactory.createImageTranscoder(encodedImage.imageFormat, job.c)


            val consumer = job.b
            val producerContext = job.e
            val baseContext = producerContext as com.facebook.imagepipeline.producers.d_2
            baseContext.c.d(producerContext, "ResizeAndRotateProducer")
            val imageRequest = baseContext.a
            val pooledByteBufferFactory = job.h.b
            // The transcoded bytes are written into a buffer from the pool. The outer finally
            // closes this stream on every path.
            val outputStream = PooledOutputStream(pooledByteBufferFactory.pool as BufferPool)
            try {
                val rotationOptions = imageRequest.rotationOptions
                val resizeOptions = imageRequest.resizeOptions
                encodedImage.ensureMetadata()
                val colorSpace = encodedImage.colorSpace

                val imageTranscodeResult = imageTranscoder.transcode(
                    encodedImage,
                    outputStream,
                    rotationOptions,
                    resizeOptions,
                    colorSpace
                )
                val resultStatus = imageTranscodeResult.status

                // Result status 2 throws. The catch below then reports the error, so the consumer
                // never gets a partial image.
                if (resultStatus == 2) {
                    throw RuntimeException("Error while transcoding the image")
                }


                responseBytes = job.m(
                    encodedImage,
                    imageRequest.resizeOptions,
                    imageTranscodeResult,
                    imageTranscoder.getIdentifier()
                )
                val pooledByteBuffer =
                    CloseableReference.D0(outputStream.toByteBuffer())
                try {
                    val transcodedImage = ImageData(pooledByteBuffer)
                    transcodedImage.imageFormat = ImageFormats.OUTPUT
                    try {
                        transcodedImage.refreshMetadata()
                        baseContext.c
                            .j(producerContext, "ResizeAndRotateProducer", responseBytes)

                        // Any result status other than 1 adds 0x10. For example, status 1 becomes
                        // 0x11, which is 17.
                        if (resultStatus != 1) {
                            currentStatus = currentStatus or 0x10
                        }

                        // The new image is handed on while it and its buffer reference are still
                        // open. Both finally blocks release them afterwards, even if g throws.
                        consumer.g(currentStatus, transcodedImage)
                    } finally {
                        ImageData.closeSafely(transcodedImage)
                    }
                } finally {
                    CloseableReference.m0(pooledByteBuffer)
                }
            }

            catch (exception2: Exception) {
                baseContext.c
                    .k(producerContext, "ResizeAndRotateProducer", exception2, responseBytes)
                // The exception goes to the consumer only when c_2.a accepts the status. That
                // status may already include 0x10 if the failure came from g.
                if (com.facebook.imagepipeline.producers.c_2.a(currentStatus)) {
                    consumer.e(exception2)
                }
            }
            finally {
                outputStream.close()
            }
        } else {
            // Passes the original status, with no flag added.
            job.b.g(status, null)
        }
    }


    /**
     * Uses the current wall-clock time. When the session has expired, the pending flag is raised,
     * but a session starts right away only when the process is in the foreground.
     */
    fun startSessionIfForeground() {
        val controller = target as SessionController
        controller.checkOnWorkerThread()

        if (controller.prefs().isSessionExpired(System.currentTimeMillis())) {

            // The flag is raised even in the background, so the next onSessionTick starts the
            // session.
            controller.prefs().startNewSession.set(true)

            val runningProcessInfo = ActivityManager.RunningAppProcessInfo()
            // getMyMemoryState fills in the record for the calling process.
            ActivityManager.getMyMemoryState(runningProcessInfo)
            if (runningProcessInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                controller.logger().verbose.log("Detected application was in foreground")
                // The clock is read again here, so the start time can be slightly later than the
                // time used in the expiry check.
                startSession(System.currentTimeMillis())
            }
        }
    }


    /**
     * Removes the current user's entry under users/<uid>/follows. A FollowSuccessListener with
     * code 1 runs when the removal succeeds.
     */
    override fun onToggledOff() {
        var target = target as ProfileCallback
        // The dialog opens before the write. It is closed only through the success listener.
        target.activity.progressDialog.show()
        var follow = FollowModel()
        follow.setFollowBy(target.activity.auth.currentUser!!.uid)
        follow.setFollowAt(Date().time)
        target.activity.database.reference.child("users").child(target.uid).child("follows").child(target.activity.auth.currentUser!!.uid)
            .removeValue()
            .addOnSuccessListener(FollowSuccessListener(this, 1))




    }

    /**
     * Writes a FollowModel, holding the follower's uid and the current time, at the same path that
     * onToggledOff clears. Code 0 marks success.
     */
    override fun onToggledOn() {
        var target = target as ProfileCallback
        target.activity.progressDialog.show()
        var follow = FollowModel()
        follow.setFollowBy(target.activity.auth.currentUser!!.uid)
        follow.setFollowAt(Date().time)
        target.activity.database.reference.child("users").child(target.uid).child("follows").child(target.activity.auth.currentUser!!.uid)
            .setValue(follow)
            .addOnSuccessListener(FollowSuccessListener(this, 0))
    }

    /**
     * Delegates to the Lock from the tag 4 constructor. Each lock must be matched by an unlock on
     * this same instance.
     */
    override fun lock() {
        (target as Lock).lock()
    }

    override fun unlock() {
        (target as Lock).unlock()
    }

    /**
     * Accepts only calls with a null or empty origin. Any other origin throws
     * IllegalStateException, and no event is logged.
     */
    override fun onErrorEvent(origin: String?, name: String?, params: Bundle?) {
        val empty = TextUtils.isEmpty(origin)
        // The cast comes before the origin check, so a target of the wrong type fails first with
        // ClassCastException.
        val logger = target as AnalyticsLogger
        if (!empty) {
            throw IllegalStateException("Unexpected call on client side")
        }
        // Logs "_err" under origin "auto", passing the given params and two true flags, and stamps
        // it with the current clock time.
        logger.logEventInternal("auto", "_err", params, true, true, System.currentTimeMillis())
    }
}
