/*
 * Groups unrelated helpers exposed to Java through @JvmStatic and @JvmField: search-bar focus and
 * query handling for GiphyMediaView, app-op permission checks, scroll-view command dispatch,
 * package-fragment lookup, theme-driven motion easing, reflective GlideModule loading and
 * conversion of sign-in data into React Native maps. The object's own state is refCount and the
 * two volatile cached fields. The search helpers cooperate: updateSearchState calls focusSearchBar
 * when the query empties while the keyboard is open, and LayoutChangeListener calls it when the
 * keyboard opens. resolveMotionEasing relies on isCallOf and parseControlPoint to parse string
 * easings.
 */
package giphy.ui.internal

import adapters.ListenerAdapter
import android.animation.TimeInterpolator
import android.app.AppOpsManager
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Path
import android.graphics.Point
import android.graphics.Rect
import android.os.Binder
import android.os.Build
import android.os.Bundle
import android.os.Process
import android.util.TypedValue
import android.view.View
import android.view.animation.AnimationUtils
import android.view.animation.Interpolator
import callbacks.EmojiCallback
import checks.DescriptionRenderer
import com.bumptech.glide.module.GlideModule
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.ReadableArray
import com.facebook.react.bridge.WritableMap
import com.facebook.react.uimanager.RootView
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import compat.AppOpsApi29Helper
import compat.AppOpsHelper
import content.ContentType
import descriptors.CachingFragmentProvider
import descriptors.FunctionDescriptor
import descriptors.PackageFragment
import descriptors.PackageFragmentProvider
import dialog.KeyboardState
import dialog.SearchBarController
import dialog.SearchTextState
import events.AnalyticsEvent
import interpolators.InterpolatorFactory
import java.lang.reflect.InvocationTargetException
import java.util.regex.Pattern
import logging.LogHolder
import messages.ErrorMessages
import names.FqName
import pathdata.PathData
import pathparser.PathParser
import scroll.ScrollEndParams
import scroll.ScrollToParams
import scroll.ScrollViewManager
import app.network.EventDispatcher
import app.network.SharedRegistry
import app.map.ThemeAttrs
import validation.ValidationException

object GiphyUiUtils {

    @JvmField
    var refCount = 0

    @JvmStatic
    fun decrementRefCount() {
        // The guard keeps the count from going below zero, so an extra decrement at zero does
        // nothing.
        if (refCount > 0) {
            refCount--
        }
    }

    @Volatile
    @JvmField
    var cachedDispatcher: EventDispatcher? = null

    @Volatile
    @JvmField
    var cachedRegistry: SharedRegistry? = null

    @JvmStatic
    fun GiphyMediaView.focusSearchBar() {
        val logger = LogHolder.logger
        logger.d("focusSearch")
        val listener = this.listener
        if (listener != null) {
            // The listener must be a ListenerAdapter whose owner is a SearchBarController;
            // anything else fails here with ClassCastException.
            val controller = (listener as ListenerAdapter).owner as SearchBarController
            logger.d("animateToOpen")
            val animator = controller.openAnimator
            // Animates the sheet from wherever it currently sits back to offset 0, so a
            // half-dragged sheet opens from its present position instead of jumping.
            animator.setFloatValues(controller.sheetOffset, 0.0f)
            animator.start()
        }
        // Runs whether or not a listener exists, so the selector is marked focused even when no
        // open animation plays.
        mediaSelectorView?.setSearchFocused(true)
    }

    @JvmStatic
    fun toEventBundles(events: ArrayList<AnalyticsEvent>): ArrayList<Bundle> {
        // Builds one Bundle per event, in list order, each holding only the type and timestamp; an
        // empty list gives an empty result.
        return events.mapTo(ArrayList<Bundle>()) { event ->
            Bundle().apply {
                putInt("event_type", event.type)
                putLong("event_timestamp", event.timestamp)
            }
        }
    }

    @JvmStatic
    fun GiphyMediaView.updateSearchState(query: String?, search: Boolean) {
        val empty = query.isNullOrEmpty()
        // The back button shows only while there is query text; both null and "" hide it.
        searchBackButton?.visibility = if (empty) View.GONE else View.VISIBLE
        // Typing any text while emoji content is shown switches to gif content and refreshes the
        // results.
        if (contentType == ContentType.emoji && (query?.length ?: 0) > 0) {
            contentType = ContentType.gif
            SearchBarUi.refreshContent(this)
        }
        // The query is applied in every case except one: text content in the create state with a
        // non-empty query and search false.
        if (contentType != ContentType.text || textState != SearchTextState.create || empty || search) EmojiCallback.applyQuery(this, query)
        if (empty) {
            // Clearing the query with the keyboard still open reopens and focuses the search bar.
            if (pKeyboardState == KeyboardState.OPEN) {
                focusSearchBar()
            }
            mediaSelectorView?.setKeyboardOpen(pKeyboardState == KeyboardState.OPEN)
        }
    }

    @JvmStatic
    @Throws(ValidationException::class)
    fun requireCondition(message: String, condition: Boolean) {
        // Throws on a false condition only; a true condition returns without side effects.
        if (!condition) throw ValidationException.create(message, null)
    }

    // Check for permission & appOp
    @JvmStatic
    fun checkAppOpPermission(context: Context, permission: String): Int {
        val myPid = Process.myPid()
        val myUid = Process.myUid()
        val myPkg = context.packageName
        // The manifest or runtime permission is checked first; only a granted permission goes on
        // to the app-op check.
        if (context.checkPermission(permission, myPid, myUid) == PackageManager.PERMISSION_DENIED) {
            return PackageManager.PERMISSION_DENIED
        }
        // A permission with no matching app op counts as granted once the plain permission check
        // passes.
        val op = AppOpsHelper.permissionToOp(permission) ?: return PackageManager.PERMISSION_GRANTED
        var pkg = myPkg
        // Without a package name, the first package registered for this uid is used; a uid with no
        // packages is treated as denied.
        if (myPkg == null) {
            val array = context.packageManager.getPackagesForUid(
                myUid
            )
            if (array == null || array.size <= 0) {
                return PackageManager.PERMISSION_DENIED
            }
            pkg = array[0]
        }
        val currentUid = Process.myUid()
        val currentPkg = context.packageName
        val mode = if (currentUid == myUid && currentPkg == pkg) {
            // From API 29 on, the op is checked for the calling uid first and, only if that is
            // allowed, again for this process's own uid and op package name; the first non-allowed
            // mode wins.
            if (Build.VERSION.SDK_INT >= 29) {
                val manager = AppOpsApi29Helper.getAppOpsManager(context)
                val uid = Binder.getCallingUid()
                val callingMode = AppOpsApi29Helper.checkOpNoThrow(manager, op, uid, pkg!!)
                if (callingMode == AppOpsManager.MODE_ALLOWED) AppOpsApi29Helper.checkOpNoThrow(
                    manager,
                    op,
                    myUid,
                    AppOpsApi29Helper.getOpPackageName(context)
                ) else callingMode
            } else {
                val manager = AppOpsHelper.getSystemService(context, AppOpsManager::class.java)
                AppOpsHelper.noteProxyOpNoThrow(manager, op, pkg!!)
            }
        } else {
            val manager = AppOpsHelper.getSystemService(context, AppOpsManager::class.java)
            AppOpsHelper.noteProxyOpNoThrow(manager, op, pkg!!)
        }
        // Returns -2, which differs from PERMISSION_DENIED (-1), so callers can tell an app-op
        // refusal from a missing permission.
        return if (mode != AppOpsManager.MODE_ALLOWED) -2 else PackageManager.PERMISSION_GRANTED
    }

    @JvmStatic
    fun receiveCommand(manager: ScrollViewManager, view: Any, command: Int, args: ReadableArray?) {
        com.bumptech.glide.d_2.e(manager)
        com.bumptech.glide.d_2.e(view)
        // Commands map as 1 scrollTo, 2 scrollToEnd and 3 flashScrollIndicators; any other number
        // throws IllegalArgumentException through require.
        when (command) {
            1 -> {
                com.bumptech.glide.d_2.e(args)
                scrollTo(manager, view, args!!)
            }
            2 -> {
                com.bumptech.glide.d_2.e(args)
                // The single argument for scrollToEnd is read as the animated flag.
                manager.scrollToEnd(view, ScrollEndParams(args!!.getBoolean(0)))
            }
            3 -> {
                manager.flashScrollIndicators(view)
                return
            }

            else -> require(false) {
                "Unsupported command %d received by %s."
                    .format(command, manager.javaClass.getSimpleName())
            }
        }
    }

    @JvmStatic
    fun scrollTo(manager: ScrollViewManager, view: Any, args: ReadableArray) {
        // The arguments are x and y in dips plus an animated flag; for example, if toPixelFromDip
        // returns 20.6, Math.round gives 21 pixels.
        val scrollX = Math.round(PixelUtil.toPixelFromDip(args.getDouble(0).toFloat()))
        val scrollY = Math.round(PixelUtil.toPixelFromDip(args.getDouble(1).toFloat()))
        manager.scrollTo(view, ScrollToParams(scrollX, scrollY, args.getBoolean(2)))
    }

    @JvmStatic
    fun receiveCommandByName(manager: ScrollViewManager, view: Any, command: String, args: ReadableArray?) {
        com.bumptech.glide.d_2.e(manager)
        com.bumptech.glide.d_2.e(view)
        // Same dispatch as receiveCommand but keyed by name; flashScrollIndicators takes no
        // arguments, and unknown names throw.
        when (command) {
            "scrollTo" -> {
                com.bumptech.glide.d_2.e(args)
                scrollTo(manager, view, args!!)
            }
            "flashScrollIndicators" -> manager.flashScrollIndicators(view)
            "scrollToEnd" -> {
                com.bumptech.glide.d_2.e(args)
                manager.scrollToEnd(view, ScrollEndParams(args!!.getBoolean(0)))
                return
            }

            else -> require(false) {
                "Unsupported command $command received by ${manager.javaClass.getSimpleName()}."
            }
        }
    }

    @JvmStatic
    fun collectFragments(provider: PackageFragmentProvider, fqName: FqName, dest: ArrayList<PackageFragment>) {
        // A caching provider fills dest itself; any other provider's list is appended, so existing
        // entries in dest are kept.
        if (provider is CachingFragmentProvider) provider.collectPackageFragments(fqName, dest) else dest.addAll(provider.getPackageFragments(fqName))
    }

    @JvmStatic
    fun getDescriptionUnlessExcluded(check: DescriptionRenderer, functionDescriptor: FunctionDescriptor): String? {
        // Returns the description only when the check fails; a passing descriptor gives null.
        return if (!check.check(functionDescriptor)) check.description else null
    }

    @JvmStatic
    fun hasNoFragments(provider: PackageFragmentProvider, fqName: FqName): Boolean {
        // Only a caching provider can answer without building a list; others have their full
        // fragment list collected just to test emptiness.
        return if (provider is CachingFragmentProvider) provider.isEmpty(fqName) else getPackageFragments(provider, fqName).isEmpty()
    }

    @JvmStatic
    fun getPackageFragments(provider: PackageFragmentProvider, fqName: FqName): ArrayList<PackageFragment> {
        val list = ArrayList<PackageFragment>()
        collectFragments(provider, fqName, list)
        return list
    }

    @JvmStatic
    fun resolveMotionEasing(context: Context, attr: Int, defaultInterpolator: Interpolator?): TimeInterpolator? {
        val value = TypedValue()
        // An attribute missing from the theme falls back to the default, which may be null.
        if (!context.theme.resolveAttribute(attr, value, true)) {
            return defaultInterpolator
        }
        // Only a resolved value of type 3 is accepted; any other type reaches the throw below.
        if (value.type == 3) {
            val string: String = value.string.toString()
            if (string.isCallOf("cubic-bezier") || string.isCallOf("path")) {
                return if (string.isCallOf("cubic-bezier")) {
                    // For "cubic-bezier(0.4,0,0.2,1)", skipping the name plus "(" and dropping ")"
                    // leaves "0.4,0,0.2,1", which splits into four points.
                    val controlPoints = Pattern.compile(",")
                        .split(string.substring("cubic-bezier".length + 1, string.length - 1))
                    require(controlPoints.size == 4) {
                        "Motion easing theme attribute must have 4 control points if using bezier curve format; instead got: " + controlPoints.size
                    }
                    InterpolatorFactory.createCubic(
                        parseControlPoint(0, controlPoints),
                        parseControlPoint(1, controlPoints),
                        parseControlPoint(2, controlPoints),
                        parseControlPoint(3, controlPoints)
                    )
                } else if (string.isCallOf("path")) {
                    // "path(M 0,0 L 1,1)" becomes "M 0,0 L 1,1", which is parsed into nodes and
                    // drawn into path.
                    val pathString =
                        string.substring("path".length + 1, string.length - 1)
                    val path = Path()
                    val parsePathData: Array<PathData> = PathParser.createNodes(pathString)
                    try {
                        PathData.nodesToPath(parsePathData, path)
                    } catch (e: RuntimeException) {
                        // Rethrows with the path text attached so a bad theme value can be found
                        // from the error.
                        throw RuntimeException("Error in parsing $pathString", e)
                    }
                    InterpolatorFactory.createFromPath(path)
                } else {
                    throw IllegalArgumentException("Invalid motion easing type: $string")
                }
            }
            // A value of type 3 that is not one of the two call forms is loaded as an interpolator
            // resource by its resource id.
            return AnimationUtils.loadInterpolator(context, value.resourceId)
        }
        throw IllegalArgumentException(
            "Motion easing theme attribute must be an @interpolator resource for ?attr/motionEasing*Interpolator attributes or a string for ?attr/motionEasing* attributes."
        )
    }

    @JvmStatic
    fun String.isCallOf(callName: String): Boolean {
        // Requires both the name with "(" at the start and ")" at the end, so "path" alone or
        // "path(x" return false.
        return startsWith("$callName(") && endsWith(")")
    }

    // Resolves a resource id attribute from the activity animation style
    @JvmStatic
    fun resolveAttrResourceId(context: Context, attr: Int): Int {
        val styledAttributes = context.obtainStyledAttributes(
            android.R.style.Animation_Activity,
            intArrayOf(attr)
        )
        // Returns -1 when the style does not define attr as a resource.
        val resId = styledAttributes.getResourceId(0, -1)
        // The TypedArray is recycled before returning so it is released even though only one value
        // is read.
        styledAttributes.recycle()
        return resId
    }

    @JvmStatic
    fun loadClassOrNull(loader: ClassLoader, name: String): Class<*>? {
        return try {
            // Passing false loads the class without running its static initializers; an absent
            // class gives null instead of an exception.
            Class.forName(name, false, loader)
        } catch (e: ClassNotFoundException) {
            null
        }
    }

    // Returns the attribute's integer value, or the default when it isn't an integer
    @JvmStatic
    fun resolveIntAttr(context: Context, attr: Int, defaultValue: Int): Int {
        val value = ThemeAttrs.resolveTypedValue(context, attr)
        return if (value != null && value.type == 16) value.data else defaultValue
    }

    @JvmStatic
    fun instantiateGlideModule(className: String): GlideModule {
        val value = try {
            // This overload initializes the class, so its static initializers run here.
            Class.forName(className)
        } catch (e: ClassNotFoundException) {
            throw IllegalArgumentException(
                "Unable to find GlideModule implementation", e
            )
        }
        val module = try {
            // Requires an accessible no-argument constructor; each of the four reflective failures
            // is wrapped by throwInstantiationError.
            value.getDeclaredConstructor().newInstance()
        } catch (e: InstantiationException) {
            throwInstantiationError(value, e)
        } catch (e: IllegalAccessException) {
            throwInstantiationError(value, e)
        } catch (e: NoSuchMethodException) {
            throwInstantiationError(value, e)
        } catch (e: InvocationTargetException) {
            throwInstantiationError(value, e)
        }
        // A class that loads and constructs but is not a GlideModule is rejected after
        // construction.
        if (module !is GlideModule) {
            RuntimeException("Expected instanceof GlideModule, but found: $module").let { throw it }
        }
        return module
    }

    @JvmStatic
    fun throwInstantiationError(moduleClass: Class<*>, e: ReflectiveOperationException): Nothing {
        throw RuntimeException(
            ErrorMessages.withClass(moduleClass, "Unable to instantiate GlideModule implementation for "), e
        )
    }

    @JvmStatic
    fun parseControlPoint(index: Int, args: Array<String>): Float {
        val value = args[index].toFloat()
        // Each control point must lie in the closed range 0 to 1; 1.2 or -0.1 throws, while 0 and
        // 1 pass.
        if (value < 0.0f || value > 1.0f) {
            throw IllegalArgumentException(
                "Motion easing control point value must be between 0 and 1; instead got: $value"
            )
        }
        return value
    }

    @JvmStatic
    fun findReactRootView(reactView: View): RootView? {
        var view = reactView
        // Climbs parents until a RootView is found; reaching the top of the hierarchy without one
        // returns null.
        while (view !is RootView) {
            val parent = view.getParent()
            if (parent == null) return null
            com.bumptech.glide.d_2.c(parent is View)
            view = (parent as View)
        }
        return view as RootView
    }

    @JvmStatic
    fun createSignInMap(acct: GoogleSignInAccount): WritableMap {
        val photoUrl = acct.photoUrl
        val userMap = Arguments.createMap()
        userMap.putString("id", acct.id)
        userMap.putString("name", acct.displayName)
        userMap.putString("givenName", acct.givenName)
        userMap.putString("familyName", acct.familyName)
        userMap.putString("email", acct.email)
        // A missing photo becomes a null entry, not the string "null".
        userMap.putString("photo", photoUrl?.toString())
        val output = Arguments.createMap()
        output.putMap("user", userMap)
        output.putString("idToken", acct.idToken)
        output.putString("serverAuthCode", acct.serverAuthCode)
        val scopesPermitted = acct.grantedScopes
        val scopes = Arguments.createArray()
        // Copying into a HashSet drops duplicate scopes, so the order of the pushed strings is not
        // guaranteed.
        for (perm in HashSet(scopesPermitted)) {
            val url = perm.scopeUri
            // Only scope URIs starting with "http" are reported; others are left out of the array.
            if (url.startsWith("http")) {
                scopes.pushString(url)
            }
        }
        output.putArray("scopes", scopes)
        return output
    }

    // Position of the view relative to the window's visible display frame
    @JvmStatic
    fun getLocationInVisibleFrame(v: View): Point {
        val location = IntArray(2)
        v.getLocationInWindow(location)
        val rect = Rect()
        v.getWindowVisibleDisplayFrame(rect)
        // Example: a window location of (0, 300) with a visible frame top of 75 gives (0, 225).
        location[0] -= rect.left
        location[1] -= rect.top
        return Point(location[0], location[1])
    }
}
