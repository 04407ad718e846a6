/*
 * A single handler class implements many callback interfaces, and the `kind` chosen at
 * construction picks which behaviour a callback runs, while `target` holds the object that nearly
 * every method casts and acts on. Retrofit results for posts, videos and the user profile update
 * screens, toasts and shared preferences. Other callbacks forward menu, hover, drawer and
 * window-inset events, Firebase gallery data, load results, a package-name provider, a flow
 * collect and Gson object construction to `target`. A caller must pair each kind with a target of
 * the type the called method casts to, or the cast throws ClassCastException.
 */
package app.comments.adapters

import Q.D0_2

import android.content.Context
import android.content.SharedPreferences
import android.os.SystemClock
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.Toast

import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.MenuItemHoverListener
import androidx.drawerlayout.widget.DrawerLayout
import androidx.appcompat.widget.Toolbar

import com.bumptech.glide.Glide
import com.dorrebex.aima.HomeBottomBar.AimaGallery
import com.dorrebex.aima.HomeBottomBar.AimaPosts
import com.dorrebex.aima.Model_Apis.ApiResponse
import com.dorrebex.aima.Model_Apis.PostResponse
import com.dorrebex.aima.Model_Apis.UserDetails
import com.dorrebex.aima.Model_Apis.VideoResponse
import com.dorrebex.aima.Models.GalleryModel
import com.dorrebex.aima.Models.UserModel
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import com.google.gson.Gson
import com.google.gson.JsonIOException
import com.google.gson.internal.ObjectConstructor
import com.google.gson.internal.reflect.ReflectionHelper

import java.io.IOException
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.ConcurrentModificationException
import java.util.EnumMap
import java.util.concurrent.CopyOnWriteArrayList

import javax.inject.Provider

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import kotlin.coroutines.coroutineContext

import app.helpers.AppUtils
import app.comments.adapters.PostsFragment
import app.tabs.VideosFragment
import app.ui.FeedFragment
import n.h1_2

class ResponseHandler : Callback<Any?>, MenuBuilder.Callback, Provider<Any>, R.t_2, Q.w_2, ValueEventListener, j7.K_2<j7.M_2>, ObjectConstructor<Any>, ga.b_2, h3.b_2, MenuItemHoverListener, n.o_2, n8.a_2, nc.c_2<Any?> {
    /**
     * Fixed after construction and read by onFailure, onResponse, onMenuModeChange,
     * onMenuItemSelected and construct. A value a `when` does not list goes to its else branch:
     * kind 13 in onResponse takes the video path.
     */
    @JvmField
    val kind: Int

    /**
     * Mutable and untyped. Its expected runtime type depends on both kind and the method being
     * called.
     */
    @JvmField
    var target: Any? = null

    /**
     * General form: the caller supplies both the behaviour selector and the object it operates on.
     */
    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    /**
     * Kind 20 starts with no target. Any other kind starts with an empty CopyOnWriteArrayList,
     * which can be iterated while another thread adds to it.
     */
    constructor(kind: Int) {
        this.kind = kind
        this.target = if (kind == 20) null else CopyOnWriteArrayList<Any?>()
    }

    /**
     * Fixes kind 11 and stores a holder with the field and its watcher, so the watcher registered
     * below stays reachable through `target`.
     */
    constructor(editText: EditText) {
        this.kind = 11
        Ga.I_2.d(editText, "editText cannot be null")
        val holder = j7.v_2()
        holder.a = editText
        val watcher = k0.i(editText)
        holder.b = watcher
        editText.addTextChangedListener(watcher)

        // Double-checked locking on k0.a_2.a creates the shared factory once. The outer check
        // skips the lock once b is set. The inner check stops two threads that both passed the
        // outer check from each creating one.
        if (k0.a_2.b == null) {
            synchronized(k0.a_2.a) {
                if (k0.a_2.b == null) {
                    val factory = k0.a_2()
                    try {
                        // Passing false loads the nested class without running its static
                        // initialisers. If lookup throws, c keeps its previous value and the
                        // factory is still published.
                        k0.a_2.c = Class.forName(
                            "android.text.DynamicLayout\$ChangeWatcher",
                            false,
                            k0.a_2::class.java.classLoader
                        )
                    } catch (t: Throwable) {
                        // the watcher class is optional; the factory works without it
                    }
                    k0.a_2.b = factory
                }
            }
        }
        // Every EditText set up through this constructor gets the same factory instance.
        editText.setEditableFactory(k0.a_2.b)
        this.target = holder
    }

    private fun handleSendFailure(call: Call<*>, throwable: Throwable) {
    }

    private fun handleRetryFailure(call: Call<*>, throwable: Throwable) {
    }

    private fun handleCancelFailure(call: Call<*>, throwable: Throwable) {
    }

    /**
     * `target` must be a suspend block with an nc.d_2 receiver. The collector is wrapped with the
     * current coroutine context, and the finally block releases it even when the block throws or
     * is cancelled.
     */
    override suspend fun collect(collector: nc.d_2<Any?>) {
        val safeCollector = oc.j(collector, coroutineContext)
        try {
            @Suppress("UNCHECKED_CAST")
            (target as suspend nc.d_2<Any?>.() -> Unit).invoke(safeCollector)
        } finally {
            safeCollector.releaseIntercepted()
        }
    }

    /**
     * onResponse also calls this with Exception(response.message()), so for a non-2xx reply the
     * toast shows the HTTP status message. Kinds not listed, not only the videos screen's own,
     * take the else branch.
     */
    override fun onFailure(call: Call<Any?>, throwable: Throwable) {
        when (kind) {
            0 -> {
                Toast.makeText((target as PostHost).context, throwable.localizedMessage, Toast.LENGTH_SHORT)
                    .show()
            }
            1 -> {
                Toast.makeText((target as VideoHost).context, throwable.localizedMessage, Toast.LENGTH_SHORT)
                    .show()
            }
            2 -> {
                // failures are not reported for this request
            }
            9 -> {
                val main = target as AimaPosts
                Toast.makeText(main, throwable.localizedMessage, Toast.LENGTH_SHORT).show()
                // Clears the in-flight flag and hides the spinner, so a failed page leaves the
                // screen idle rather than stuck loading.
                main.loading = false
                main.binding.progressBar.visibility = View.GONE
            }
            12 -> {
                val posts = target as app.tabs.PostsTab
                posts.isLoading = false
                posts.refreshState()
                posts.binding.progressBar.visibility = View.GONE
            }
            else -> {
                (target as VideosFragment).binding.emptyLayout.visibility = View.VISIBLE
                (target as VideosFragment).isLoading = false
                (target as VideosFragment).binding.progressBar.visibility = View.GONE
            }
        }
    }

    /**
     * Every branch acts only when response.isSuccessful() is true, and returns early on a null body; kinds 9,
     * 12 and 13 take any other status to the failure path.
     */
    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
        when (kind) {
            0 -> {
                if (response.isSuccessful()) {
                    val body = response.body() ?: return
                    body as ApiResponse

                    // The comparison ignores case, so "Success" and "SUCCESS" both open the
                    // dialog. Any other status shows the server's message as a toast instead.
                    if (body.getStatus().equals("success", ignoreCase = true)) {
                        val host = target as PostHost
                        AppUtils.showAlertDialog(
                            host.context,
                            "Request Submitted",
                            "Your post will delete automatically after few hours.",
                            "Okay"
                        )
                    } else {
                        Toast.makeText((target as PostHost).context, body.getMessage(), Toast.LENGTH_SHORT).show()
                    }
                }
            }
            // Mirrors kind 0, except that the host is cast to VideoHost.
            1 -> {
                if (response.isSuccessful()) {
                    val body = response.body() ?: return
                    body as ApiResponse

                    if (body.getStatus().equals("success", ignoreCase = true)) {
                        val host = target as VideoHost
                        AppUtils.showAlertDialog(
                            host.context,
                            "Request Submitted",
                            "Your post will delete automatically after few hours.",
                            "Okay"
                        )
                    } else {
                        Toast.makeText((target as VideoHost).context, body.getMessage(), Toast.LENGTH_SHORT).show()
                    }
                }
            }
            2 -> {
                if (response.isSuccessful()) {
                    val body = response.body() ?: return
                    body as UserDetails

                    if (body.getStatus().equals("success", ignoreCase = true)) {
                        val data: UserModel = body.getData()
                        // Stored globally before any activity check, so the current user is
                        // updated even when the fragment has detached.
                        AppUtils.currentUser = data
                        val fragment = target as FeedFragment
                        val context = fragment.activity
                        // The preference write is skipped when the activity is null, finishing or
                        // destroyed; only a log line records the skip.
                        if (context != null && !context.isFinishing && !context.isDestroyed) {
                            val editor: SharedPreferences.Editor =
                                context.getSharedPreferences("userPrefs", Context.MODE_PRIVATE).edit()
                            // Saved as Gson JSON under "UserDetails" in "userPrefs". apply()
                            // writes in the background without blocking.
                            editor.putString("UserDetails", Gson().toJson(data))
                            editor.apply()
                        } else {
                            Log.e("Helper", "Invalid activity; cannot save user details.")
                        }

                        // Glide.with on a destroyed activity throws, so the image loads only while
                        // the fragment is attached, its activity is alive and the URL is
                        // non-empty.
                        if (fragment.isAdded && fragment.activity != null && !fragment.activity!!.isDestroyed &&
                            data.getImage() != null && !data.getImage().isEmpty()
                        ) {
                            Glide.with(fragment.activity!!).load(data.getImage())
                                .diskCacheStrategy(y1.l_2.b)
                                .placeholder(com.dorrebex.aima.R.drawable.im_placeholder)
                                .into(fragment.binding.profileImage)
                        }

                        // The badge and user type are set whether or not the fragment is still
                        // added.
                        AppUtils.applyVerifiedBadge(
                            fragment.binding.verifiedBadge,
                            data.getVerified(),
                            data.getVerified_valid()
                        )
                        fragment.binding.userType.text = body.getData().getType()
                    }
                }
            }
            // Paged posts: the first non-empty page creates the PostHost adapter and attaches it,
            // and later pages append to that same adapter.
            9 -> {
                if (response.isSuccessful()) {
                    val body = response.body() ?: return
                    body as PostResponse

                    val main = target as AimaPosts
                    if (body.getStatus().equals("success", ignoreCase = true) &&
                        body.getData() != null && !body.getData().isEmpty()
                    ) {
                        val adapter = main.adapter
                        if (adapter == null) {
                            val created = PostHost(body.getData(), main, false)
                            main.adapter = created
                            main.binding.recyclerView.setAdapter(created)
                        } else {
                            adapter.addItems(body.getData())
                        }

                        // Stored token requests the next page; loading is reset only when a
                        // non-empty page arrives.
                        main.page = body.getNextToken()
                        // Rewritten on every non-empty page under "PublicPosts" in "AppPrefs", so
                        // the count from the latest page wins.
                        val totalPost = body.getTotalPost()
                        val editor = main.getSharedPreferences("AppPrefs", Context.MODE_PRIVATE).edit()
                        editor.putInt("PublicPosts", totalPost)
                        editor.apply()
                        main.loading = false
                    }
                    // Hidden for empty or non-success pages too, though `loading` stays set in
                    // that case.
                    main.binding.progressBar.visibility = View.GONE
                } else {
                    // Routes HTTP errors through the same cleanup as network failures: toast, flag
                    // reset, spinner hidden.
                    onFailure(call, Exception(response.message()))
                }
            }
            // Like kind 9, except that an empty or non-success page shows emptyLayout with the
            // server's message and leaves isLoading unchanged. refreshState runs in both cases.
            12 -> {
                if (response.isSuccessful()) {
                    val body = response.body() ?: return
                    body as PostResponse

                    val posts = target as app.tabs.PostsTab
                    if (body.getStatus().equals("success", ignoreCase = true) &&
                        body.getData() != null && !body.getData().isEmpty()
                    ) {
                        posts.binding.emptyLayout.visibility = View.GONE
                        val adapter = posts.adapter
                        if (adapter == null) {
                            val created = PostHost(body.getData(), posts.activity, false)
                            posts.adapter = created
                            posts.binding.recyclerView.adapter = created
                        } else {
                            adapter.addItems(body.getData())
                        }
                        posts.nextToken = body.getNextToken()
                        posts.isLoading = false
                    } else {
                        posts.binding.emptyLayout.visibility = View.VISIBLE
                        posts.binding.messageText.text = body.getMessage()
                    }
                    posts.refreshState()
                    posts.binding.progressBar.visibility = View.GONE
                } else {
                    onFailure(call, Exception(response.message()))
                }
            }
            else -> {
                // Every remaining kind. It follows the kind 12 flow with VideoResponse, and a
                // VideoHost adapter built with the fragment's lifecycle.
                if (response.isSuccessful()) {
                    val body = response.body() ?: return
                    body as VideoResponse

                    val videos = target as VideosFragment
                    if (body.getStatus().equals("success", ignoreCase = true) &&
                        body.getData() != null && !body.getData().isEmpty()
                    ) {
                        videos.binding.emptyLayout.visibility = View.GONE
                        val adapter = videos.adapter
                        if (adapter == null) {
                            val created = VideoHost(body.getData(), videos.lifecycle, videos.activity, false)
                            videos.adapter = created
                            videos.binding.recyclerView.adapter = created
                        } else {
                            adapter.addItems(body.getData())
                        }
                        videos.nextToken = body.getNextToken()
                        videos.isLoading = false
                    } else {
                        videos.binding.emptyLayout.visibility = View.VISIBLE
                        videos.binding.messageText.text = body.getMessage()
                    }
                    videos.refreshState()
                    videos.binding.progressBar.visibility = View.GONE
                } else {
                    onFailure(call, Exception(response.message()))
                }
            }
        }
    }

    /**
     * Insets are kept only when the layout fits system windows, otherwise null. Work happens only
     * when the value changed, which avoids needless relayouts. Drawing is enabled only when K is
     * set and the top inset is positive: K set with top inset 24 draws, top inset 0 does not.
     * Insets are returned unconsumed.
     */
    override fun A(view: View, insets: D0_2): D0_2 {
        val layout = target as i8.e_2
        val newInsets: D0_2? = if (layout.getFitsSystemWindows()) insets else null
        if (layout.g != newInsets) {
            layout.g = newInsets
            layout.setWillNotDraw(!(layout.K != null && layout.getTopInset() > 0))
            layout.requestLayout()
        }
        return insets
    }

    /**
     * Cancels every pending hover runnable, then finds the hovered menu among popup.r by identity.
     * With entries [A, B], hovering A gives next = B and hovering B gives next = null. An unknown
     * menu returns without posting anything. The runnable fires 200 ms later.
     */
    override fun onItemHoverEnter(menu: MenuBuilder, item: MenuItem) {
        val popup = target as m.f_2
        popup.g.removeCallbacksAndMessages(null)
        val showing = popup.r
        val size = showing.size
        var index = 0
        while (true) {
            if (index >= size) {
                index = -1
                break
            }
            if (menu === (showing[index] as m.e_2).b) {
                break
            }
            index++
        }
        if (index == -1) return
        index++
        val next: m.e_2? = if (index < showing.size) showing[index] as m.e_2 else null
        val runnable = T1.c_2(this, next, item, menu, 7)
        val uptime = SystemClock.uptimeMillis() + 200L
        // The menu is the token, which lets onItemHoverExit() cancel this runnable for that menu alone.
        popup.g.postAtTime(runnable, menu, uptime)
    }

    /**
     * Kind 3: when obj.a.a.p() is true the panel is closed. Otherwise it opens only if
     * onPreparePanel returns true. Other kinds forward to the ActionMenuView's L listener when one
     * is set.
     */
    override fun onMenuModeChange(menu: MenuBuilder) {
        when (kind) {
            3 -> {
                val obj = target as h.J_2
                if (obj.a.a.p()) {
                    obj.b.onPanelClosed(108, menu)
                } else if (obj.b.onPreparePanel(0, null, menu)) {
                    obj.b.onMenuOpened(108, menu)
                }
            }

            else -> (target as ActionMenuView).L?.onMenuModeChange(menu)
        }
    }

    /**
     * a and b delegate to the target's c field.
     */
    override fun a(): Int = (target as v3.a_2).c.a()

    override fun b(): Int = (target as v3.a_2).c.b()

    /**
     * Reads the target's array directly, so an index outside e throws
     * ArrayIndexOutOfBoundsException.
     */
    override fun f(index: Int): Int = (target as v3.a_2).e[index]

    /**
     * Closes only drawer views whose lock mode is not 2, and returns true only when it closed one,
     * so the caller can tell whether the view was handled.
     */
    override fun g(view: View): Boolean {
        val obj = target as DrawerLayout
        if (DrawerLayout.isDrawerView(view) && obj.getDrawerLockMode(view) != 2) {
            obj.closeDrawer(view)
            return true
        }
        return false
    }

    /**
     * Removes only the runnables posted with this menu as their token, leaving hover runnables for
     * other menus queued.
     */
    override fun onItemHoverExit(menu: MenuBuilder, item: MenuItem) {
        (target as m.f_2).g.removeCallbacksAndMessages(menu)
    }

    /**
     * Hides the spinner and leaves the current items untouched.
     */
    override fun onCancelled(error: DatabaseError) {
        val obj = target as AimaGallery
        obj.binding.progressBar.visibility = View.GONE
    }

    /**
     * A snapshot that does not exist changes nothing, and the spinner stays visible. Otherwise the
     * list is rebuilt from scratch, null child values are skipped, and each id is set to its child
     * key. Reversing turns children k1, k2, k3 into k3, k2, k1 before the adapter is notified.
     */
    override fun onDataChange(snapshot: DataSnapshot) {
        if (snapshot.exists()) {
            val obj = target as AimaGallery
            obj.items.clear()
            for (child in snapshot.children) {
                val value = child.getValue(GalleryModel::class.java)
                if (value != null) {
                    value.setId(child.key)
                    value.setCaption(value.getCaption())
                    obj.items.add(value)
                }
            }
            obj.items.reverse()
            obj.binding.progressBar.visibility = View.GONE
            obj.adapter.notifyDataSetChanged()
        }
    }

    /**
     * `target` must provide a Context. Its package name is returned, and null throws with the
     * message below.
     */
    override fun get(): Any {
        val packageName = ((target as Provider<*>).get() as Context).packageName
        if (packageName == null) {
            throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
        }
        return packageName
    }

    override fun h(loadable: j7.M_2, elapsedRealtimeMs: Long, loadDurationMs: Long, released: Boolean) {
    }

    /**
     * With a target, it reads k7.a_2.j under the lock on k7.a_2.i. If the flag is false it logs an
     * IOException and calls v(true) on the target's b; otherwise it calls a(). A null target does
     * nothing.
     */
    override fun i(loadable: j7.M_2, elapsedRealtimeMs: Long, loadDurationMs: Long) {
        val obj = target as R6.d_2?
        if (obj != null) {
            val initialized = synchronized(k7.a_2.i) { k7.a_2.j }
            if (!initialized) {
                val error = IOException(ConcurrentModificationException())
                val source = obj.b
                k7.a_2.r("DashMediaSource", "Failed to resolve time offset.", error)
                source.v(true)
            } else {
                obj.a()
            }
        }
    }

    /**
     * Logs the given error and calls v(true) on the source. It returns j7.P_2.e whatever
     * errorCount is, and does nothing but return it when the target is null.
     */
    override fun j(loadable: j7.M_2, error: IOException, errorCount: Int): C6.f_2 {
        val obj = target as R6.d_2?
        if (obj != null) {
            val source = obj.b
            k7.a_2.r("DashMediaSource", "Failed to resolve time offset.", error)
            source.v(true)
        }
        return j7.P_2.e
    }

    /**
     * Kind 3 never handles the item. Otherwise the ActionMenuView's Q listener is cast to another
     * ResponseHandler whose target is a Toolbar. The toolbar's W gets the first chance, then b0's
     * chain, and the result is true only if one of them consumed the item.
     */
    override fun onMenuItemSelected(menu: MenuBuilder, item: MenuItem): Boolean = when (kind) {
        3 -> false
        else -> {
            val listener = (target as ActionMenuView).Q
            var handled = false
            if (listener != null) {
                val toolbar = (listener as ResponseHandler).target as Toolbar
                val consumed = if (toolbar.W.a(item)) {
                    true
                } else {
                    val selectedListener: h1_2? = toolbar.b0
                    if (selectedListener != null) {
                        (selectedListener as h.I_2).a.b.onMenuItemSelected(0, item)
                    } else {
                        false
                    }
                }
                if (consumed) {
                    handled = true
                }
            }
            handled
        }
    }

    /**
     * Kind 15 builds an EnumMap from the first type argument: EnumMap<Thread.State, String> yields
     * key class Thread.State. A non-parameterized type, or a first argument that is not a Class
     * such as a wildcard, throws JsonIOException.
     */
    override fun construct(): Any = when (kind) {
        15 -> {
            val obj = target as Type
            if (obj !is ParameterizedType) throw JsonIOException("Invalid EnumMap type: " + obj.toString())
            val keyType: Type = obj.actualTypeArguments[0]
            if (keyType !is Class<*>) throw JsonIOException("Invalid EnumMap type: " + obj.toString())
            // the key type is only known at runtime; the type argument here is erased
            @Suppress("UNCHECKED_CAST")
            EnumMap<Thread.State, Any?>(keyType as Class<Thread.State>)
        }

        else -> {
            // Other kinds call a no-arg constructor reflectively. Each reflective failure is
            // rethrown as a RuntimeException.
            val constructor = target as Constructor<*>
            try {
                constructor.newInstance()
            } catch (e: InstantiationException) {
                throw RuntimeException(
                    "Failed to invoke constructor '" + ReflectionHelper.constructorToString(constructor) + "' with no args",
                    e
                )
            } catch (e: InvocationTargetException) {
                // Passes the constructor's own exception as the cause rather than the reflective
                // wrapper.
                throw RuntimeException(
                    "Failed to invoke constructor '" + ReflectionHelper.constructorToString(constructor) + "' with no args",
                    e.cause
                )
            } catch (e: IllegalAccessException) {
                throw RuntimeException(
                    "Unexpected IllegalAccessException occurred (Gson 2.11.0). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.",
                    e
                )
            }
        }
    }
}
