/*
 * Packs many callbacks and adapters into one class: the kind value chooses the behaviour, and the
 * single payload field holds the state, with its runtime type fixed by whichever constructor built
 * the holder. Most members cast payload to the type their role expects, so calling a member that
 * does not match the holder's kind fails with a ClassCastException. The reflection visitor turns
 * descriptors into property and function objects over the container in payload. The timestamp
 * members combine an array of providers. The Firebase and Retrofit callbacks feed fetched data
 * into the screen held in payload, using kind 26 or 27 to pick a screen and falling back to the
 * notifications or login screen otherwise.
 */
package app.holder2

import accessibility.ViewCommand
import analytics.AnalyticsService
import analytics.ConsentSource
import analytics.ConsentType
import android.app.ActivityManager
import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.RemoteException
import android.util.Log
import android.view.Choreographer
import android.view.ContentInfo
import android.view.View
import android.view.WindowInsetsController
import android.widget.Toast
import androidx.viewpager2.widget.ViewPager2
import app.task.Task2
import app.comments.adapters.MultiViewAdapter
import backhandler.BackPressHandler
import binaryclass.AnnotationArgumentVisitor
import binaryclass.ClassVisitor
import boundary.BoundaryReflection
import com.dorrebex.aima.Activities.CheckMapActivity
import com.dorrebex.aima.Activities.Comments_Post
import com.dorrebex.aima.Activities.Login
import com.dorrebex.aima.Activities.NotificationAct
import com.dorrebex.aima.MainActivity
import com.dorrebex.aima.Model_Apis.ApiResponse
import com.dorrebex.aima.Model_Apis.ApiService
import com.dorrebex.aima.Model_Apis.BoundaryData
import com.dorrebex.aima.Model_Apis.RetrofitClient
import com.dorrebex.aima.Models.CommentModel
import com.dorrebex.aima.Models.NotificationModel
import com.facebook.react.bridge.UiThreadUtil
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.internal.maps.zza
import com.google.android.gms.internal.maps.zzac
import com.google.android.gms.internal.maps.zzc
import com.google.android.gms.internal.measurement.zzs
import com.google.android.gms.internal.measurement.zzv
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import descriptorimpl.PropertyGetterDescriptor
import descriptorimpl.PropertySetterDescriptor
import descriptorimpl.ReceiverParameterDescriptor
import descriptorimpl.ValueParameterDescriptor
import descriptors.ClassDescriptor
import descriptors.ConstructorDescriptor
import descriptors.DescriptorVisitor
import descriptors.FunctionDescriptor
import descriptors.ModuleDescriptor
import descriptors.PackageFragmentDescriptor
import descriptors.PackageFragmentProvider
import descriptors.PackageViewDescriptor
import descriptors.PropertyDescriptor
import descriptors.TypeParameterDescriptor
import deserialization.ClassData
import deserialization.ClassDataFinder
import deserialized.DeserializedPackage
import dialogs.Alerts
import dynamic.ObjectWrapperStub
import imagecache.LruMemoryCache
import insets.LegacyInsetsController
import kotlin.jvm.internal.Ref
import lifecycle.Releasable
import listeners.ClickHandler
import mapdelegate.MapDelegate
import maperrors.RemoteCallException
import mapmodel.PolygonSpec
import media.MediaParserException
import metadata.AnnotationIds
import names.ClassId
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface
import org.xmlpull.v1.XmlPullParserException
import org.xmlpull.v1.XmlPullParserFactory
import pager.PagerAccessibility
import pool.Pool
import reactbridge.InstanceManager
import reflection.DeclarationContainer
import reflection.FunctionImpl
import reflection.MutableProperty0Impl
import reflection.MutableProperty1Impl
import reflection.MutableProperty2Impl
import reflection.Property0Impl
import reflection.Property1Impl
import reflection.Property2Impl
import runtime.ReflectionError
import sources.SourceElement
import streaming.Manifest
import streaming.ManifestParser
import support.CameraUpdates
import support.PackageFragments
import typealiases.TypeAliasDescriptor
import upstream.SourceInputStream
import upstream.StreamParser
import viewcompat.ContentInfoWrapper
import viewcompat.InsetsControllerHolder
import webkit.WebViewFactoryAdapter
import java.io.IOException
import java.util.Collections
import java.util.EnumMap

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

// The kind selects which of the merged roles this holder plays; the payload type depends on it.
class KindHolder(@JvmField var payload: Any?, val kind: Int) : TimestampProvider, ContentInfoWrapper, ViewCommand,
    BackPressHandler, WebViewFactoryAdapter, ClassDataFinder, Releasable, StreamParser, zzv, DescriptorVisitor,
    ClassVisitor, Callback<Any>, ValueEventListener {

    /**
     * Leaves payload null and ignores flag. With a null payload, checkSameThread records the
     * calling thread on its first call, while members that cast payload to a non-null type throw.
     */
    constructor(kind: Int, flag: Boolean) : this(null, kind)

    /**
     * Kind 22 marks a declaration container, which visitProperty and visitFunction pass to each
     * reflection object they build.
     */
    constructor(container: DeclarationContainer) : this(container, 22)

    /**
     * Picks the payload from the kind alone: 9 gives a Pool(5), 15 an XML parser factory used by
     * parse, 18 an empty consent map, 21 the Choreographer of the calling thread, and any other
     * kind a fresh Task2 for setException. Choreographer.getInstance is per thread, so kind 21
     * must be built on a thread that has a Looper.
     */
    constructor(kind: Int) : this(
        when (kind) {
            9 -> Pool(5)
            15 -> try {
                XmlPullParserFactory.newInstance()
            } catch (e: XmlPullParserException) {
                // A factory creation failure is rethrown unchecked with the original error as its
                // cause, so this constructor declares no checked exception.
                throw RuntimeException("Couldn't create XmlPullParserFactory instance", e)
            }
            18 -> EnumMap<ConsentType, ConsentSource>(ConsentType::class.java)
            21 -> Choreographer.getInstance()
            else -> Task2()
        },
        kind
    )

    /**
     * Copies the given map into a new EnumMap, so later putSource or putSourceCode calls on this
     * holder never change the caller's map.
     */
    constructor(map: EnumMap<ConsentType, ConsentSource>) :
            this(EnumMap<ConsentType, ConsentSource>(ConsentType::class.java).apply { this.putAll(map) }, 18)

    // Memory cache sized to a seventh of the app's memory class (large heap if requested).
    constructor(context: Context) : this(
        (context.getSystemService("activity") as ActivityManager).let { activityManager ->
            LruMemoryCache(
                ((if ((context.applicationInfo.flags and ApplicationInfo.FLAG_LARGE_HEAP) != 0) activityManager.largeMemoryClass
                else activityManager.memoryClass) * 1048576L / 7L).toInt()
            )
        },
        16
    )

    /**
     * Wraps the view's insets control: from API 30 an InsetsControllerHolder that keeps the view
     * as hostView, below that a LegacyInsetsController. Both are kind 3, the same kind as the
     * WindowInsetsController constructor below.
     */
    constructor(view: View) : this(
        if (Build.VERSION.SDK_INT >= 30) InsetsControllerHolder(view, 22).also { it.hostView = view }
        else LegacyInsetsController(view, 22),
        3
    )

    /**
     * Builds the same holder type with no view, setting the platform controller directly instead
     * of through hostView.
     */
    constructor(windowInsetsController: WindowInsetsController) :
            this(InsetsControllerHolder(null, 22).also { it.insetsController = windowInsetsController }, 3)

    /**
     * Keeps only the bytes as payload; id is not stored anywhere.
     */
    constructor(id: String, data: ByteArray) : this(data, 1)

    /**
     * Kind 2 holds a platform ContentInfo, which contentInfo, source2, clip2, flags2 and toString
     * all read from.
     */
    constructor(info: ContentInfo) : this(info, 2)

    companion object {
        var sharedInstance: KindHolder? = null
    }

    private fun handleError(error: DatabaseError) {
    }

    override val contentInfo: ContentInfo
        get() = payload as ContentInfo

    /**
     * Builds a new pull parser from the factory in payload on each call and passes null as the
     * encoding, so the parser detects it from the stream. It then hands the parser to a
     * ManifestParser keyed by the URI string. XML syntax errors become
     * MediaParserException.malformed, while an IOException from reading the stream passes through
     * unchanged.
     */
    @Throws(IOException::class)
    override fun parse(uri: Uri, input: SourceInputStream): Any {
        try {
            val xmlPullParser = (payload as XmlPullParserFactory).newPullParser()
            xmlPullParser.setInput(input, null)
            return ManifestParser(uri.toString()).parse(xmlPullParser) as Manifest
        } catch (e: XmlPullParserException) {
            throw MediaParserException.malformed(null, e)
        }
    }

    override fun visitTypeAlias(descriptor: TypeAliasDescriptor, data: Any?): Any? {
        return null
    }

    /**
     * Chooses the reflection class by mutability and by how many receivers the property has,
     * counting the dispatch and extension receivers once each. For example, a var declared as an
     * extension inside a class has both receivers, so receiverCount is 2 and a
     * MutableProperty2Impl is returned. A top-level val has neither and yields Property0Impl.
     */
    override fun visitProperty(descriptor: PropertyDescriptor, data: Any?): Any? {
        val receiverCount = (if (descriptor.dispatchReceiverParameter != null) 1 else 0) +
                (if (descriptor.extensionReceiverParameter != null) 1 else 0)
        val isVar = descriptor.isVar
        val container = payload as DeclarationContainer
        if (isVar) {
            if (receiverCount == 0) {
                return MutableProperty0Impl(container, descriptor)
            }
            if (receiverCount == 1) {
                return MutableProperty1Impl(container, descriptor)
            }
            if (receiverCount == 2) {
                return MutableProperty2Impl(container, descriptor)
            }
        } else {
            if (receiverCount == 0) {
                return Property0Impl(container, descriptor)
            }
            if (receiverCount == 1) {
                return Property1Impl(container, descriptor)
            }
            if (receiverCount == 2) {
                return Property2Impl(container, descriptor)
            }
        }
        throw ReflectionError("Unsupported property: $descriptor", 2)
    }

    /**
     * Returns the smallest minTimestamp among the providers, ignoring any that report
     * Long.MIN_VALUE. Long.MAX_VALUE is only a starting value and is turned back into MIN_VALUE
     * when no provider reported a value. For providers reporting 500, MIN_VALUE and 300 the result
     * is 300; for an empty array it is MIN_VALUE.
     */
    override val minTimestamp: Long
        get() {
            var timestampUs = Long.MAX_VALUE
            for (timestampProvider in (payload as Array<TimestampProvider>)) {
                val providerTimestampUs: Long = timestampProvider.minTimestamp
                if (providerTimestampUs != Long.MIN_VALUE) {
                    timestampUs = Math.min(timestampUs, providerTimestampUs)
                }
            }
            return if (timestampUs == Long.MAX_VALUE) Long.MIN_VALUE else timestampUs
        }

    override fun visitModule(descriptor: ModuleDescriptor, data: Any?): Any? {
        return null
    }

    /**
     * Forwards the same position to each provider in array order; nothing is combined or returned.
     */
    override fun reevaluate(positionUs: Long) {
        for (timestampProvider in (payload as Array<TimestampProvider>)) {
            timestampProvider.reevaluate(positionUs)
        }
    }

    /**
     * Binds the holder to the first thread that calls it by storing that Thread in payload. On
     * this call and every later one, it passes to d_2.c whether the current thread is the bound
     * thread.
     */
    fun checkSameThread() {
        val thread = Thread.currentThread()
        if (payload as Thread? == null) {
            payload = thread
        }
        com.bumptech.glide.d_2.c(payload as Thread? == thread)
    }

    override fun visitValueParameter(descriptor: ValueParameterDescriptor, data: Any?): Any? {
        return null
    }

    override fun visitReceiverParameter(descriptor: ReceiverParameterDescriptor, data: Any?): Any? {
        return null
    }

    /**
     * Setters, getters and constructors all go through visitFunction, so each becomes a
     * FunctionImpl over the same container.
     */
    override fun visitPropertySetter(descriptor: PropertySetterDescriptor, data: Any?): Any? {
        return visitFunction(descriptor, data)
    }

    /**
     * Completes the Task2 in payload with an error at most once. Under the task lock it marks
     * completion, stores the error, wakes threads waiting on the lock and runs continuations while
     * still holding the lock. If the task was already completed, the lock is released and
     * IllegalStateException is thrown, leaving the earlier result in place.
     */
    fun setException(e: Exception) {
        val task = payload as Task2
        synchronized(task.lock) {
            if (!task.completed) {
                task.completed = true
                task.error = e
                (task.lock as Object).notifyAll()
                task.runContinuations()
                return
            }
        }
        throw IllegalStateException("Cannot set the error on a completed task.")
    }

    /**
     * Maps a numeric code to a consent source and stores it for the type: -30 gives TCF, -20 and 0
     * give API, -10 gives MANIFEST, and 30 gives INITIALIZATION. Any other code stores UNSET. An
     * existing entry for the type is always replaced.
     */
    fun putSourceCode(type: ConsentType, code: Int) {
        var source = ConsentSource.UNSET
        if (code != -30) {
            if (code != -20) {
                if (code == -10) {
                    source = ConsentSource.MANIFEST
                } else if (code != 0) {
                    if (code == 30) {
                        source = ConsentSource.INITIALIZATION
                    }
                } else {
                    source = ConsentSource.API
                }
            } else {
                source = ConsentSource.API
            }
        } else {
            source = ConsentSource.TCF
        }
        (payload as EnumMap<ConsentType, ConsentSource>).put(type, source)
    }

    /**
     * Stores the source as given, replacing any earlier entry for the type; toString reads these
     * entries back in ConsentType order.
     */
    fun putSource(type: ConsentType, source: ConsentSource) {
        (payload as EnumMap<ConsentType, ConsentSource>).put(type, source)
    }

    override fun visitTypeParameter(descriptor: TypeParameterDescriptor, data: Any?): Any? {
        return null
    }

    /**
     * Does nothing, so it can be called any number of times.
     */
    override fun release() {
    }

    override val source2: Int
        get() = (payload as ContentInfo).source

    override val clip2: ClipData?
        get() = (payload as ContentInfo).clip

    /**
     * Takes the target index from the ViewPager2 passed in, one past its current item, but moves
     * the pager reached through the PagerAccessibility in payload. The move is requested only when
     * that pager's H is true; the method returns true either way.
     */
    override fun perform(view: View): Boolean {
        val index = (view as ViewPager2).currentItem + 1
        val viewPager = (payload as PagerAccessibility).viewPager as ViewPager2
        if (viewPager.H) {
            viewPager.d(index, true)
        }
        return true
    }

    /**
     * Reads the converter from the boundary factory in payload and passes it through
     * BoundaryReflection.castTo with the compat interface class before returning it.
     */
    override fun getWebkitToCompatConverter(): WebkitToCompatConverterBoundaryInterface {
        return BoundaryReflection.castTo(
            WebkitToCompatConverterBoundaryInterface::class.java,
            (payload as WebViewProviderFactoryBoundaryInterface).webkitToCompatConverter
        ) as WebkitToCompatConverterBoundaryInterface
    }

    /**
     * Sets the shared boolean in payload when the annotation's class id equals
     * AnnotationIds.markerId; nothing here ever resets it to false. No argument visitor is
     * returned for any annotation.
     */
    override fun visitAnnotation(classId: ClassId, source: SourceElement): AnnotationArgumentVisitor? {
        if (classId == AnnotationIds.markerId) {
            (payload as Ref.BooleanRef).element = true
        }
        return null
    }

    override fun visitClass(descriptor: ClassDescriptor, data: Any?): Any? {
        return null
    }

    /**
     * Must run on the UI thread, which UiThreadUtil checks before the handler is read. When the
     * instance manager has no default back handler, the call does nothing.
     */
    override fun invokeDefaultOnBackPressed() {
        val instanceManager = payload as InstanceManager
        UiThreadUtil.assertOnUiThread()
        val backHandler = instanceManager.defaultBackHandler
        backHandler?.invokeDefaultOnBackPressed()
    }

    override fun visitPropertyGetter(descriptor: PropertyGetterDescriptor, data: Any?): Any? {
        return visitFunction(descriptor, data)
    }

    /**
     * Uses the same scan as minTimestamp but over each provider's maxTimestamp: the smallest
     * reported value, or Long.MIN_VALUE if no provider reports one. advanceTo uses this value as
     * the next timestamp to step toward.
     */
    override val maxTimestamp: Long
        get() {
            var timestampUs = Long.MAX_VALUE
            for (timestampProvider in (payload as Array<TimestampProvider>)) {
                val providerTimestampUs: Long = timestampProvider.maxTimestamp
                if (providerTimestampUs != Long.MIN_VALUE) {
                    timestampUs = Math.min(timestampUs, providerTimestampUs)
                }
            }
            return if (timestampUs == Long.MAX_VALUE) Long.MIN_VALUE else timestampUs
        }

    /**
     * Looks through each package fragment that the provider in payload has for the class's
     * package, asking only deserialized fragments and skipping other fragment types. The first
     * non-null ClassData wins. Returns null when no fragment knows the class.
     */
    override fun findClassData(classId: ClassId): ClassData? {
        val packageFqName = classId.packageFqName
        for (fragment in PackageFragments.collect(payload as PackageFragmentProvider, packageFqName)) {
            if (fragment is DeserializedPackage) {
                val classData = fragment.classDataFinder.findClassData(classId)
                if (classData != null) {
                    return classData
                }
            }
        }
        return null
    }

    /**
     * Repeatedly advances providers toward positionUs until a full pass makes no progress. Each
     * pass takes the smallest maxTimestamp as the next target and advances every provider that
     * sits at that target or already at or before positionUs. The loop ends early when no provider
     * reports a timestamp. Returns true if any provider advanced in any pass.
     */
    override fun advanceTo(positionUs: Long): Boolean {
        var advanced = false
        var progressed: Boolean
        do {
            val nextTimestampUs = maxTimestamp
            if (nextTimestampUs == Long.MIN_VALUE) {
                return advanced
            }
            progressed = false
            for (timestampProvider in (payload as Array<TimestampProvider>)) {
                val providerTimestampUs = timestampProvider.maxTimestamp
                // Example: with positionUs 1000 and providers at 400 and 2000, only the 400
                // provider advances. If it then reports 900, the next pass advances it again. The
                // 2000 provider is advanced only once it becomes the smallest reported timestamp,
                // for instance after the other reports MIN_VALUE.
                if (providerTimestampUs == nextTimestampUs ||
                    (providerTimestampUs != Long.MIN_VALUE && providerTimestampUs <= positionUs)
                ) {
                    progressed = progressed or timestampProvider.advanceTo(positionUs)
                }
            }
            advanced = advanced or progressed
        } while (progressed)
        return advanced
    }

    /**
     * Kind 27 ignores cancellation. Every other kind treats payload as the notifications screen,
     * hides its progress bar and shows the database error message.
     */
    override fun onCancelled(error: DatabaseError) {
        when (kind) {
            27 -> {
            }
            else -> {
                val notificationAct = payload as NotificationAct
                notificationAct.binding.progressBar.visibility = View.GONE
                Toast.makeText(notificationAct, error.message, Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun onDataChange(snapshot: DataSnapshot) {
        when (kind) {
            // Rebuilds the comment list on every change. Each child that maps to a CommentModel
            // gets its key as comment id and the screen's postId, and children that map to null
            // are skipped. A new adapter is created and attached each time rather than updating
            // the previous one.
            27 -> {
                val exists = snapshot.exists()
                val commentsPost = payload as Comments_Post
                // Cleared before the existence check, so a missing snapshot leaves an empty list.
                commentsPost.commentList.clear()
                if (exists) {
                    val postId = commentsPost.postId
                    for (child in snapshot.children) {
                        val value = child.getValue(CommentModel::class.java)
                        if (value != null) {
                            value.setCommentId(child.key)
                            value.setCommentedBy(value.getCommentedBy())
                            value.setPostId(postId)
                            commentsPost.commentList.add(value)
                        }
                    }
                    val comments = commentsPost.commentList
                    val adapter = MultiViewAdapter(0)
                    adapter.items = comments
                    adapter.activity = commentsPost
                    adapter.auth = FirebaseAuth.getInstance()
                    adapter.database = FirebaseDatabase.getInstance()
                    adapter.apiService = RetrofitClient.getClient().createService() as ApiService
                    commentsPost.adapter = adapter
                    commentsPost.binding.recyclerView.adapter = adapter
                    commentsPost.adapter.notifyDataSetChanged()
                    commentsPost.binding.noCommentsText.visibility = View.GONE
                } else {
                    // When no data exists, the adapter may never have been created, so it is
                    // notified only if present; the list was already cleared above.
                    commentsPost.adapter?.notifyDataSetChanged()
                    commentsPost.binding.noCommentsText.visibility = View.VISIBLE
                }
            }
            else -> {
                // Any kind other than 27 fills the notifications screen in the same way, then
                // reverses the list so the last child read is shown first.
                val notificationAct = payload as NotificationAct
                notificationAct.notificationList.clear()
                if (snapshot.exists()) {
                    for (child in snapshot.children) {
                        val value = child.getValue(NotificationModel::class.java)
                        if (value != null) {
                            value.setNotificationId(child.key)
                            value.setId(value.getId())
                            value.setType(value.getType())
                            value.setSeen(value.getSeen())
                            value.setNotifyAt(value.getNotifyAt())
                            value.setNotifyBy(value.getNotifyBy())
                            notificationAct.notificationList.add(value)
                        }
                    }
                    Collections.reverse(notificationAct.notificationList)
                    val notifications = notificationAct.notificationList
                    val adapter = MultiViewAdapter(1)
                    adapter.items = notifications
                    adapter.activity = notificationAct
                    adapter.apiService = RetrofitClient.getClient().createService() as ApiService
                    notificationAct.adapter = adapter
                    notificationAct.binding.recyclerView.adapter = adapter
                    notificationAct.adapter.notifyDataSetChanged()
                    // noNotificationsText is hidden whenever the snapshot exists, even if every
                    // child mapped to null and the list ended up empty; in that case only
                    // actionText reflects the empty list.
                    notificationAct.binding.noNotificationsText.visibility = View.GONE
                    notificationAct.binding.progressBar.visibility = View.GONE
                    if (notificationAct.notificationList.isEmpty()) {
                        notificationAct.binding.actionText.visibility = View.GONE
                    } else {
                        notificationAct.binding.actionText.visibility = View.VISIBLE
                    }
                } else {
                    // Without data, the empty-state text is shown and both the action text and the
                    // progress bar are hidden.
                    notificationAct.adapter?.notifyDataSetChanged()
                    notificationAct.binding.actionText.visibility = View.GONE
                    notificationAct.binding.progressBar.visibility = View.GONE
                    notificationAct.binding.noNotificationsText.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Every function-like descriptor becomes a FunctionImpl over the container held in payload.
     */
    override fun visitFunction(descriptor: FunctionDescriptor, data: Any?): Any? {
        return FunctionImpl(payload as DeclarationContainer, descriptor)
    }

    /**
     * Returns true as soon as any provider is active, and false for an empty array.
     */
    override fun isActive(): Boolean {
        for (timestampProvider in (payload as Array<TimestampProvider>)) {
            if (timestampProvider.isActive()) {
                return true
            }
        }
        return false
    }

    override fun visitConstructor(descriptor: ConstructorDescriptor, data: Any?): Any? {
        return visitFunction(descriptor, data)
    }

    /**
     * Kind 26 reports network failures on the map screen with a long toast. Other kinds treat
     * payload as the login screen and hide its loading indicator before showing a short toast.
     */
    override fun onFailure(call: Call<Any>, t: Throwable) {
        when (kind) {
            26 -> {
                Toast.makeText(payload as CheckMapActivity, t.localizedMessage, Toast.LENGTH_LONG).show()
            }
            else -> {
                val login = payload as Login
                login.binding.pbLoading.visibility = View.GONE
                Toast.makeText(login, t.localizedMessage, Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun getSupportedFeatures2(): Array<String> {
        return (payload as WebViewProviderFactoryBoundaryInterface).supportedFeatures
    }

    /**
     * Kind 18 renders the consent map as "1" followed by each ConsentType's source code in enum
     * order, writing UNSET's code for types with no entry. Kind 2 wraps the ContentInfo's own
     * text, and other kinds fall back to the default Object text.
     */
    override fun toString(): String {
        return when (kind) {
            2 -> "ContentInfoCompat{" + (payload as ContentInfo) + "}"
            18 -> {
                val builder = StringBuilder("1")
                for (type in ConsentType.values()) {
                    var source = (payload as EnumMap<ConsentType, ConsentSource>).get(type)
                    if (source == null) {
                        source = ConsentSource.UNSET
                    }
                    builder.append(source.code)
                }
                builder.toString()
            }
            else -> super.toString()
        }
    }

    /**
     * Kind 26 handles the boundary response for the map screen, and any other kind handles a login
     * response. For kind 26, a failed HTTP status or a null body does nothing at all, not even
     * setting the button listener.
     */
    override fun onResponse(call: Call<Any>, response: Response<Any>) {
        when (kind) {
            26 -> {
                if (response.isSuccessful()) {
                    val body = response.body()
                    if (body != null) {
                        val data = body as BoundaryData
                        // status, and show further down, must be non-null here, since the !!
                        // operators throw otherwise. Both comparisons ignore case.
                        val isSuccess = data.status!!.equals("success", ignoreCase = true)
                        val checkMap = payload as CheckMapActivity
                        if (isSuccess) {
                            if (data.show!!.equals("yes", ignoreCase = true)) {
                                // Convert the list data into a list of LatLng points to form the boundary polygon
                                val latLngPoints = ArrayList<LatLng>()
                                for (point in data.data) {
                                    // Points whose latitude or longitude does not parse as a
                                    // number are dropped silently, so the polygon may have fewer
                                    // points than the response.
                                    try {
                                        val lat = point.latitude.toDouble()
                                        val lon = point.longitude.toDouble()
                                        latLngPoints.add(LatLng(lat, lon))
                                    } catch (e: NumberFormatException) {
                                    }
                                }
                                // The converted list replaces boundaryCoordinates even when it is
                                // empty, before the emptiness check runs.
                                checkMap.boundaryCoordinates = latLngPoints
                                if (!latLngPoints.isEmpty()) {
                                    val map = checkMap.mMap
                                    // With no map yet, the points stay stored on the screen but
                                    // nothing is drawn; only a log line is written.
                                    if (map != null) {
                                        val delegate: zza = map.delegate as MapDelegate
                                        if (!checkMap.boundaryCoordinates.isEmpty()) {
                                            // Add the boundary polygon to the map
                                            val points = checkMap.boundaryCoordinates
                                            // The spec gets every boundary point, then a blue
                                            // outline, a transparent fill and z-index 1, before it
                                            // is sent through the map delegate. A RemoteException
                                            // from that call is rethrown as RemoteCallException.
                                            val polygonSpec = PolygonSpec()
                                            Preconditions.checkNotNull(points, "points must not be null.")
                                            for (point in points) {
                                                polygonSpec.points.add(point)
                                            }
                                            polygonSpec.strokeWidth = 15.0f
                                            polygonSpec.strokeColor = Color.BLUE
                                            polygonSpec.fillColor = Color.TRANSPARENT
                                            polygonSpec.zIndex = 1.0f
                                            try {
                                                val parcel = delegate.zza()
                                                zzc.zze(parcel, polygonSpec)
                                                val reply = delegate.zzH(10, parcel)
                                                val polygon = zzac.zzb(reply.readStrongBinder())
                                                reply.recycle()
                                                Preconditions.checkNotNull(polygon)
                                            } catch (e: RemoteException) {
                                                throw RemoteCallException(e)
                                            }

                                            // The bounds start empty: the infinite latitudes let
                                            // the first point set both south and north, and the
                                            // NaN longitudes mark that no longitude has been seen
                                            // yet.
                                            var south = Double.POSITIVE_INFINITY
                                            var north = Double.NEGATIVE_INFINITY
                                            var west = Double.NaN
                                            var east = Double.NaN
                                            for (point in checkMap.boundaryCoordinates) {
                                                Preconditions.checkNotNull(point, "point must not be null")
                                                val latitude = point.latitude
                                                south = Math.min(south, latitude)
                                                north = Math.max(north, latitude)
                                                val isFirst = west.isNaN()
                                                val longitude = point.longitude
                                                // When west is at most east, the span is plain and a
                                                // point is outside if it lies below west or above
                                                // east. When west is greater than east, the span
                                                // wraps, and a point is outside only if it lies
                                                // below west and also above east.
                                                if (isFirst) {
                                                    west = longitude
                                                    east = west
                                                } else if (if (west <= east) !(west <= longitude) || !(longitude <= east)
                                                    else !(west <= longitude) && !(longitude <= east)
                                                ) {
                                                    // Widen the longitude span on the side that needs less extension
                                                    if ((west - longitude + 360.0) % 360.0 < (longitude - east + 360.0) % 360.0) {
                                                        // Example: with west 170 and east 175, a point at
                                                        // -178 is 348 degrees past the west edge but only 7
                                                        // past the east edge, so east becomes -178. The span
                                                        // then wraps, with west greater than east.
                                                        west = longitude
                                                    } else {
                                                        east = longitude
                                                    }
                                                }
                                            }
                                            // Ensures at least one longitude was set before the
                                            // corners are built.
                                            Preconditions.checkArgument(!west.isNaN(), "no included points")
                                            // The southwest and northeast corners come from the
                                            // extremes found above, and east may be less than west
                                            // when the span wraps.
                                            val bounds = LatLngBounds(LatLng(south, west), LatLng(north, east))

                                            // Fit the camera to the polygon bounds
                                            val cameraUpdate = try {
                                                // The shared camera-update factory must be
                                                // initialized first, otherwise checkNotNull throws.
                                                // The update it returns for the bounds is then
                                                // applied to the map through the delegate, with
                                                // RemoteException wrapped as before.
                                                val factory = CameraUpdates.delegate
                                                Preconditions.checkNotNull(factory, "CameraUpdateFactory is not initialized")
                                                val parcel = factory.zza()
                                                zzc.zze(parcel, bounds)
                                                parcel.writeInt(100)
                                                val reply = factory.zzH(10, parcel)
                                                val wrapper = ObjectWrapperStub.asInterface(reply.readStrongBinder())
                                                reply.recycle()
                                                Preconditions.checkNotNull(wrapper)
                                                wrapper
                                            } catch (e: RemoteException) {
                                                throw RemoteCallException(e)
                                            }
                                            try {
                                                val parcel = delegate.zza()
                                                zzc.zzg(parcel, cameraUpdate)
                                                delegate.zzc(5, parcel)
                                            } catch (e: RemoteException) {
                                                throw RemoteCallException(e)
                                            }
                                        } else {
                                            Log.e("Map", "GoogleMap or boundary coordinates are not available.")
                                        }
                                    } else {
                                        Log.e("Map", "GoogleMap or boundary coordinates are not available.")
                                    }
                                } else {
                                    Toast.makeText(
                                        checkMap,
                                        "Failed to convert data to boundary points.",
                                        Toast.LENGTH_SHORT
                                    ).show()
                                }
                            } else {
                                // It returned success but the list is not to be shown
                                Toast.makeText(checkMap, "List is empty! ", Toast.LENGTH_SHORT).show()
                            }
                        } else {
                            // A non-success status is shown as the toast text itself.
                            Toast.makeText(checkMap, data.status, Toast.LENGTH_SHORT).show()
                        }
                        // The next button gets a new listener after any non-null body, whatever
                        // its status, carrying this holder and the response data.
                        checkMap.binding.btnNext.setOnClickListener(ClickHandler(2, this, data))
                    }
                }
            }
            else -> {
                // The loading indicator is hidden first, whatever the outcome.
                val login = payload as Login
                login.binding.pbLoading.visibility = View.GONE
                val raw = response.raw()
                if (raw.isSuccessful) {
                    // On an HTTP success the body is read as an ApiResponse. A status of success,
                    // ignoring case, opens MainActivity and finishes the login screen so it leaves
                    // the back stack; otherwise an alert shows the server's message.
                    val loginResponse = response.body() as ApiResponse
                    if (loginResponse.status!!.equals("success", ignoreCase = true)) {
                        login.startActivity(Intent(login, MainActivity::class.java))
                        login.finish()
                    } else {
                        Alerts.show(login, "Failed", loginResponse.message, "Okay")
                    }
                } else {
                    // Non-success HTTP codes show the raw response's status message, not the body.
                    Toast.makeText(login, raw.message(), Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    override fun visitPackageFragment(descriptor: PackageFragmentDescriptor, data: Any?): Any? {
        return null
    }

    override val flags2: Int
        get() = (payload as ContentInfo).flags

    override fun visitPackageView(descriptor: PackageViewDescriptor, data: Any?): Any? {
        return null
    }

    /**
     * Routes a message to one logger channel chosen by the level's ordinal: 0 gives debug, 1 the
     * error family, 3 verbose, 4 the warning family, and anything else info. Within the error and
     * warning families, isInternal takes precedence over isService, so an internal service message
     * goes to the internal channel.
     */
    override fun zza(level: zzs, message: String, args: List<Any?>, isInternal: Boolean, isService: Boolean) {
        val ordinal = level.ordinal
        val service = payload as AnalyticsService
        val channel = when (ordinal) {
            0 -> service.logger().debug
            1 -> if (isInternal) {
                service.logger().internalError
            } else if (!isService) {
                service.logger().error
            } else {
                service.logger().serviceError
            }
            4 -> if (isInternal) {
                service.logger().internalWarning
            } else if (!isService) {
                service.logger().warning
            } else {
                service.logger().serviceWarning
            }
            3 -> service.logger().verbose
            else -> service.logger().info
        }
        // Up to three arguments are passed one by one. With no arguments, or with more than three,
        // only the message is logged and the arguments are dropped.
        val size = args.size
        if (size != 1) {
            if (size != 2) {
                if (size != 3) {
                    channel.log(message)
                    return
                }
                channel.log(message, args[0], args[1], args[2])
                return
            }
            channel.log(message, args[0], args[1])
            return
        }
        channel.log(message, args[0])
    }
}
