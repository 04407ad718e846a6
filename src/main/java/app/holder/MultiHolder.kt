/*
 * Adapts a single untyped delegate to many unrelated interfaces, choosing the delegate at
 * construction from the constructor used and the integer kind. Each method casts the delegate to
 * the type it needs, so only the methods that match that delegate can be called; any other call
 * fails with a ClassCastException or NullPointerException. The behaviour falls into groups: a
 * recent-GIF list kept in SharedPreferences, RecyclerView edge and diff helpers, rope rebalancing
 * on a shared stack, a reader pool, soft-keyboard focus, a ContentInfo builder, a lazily created
 * software video encoder factory, and a fixed one-segment index. State is shared only through the
 * delegate, which the encoder methods may replace on first use.
 */
package app.holder

import recycler.BoundsCallback
import recycler.ListDiffState
import recycler.RecyclerLayoutManager
import recycler.RecyclerLayoutParams

import loader.AssetFetcherProvider
import loader.AssetLoader
import loader.BoundedCache
import loader.Loader
import loader.LoaderFactory
import loader.LoaderRegistry

import remote.UrlLoader

import session.Session
import session.SessionConfig
import session.SessionInfo
import session.SessionTimings

import items.ListItem

import segments.SegmentIndex

import timeline.TimelineIndex

import factory.SessionFactory

import logging.DebugLog

import refs.LeakReporter
import refs.SharedRef

import contentimpl.PlatformContentInfo

import fido.FidoRequest

import fidoclient.FidoApiClient
import fidoclient.ResultCallback

import compat.ContentBuilder
import compat.ContentInfoHolder
import compat.ViewAction

import accessibility.ViewCommand

import util.Util

import react.InstanceHolder
import react.ViewManagerOnDemandReactPackage

import media.MediaTracker

import source.UriRange

import text.ErrorMessages

import bytes.ByteSequence
import bytes.RopeSequence

import names.SimpleName

import descriptors.ClassInfo

import javaref.JavaClassRef

import lookup.LookupOrigin

import packages.PackageResolver

import fragments.PackageFragment

import cache.CacheDirectory

import pool.PooledReader

import api31.ContentInfoApi

import visibility.VisibilityListener

import pager.PagerAccessibilityProvider

import android.content.ClipData
import android.content.Context
import android.content.SharedPreferences
import android.content.res.AssetManager
import android.net.Uri
import android.os.Bundle
import android.os.Trace
import android.util.Log
import android.util.SparseArray
import android.view.ContentInfo
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager

import androidx.viewpager2.widget.ViewPager2

import com.bumptech.glide.load.data.DataFetcher
import com.bumptech.glide.load.data.j
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.D0_2
import com.giphy.sdk.core.models.Media
import com.giphy.sdk.core.models.enums.MediaType
import com.google.android.gms.common.api.internal.RemoteCall
import com.google.android.gms.internal.fido.zzp
import com.google.android.gms.internal.fido.zzs
import com.google.android.gms.tasks.TaskCompletionSource

import java.text.MessageFormat
import java.util.ArrayDeque
import java.util.Arrays
import java.util.Collections
import java.util.ResourceBundle
import java.util.Stack
import java.util.concurrent.Executors

import org.webrtc.SoftwareVideoEncoderFactory
import org.webrtc.VideoCodecInfo
import org.webrtc.VideoEncoder
import org.webrtc.VideoEncoderFactory

/**
 * delegate is a var because createEncoder and getSupportedCodecs install a factory into it when it
 * is null; kind never changes and is read only by createLoader.
 */
class MultiHolder(
    @JvmField var delegate: Any?,
    @JvmField val kind: Int,
) : BoundsCallback, LeakReporter, LoaderFactory, AssetFetcherProvider,
    VideoEncoderFactory, SegmentIndex, TimelineIndex,
    RemoteCall<zzp, Any?>, ContentBuilder, ViewCommand, D0_2, MediaTracker {

    /**
     * The flag is ignored and the delegate starts as null, which the video encoder methods fill on
     * first use.
     */
    constructor(kind: Int, flag: Boolean) : this(null, kind)

    /**
     * Only the request is kept as the delegate, for accept to read later; the client argument is
     * not stored.
     */
    constructor(client: FidoApiClient, options: FidoRequest) : this(options, 19)

    constructor(context: Context, kind: Int) : this(delegateFor(context, kind), kind)

    constructor(kind: Int) : this(delegateFor(kind), kind)

    /**
     * All ContentInfo setters below write into this one builder, so they must run before
     * buildContentInfo for their values to appear in the built object.
     */
    constructor(data: ClipData, flags: Int) : this(ContentInfoApi.newBuilder(data, flags), 21)

    /**
     * Together with count, firstIndex, indexAt, startTime and duration, this describes one segment
     * at index 0 that starts at 0 and spans the whole period; for a 10 s period, count is 1, the
     * start is 0 and the duration is 10 s.
     */
    override fun availableCount(periodDuration: Long, now: Long): Long {
        return 1
    }

    fun getBundleString(propertyName: String): String {
        // A null delegate fails at the !! with a NullPointerException, and a missing key makes
        // ResourceBundle.getString throw MissingResourceException.
        val propertyVal = (delegate as ResourceBundle?)!!.getString(propertyName)
        return propertyVal
    }

    fun formatBundleString(propertyName: String, vararg values: Any?): String {
        val bundleString = getBundleString(propertyName)
        // If the bundle maps "greet" to "Hello {0}", formatBundleString("greet", "world") returns
        // "Hello world".
        return MessageFormat.format(bundleString, *values)
    }

    fun getViewManagerNames(): Collection<String>? {
        val manager = (delegate as InstanceHolder).instanceManager
        // This outer trace section is ended in the finally block, so both early returns still
        // close it.
        Trace.beginSection("ReactInstanceManager.getViewManagerNames")
        try {
            val cached = manager.viewManagerNames
            if (cached != null) {
                return cached
            }
            // The context lock is released before the packages lock is taken, so the two locks are
            // never held together.
            val context = synchronized(manager.contextLock) {
                val current = manager.currentContext() as ReactApplicationContext?
                if (current == null || !current.hasActiveReactInstance()) {
                    DebugLog.warn("ReactNative", "Calling getViewManagerNames without active context")
                    // The empty result is not cached, so a later call made once an instance is
                    // active computes the real list.
                    return Collections.emptyList<String>()
                }
                current
            }
            synchronized(manager.packages) {
                // The cache is checked again under the packages lock, so threads that all missed
                // the first check build the set only once.
                if (manager.viewManagerNames == null) {
                    val names = HashSet<String>()
                    for (reactPackage in manager.packages) {
                        ArrayList<String>().add("Package: " + reactPackage.javaClass.simpleName.toString())
                        val sectionName = StringBuilder().append("ReactInstanceManager.getViewManagerName").append("")
                            .toString()
                        // Each package gets its own nested trace section, closed at the end of
                        // each loop pass.
                        Trace.beginSection(sectionName)
                        // Only on-demand packages contribute names, and a null result from one is
                        // skipped; other packages are logged, so the set can be partial.
                        if (reactPackage is ViewManagerOnDemandReactPackage) {
                            val packageNames = reactPackage.getViewManagerNames(context)
                            if (packageNames != null) {
                                names.addAll(packageNames)
                            }
                        } else {
                            DebugLog.warnf(
                                "ReactNative",
                                "Package %s is not a ViewManagerOnDemandReactPackage, view managers will not be loaded",
                                reactPackage.javaClass.simpleName
                            )
                        }
                        Trace.endSection()
                    }
                    manager.viewManagerNames = names
                }
                return manager.viewManagerNames
            }
        } finally {
            Trace.endSection()
        }
    }

    override fun buildFetcher(assetManager: AssetManager, filePath: String): DataFetcher<*> {
        return j(assetManager, filePath, 1)
    }

    fun hideSoftInput() {
        // Does nothing when the delegate is null; otherwise it uses that view's window token with
        // flags 0.
        val view = delegate as View?
        if (view != null) {
            (view.context.getSystemService("input_method") as InputMethodManager)
                .hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    fun dismiss(view: View) {
        // The view is hidden only when it has a parent, but the listener is told GONE either way.
        if (view.parent != null)
            view.visibility = android.view.View.GONE
        val visible = delegate as VisibilityListener
        visible.onVisibilityChanged(android.view.View.GONE)
    }

    override fun childAt(index: Int): View? {
        return (delegate as RecyclerLayoutManager).getChildAt(index)
    }

    @Synchronized
    fun release(reader: PooledReader) {
        // Clearing both fields first means a pooled reader keeps no reference to the last input it
        // read.
        reader.data = null
        reader.source = null
        (delegate as ArrayDeque<PooledReader>).offer(reader)
    }

    fun removeRecentGif(mediaId: String) {
        // If "a|b|c" is stored, removing "b" writes "a|c".
        val recents = getRecentGifIds().filter { it != mediaId }.toMutableList()
        (delegate as SharedPreferences)
            .edit()
            .putString("recent_gif_ids", recents.joinToString(separator = "|"))
            .apply()
        // After the last id is removed the stored value is an empty string, which getRecentGifIds
        // reads as an empty list, so the whole preferences file is cleared, not only this key.
        if (getRecentGifIds().isEmpty()) {
            (delegate as SharedPreferences).edit().clear().apply()
        }
    }

    override fun getChildEnd(view: View): Int {
        val layoutParams: ViewGroup.MarginLayoutParams = view.layoutParams as RecyclerLayoutParams
        // The end edge adds the decoration inset and the margin to the right edge: right 100,
        // inset 4 and margin 8 give 112.
        return view.right + (view.layoutParams as RecyclerLayoutParams).decorInsets.right + layoutParams.rightMargin
    }

    /**
     * Nested classes recurse through their declaring class first and then look up their simple
     * name in the outer class's inner scope; top-level classes use only the first package fragment
     * for the parent name. The result is null whenever a step finds nothing or the classifier is
     * not a ClassInfo.
     */
    fun resolveClassDescriptor(javaClass: JavaClassRef): ClassInfo? {
        val fqName = javaClass.qualifiedName()
        val outerClass = javaClass.type.declaringClass
        val outer = if (outerClass != null) JavaClassRef(outerClass) else null
        if (outer != null) {
            val innerScope = resolveClassDescriptor(outer)?.innerScope()
            val classifier =
                innerScope?.findClassifier(SimpleName.of(javaClass.type.simpleName), LookupOrigin.FROM_JAVA_LOADER)
            return classifier as? ClassInfo
        }

        val packageQuery = fqName.parent()

        val packageFile =
            (delegate as PackageResolver).packagesFor(packageQuery).firstOrNull() as PackageFragment?
        var descriptor: ClassInfo? = null
        if (packageFile != null) {
            descriptor = packageFile.components.classResolver.findClass(SimpleName.of(javaClass.type.simpleName), javaClass)
        }
        return descriptor
    }

    fun showSoftInput() {
        // A null delegate makes the method return at once.
        val target = delegate as View? ?: return
        var view: View?
        if (!target.isInEditMode && !target.onCheckIsTextEditor()) {
            view = target.rootView.findFocus()
        } else {
            target.requestFocus()
            view = target
        }
        // If nothing has focus, the window's content root is used as a fallback.
        if (view == null) {
            view = target.rootView.findViewById(android.R.id.content)
        }
        // The action is posted to run later on the view's thread, and only when the window has
        // focus; otherwise nothing happens.
        if (view != null && view.hasWindowFocus()) {
            view.post(ViewAction(view, 0))
        }
    }

    override fun createLoader(registry: LoaderRegistry): Loader {
        return when (kind) {
            // Kind 7 needs an AssetManager delegate. Every other kind needs a MultiHolder
            // delegate, as the kind-10 constructor path supplies.
            7 -> {
                AssetLoader(0, delegate as AssetManager, this)
            }

            else -> {
                UrlLoader(delegate as MultiHolder)
            }

        }
    }

    override fun buildContentInfo(): ContentInfoHolder {
        // Each call builds a new object from the builder's current state.
        return ContentInfoHolder(PlatformContentInfo((delegate as ContentInfo.Builder).build()))
    }

    override fun accept(client: zzp, source: TaskCompletionSource<Any?>) {
        // The task source is completed through the ResultCallback, which is passed with the stored
        // request to the client's service.
        val callback = ResultCallback(source)
        (client.service as zzs).zzc(callback, (delegate as FidoRequest))
    }

    override fun startTime(index: Long): Long {
        return 0
    }

    override fun reportLeak(reference: SharedRef<*>, stackTrace: Throwable?) {
        // The referent's class name is logged, or a placeholder if it is already null; both
        // identity hashes print in hex so log lines can be matched to objects.
        val referenced = reference.get()
        val value = if (referenced != null)
            referenced.javaClass.name
        else
            "<value is null>"
        DebugLog.warnf(
            "Fresco", "Finalized without closing: %x %x (type = %s).\nStack:\n%s",
            System.identityHashCode(this),
            System.identityHashCode(reference),
            value,
            if (stackTrace == null) "" else Log.getStackTraceString(stackTrace)
        )
    }

    override fun createEncoder(info: VideoCodecInfo): VideoEncoder? {
        // Lazy creation happens under this object's lock, so concurrent callers share one factory;
        // the encoder itself is created outside the lock.
        val factory: VideoEncoderFactory = synchronized(this) {
            if (delegate as SoftwareVideoEncoderFactory? == null) {
                delegate = SoftwareVideoEncoderFactory()
            }
            delegate as SoftwareVideoEncoderFactory
        }
        return factory.createEncoder(info)
    }

    override fun duration(index: Long, periodDuration: Long): Long {
        return periodDuration
    }

    override fun addMedia(media: Media) {
        // For "a|b" stored, adding "b" yields "b|a": the old copy is filtered out and the id goes
        // to the front.
        if (media.type == MediaType.emoji) return // dont add emojis to recents

        val recents = getRecentGifIds().filter { it != media.id }.toMutableList()
        recents.add(0, media.id) // add latest to the beginning of the list
        // The list is capped at 10: with 10 stored and a new id added, the size reaches 11 and the
        // last, oldest id is dropped.
        if (recents.size > 10)
            recents.remove(recents.lastOrNull()) // remove last in list if it is more than 10

        (delegate as SharedPreferences)
            .edit()
            .putString("recent_gif_ids", recents.joinToString(separator = "|"))
            .apply()
    }

    override fun setExtras(extras: Bundle?) {
        ContentInfoApi.applyExtras(delegate as ContentInfo.Builder, extras)
    }

    override fun perform(view: View): Boolean {
        // The target index is one less than the current item of the pager passed in, and the
        // method returns true whatever the outcome.
        val currentItem = (view as ViewPager2).currentItem - 1
        val pager = (delegate as PagerAccessibilityProvider).viewPager as ViewPager2
        if (pager.H) {
            pager.d(currentItem, true)
        }
        return true
    }

    override fun getSupportedCodecs(): Array<VideoCodecInfo> {
        val factory: VideoEncoderFactory = synchronized(this) {
            if (delegate as SoftwareVideoEncoderFactory? == null) {
                delegate = SoftwareVideoEncoderFactory()
            }
            delegate as SoftwareVideoEncoderFactory
        }
        return factory.supportedCodecs
    }

    override fun indexAt(time: Long, periodDuration: Long): Long {
        return 0
    }

    override fun nextAvailableTime(periodDuration: Long, now: Long): Long {
        return -9223372036854775807L
    }

    override fun rangeAt(index: Long): UriRange {
        // Every index maps to the same stored range, which matches the single-segment answers
        // above.
        return (delegate as UriRange)
    }

    override fun getChildStart(view: View): Int {
        val layoutParams: ViewGroup.MarginLayoutParams = view.layoutParams as RecyclerLayoutParams
        // The start edge subtracts the left inset and margin: left 20, inset 4 and margin 8 give
        // 8.
        return view.left - (view.layoutParams as RecyclerLayoutParams).decorInsets.left - layoutParams.leftMargin
    }

    override fun setLinkUri(uri: Uri?) {
        ContentInfoApi.applyLinkUri(delegate as ContentInfo.Builder, uri)
    }

    override fun setFlags(flags: Int) {
        ContentInfoApi.applyFlags(delegate as ContentInfo.Builder, flags)
    }

    override fun teardown() {
        // nothing to tear down
    }

    override fun getParentStart(): Int {
        // The parent's usable span starts after the left padding and, in getParentEnd, ends before
        // the right padding.
        return (delegate as RecyclerLayoutManager).getPaddingLeft()
    }

    override fun firstAvailableIndex(periodDuration: Long, now: Long): Long {
        return 0
    }

    fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val state = delegate as ListDiffState
        val oldItem = state.oldList[oldItemPosition]
        val newItem = state.newList[newItemPosition]
        // When both items are present, contents match only if both id and content are equal.
        if (oldItem != null && newItem != null) {
            val x = oldItem as ListItem
            val y = newItem as ListItem
            return x.id == y.id && x.content == y.content
        }
        // Exactly one null item throws AssertionError, while two nulls count as the same.
        if (oldItem != null || newItem != null) {
            throw AssertionError()
        }
        return true
    }

    fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val state = delegate as ListDiffState
        val oldItem = state.oldList[oldItemPosition]
        val newItem = state.newList[newItemPosition]
        if (oldItem != null && newItem != null) {
            val x = oldItem as ListItem
            val y = newItem as ListItem
            return x.id == y.id
        }
        // Unlike areContentsTheSame, a single null item returns false here instead of throwing.
        return oldItem == null && newItem == null
    }

    fun balance(root: ByteSequence) {
        // Balanced nodes are merged onto the shared stack, and unbalanced ropes are split so that
        // their leaves arrive left to right through the recursion at the end.
        if (root.isBalanced()) {
            val size = root.size()
            val depths = RopeSequence.minLengthByDepth
            var depth = Arrays.binarySearch(depths, size)
            // This turns a miss into the index of the largest entry below size: if size lies
            // between depths[k] and depths[k+1], binarySearch gives -k-2, the increment gives
            // -k-1, and negating and subtracting 1 gives k.
            if (depth < 0) {
                depth++
                depth = -depth - 1
            }
            val nextLength = depths[depth + 1]
            val stack = delegate as Stack<ByteSequence>
            // A merge is needed only when the top of the stack is shorter than the minimum length
            // for the next depth; otherwise root is pushed as it is.
            if (!stack.isEmpty() && stack.peek().size() < nextLength) {
                val currentLength = depths[depth]
                var left: ByteSequence = stack.pop()
                // Earlier pieces from the stack go on the left, so the joined rope keeps the
                // original byte order.
                while (!stack.isEmpty() && stack.peek().size() < currentLength) {
                    val next = stack.pop()
                    left = RopeSequence(next, left)
                }
                var rope = RopeSequence(left, root)
                // The rope keeps absorbing stack entries while the top is shorter than the minimum
                // length one depth above the rope's own.
                while (!stack.isEmpty()) {
                    val lengths = RopeSequence.minLengthByDepth
                    var ropeDepth = Arrays.binarySearch(lengths, rope.totalLength)
                    if (ropeDepth < 0) {
                        ropeDepth++
                        ropeDepth = -ropeDepth - 1
                    }
                    ropeDepth++
                    val limit = lengths[ropeDepth]
                    if (stack.peek().size() >= limit) {
                        break
                    }
                    val next = stack.pop()
                    rope = RopeSequence(next, rope)
                }
                stack.push(rope)
                return
            }
            stack.push(root)
        } else {
            // Any unbalanced node that is not a rope has no children to recurse into, so it is
            // rejected.
            if (root !is RopeSequence) {
                val type = root.javaClass.toString()
                val length = type.length + 49
                val message = ErrorMessages.concat(
                    StringBuilder(length),
                    "Has a new type of ByteString been created? Found ",
                    type
                )
                throw IllegalArgumentException(message)
            }
            // Left before right makes the leaves reach the stack in sequence order.
            balance(root.left)
            balance(root.right)
        }
    }

    fun createSession(config: SessionConfig): Session {
        val info = SessionInfo(config.id, config.store, config.name, config.monitor)
        // Each session gets its own new single-thread executor, which this method never shuts
        // down.
        val executor = Executors.newSingleThreadExecutor()
        val timings = SessionTimings(config.startDelay, config.repeatDelay, config.timeout)
        return Session(info, config.options, timings, config.extras, config.monitor, executor)
    }

    fun checkChangePayload(oldItemPosition: Int, newItemPosition: Int) {
        val state = delegate as ListDiffState
        val oldItem = state.oldList[oldItemPosition]
        val newItem = state.newList[newItemPosition]
        // This only checks that both items exist; it returns nothing and throws AssertionError if
        // either is null.
        if (oldItem == null || newItem == null) {
            throw AssertionError()
        }
    }

    override fun isExplicit(): Boolean {
        return true
    }

    fun getRecentGifIds(): List<String> {
        val savedRecent = (delegate as SharedPreferences).getString("recent_gif_ids", null)
        // A missing or empty value gives an empty list, and "a|b" gives [a, b].
        val recents =
            if (savedRecent.isNullOrEmpty()) listOf() else savedRecent.split("|")
        return recents
    }

    override fun firstIndex(): Long {
        return 0
    }

    override fun getParentEnd(): Int {
        val manager = delegate as RecyclerLayoutManager
        // For a width of 1080 and right padding 16, the end is 1064.
        return manager.width - manager.getPaddingRight()
    }

    override fun count(periodDuration: Long): Long {
        return 1
    }

    companion object {
        /**
         * Kind 1 gives the private recents preferences that the GIF methods use; any other kind
         * gives a CacheDirectory bound to this context.
         */
        private fun delegateFor(context: Context, kind: Int): Any = when (kind) {
            1 -> context.getSharedPreferences("giphy_recents_file", Context.MODE_PRIVATE)

            else -> {
                val directory = CacheDirectory()
                directory.context = context
                directory.name = "image_manager_disk_cache"
                directory
            }
        }

        /**
         * Kind 15 feeds balance, 17 feeds release, and 10 gives a nested holder of kind 8, whose
         * own delegate falls to the default BoundedCache. Any unlisted kind also gets
         * BoundedCache(500L).
         */
        private fun delegateFor(kind: Int): Any = when (kind) {
            10 -> MultiHolder(8)
            12 -> SessionFactory(2)
            15 -> Stack<ByteSequence>()
            17 -> {
                // reads the shared character table before the queue is created
                val chars = Util.hexChars
                ArrayDeque<PooledReader>(0)
            }

            29 -> SparseArray<Any>()
            else -> BoundedCache(500L)
        }
    }
}
