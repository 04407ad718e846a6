/*
 * Implements many unrelated callback interfaces in one class, where the integer kind chosen at
 * construction decides which screen the target is cast to and what each callback does with it.
 * Retrofit responses and failures, Firebase value events, link-preview results, menu events, swipe
 * dismissal and scheduler settings all go through the same instance, so a callback fired on an
 * instance whose target has the wrong type throws at its cast. Most network branches follow one
 * path: check HTTP success, cast the body, compare status to "success" ignoring case, then build
 * an adapter on the first page or append on later ones and store the next page token. onFailure is
 * the shared error path, which several response branches also call themselves for non-2xx replies.
 */
package app.listeners

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings

import app.comments.adapters.KeywordAdapter
import app.comments.adapters.PostHost
import app.comments.adapters.PostPublisher
import adapters.PostViewHolder
import app.comments.adapters.PostsFragment
import app.comments.adapters.UserViewHolder
import animated.AnimatedFrameSource
import caching.DiskCachePolicy
import changes.ChangeListener
import checks.Checks
import clicks.ClickHandler
import descriptors.ClassModel
import display.DisplayCallback
import app.ui.FeedFragment
import frames.FrameCache
import graph.ItemCallback
import app.callbacks2.TaggedCallback
import images.ImageLoadListener
import ints.IntList
import mapping.ClassMapper
import menu.MenuListener
import menu.MenuModel
import menu.SubMenuModel
import results.ResultListener
import scheduling.PriorityConfig
import scheduling.ScheduleFlag
import scheduling.SchedulerSettings
import steps.StepViewListener
import app.tabs.ListTab
import tabs.PostsTab
import tabs.VideosTab
import tasks.DelayedTask
import text.TextViewWrapper
import time.TimeSource
import time.TimeSourceModule
import transport.EventPriority
import types.TypeModel
import app.helpers.AppUtils
import app.helpers.SearchHistoryDbHelper
import widgets.ActionMenuHelper

import com.bumptech.glide.Glide
import com.dorrebex.aima.Activities.PostActivity
import com.dorrebex.aima.Activities.ProfileActivity
import com.dorrebex.aima.Activities.SearchActivity
import com.dorrebex.aima.Activities.SearchActivity2
import com.dorrebex.aima.Activities.SearchResults
import com.dorrebex.aima.Activities.SignUp
import com.dorrebex.aima.Activities.UsagesActivity
import com.dorrebex.aima.HomeBottomBar.AimaAdmin
import com.dorrebex.aima.HomeBottomBar.AimaPdfs
import com.dorrebex.aima.HomeBottomBar.AimaVideos
import com.dorrebex.aima.MainActivity
import com.dorrebex.aima.Model_Apis.ApiResponse
import com.dorrebex.aima.Model_Apis.BoundaryData
import com.dorrebex.aima.Model_Apis.KeywordResponse
import com.dorrebex.aima.Model_Apis.PostResponse
import com.dorrebex.aima.Model_Apis.VideoResponse
import com.dorrebex.aima.Models.UserModel
import com.dorrebex.aima.Models.pdfModel
import com.dorrebex.aima.R
import com.facebook.common.references.CloseableReference
import com.google.android.material.behavior.SwipeDismissBehavior
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import com.like.LikeButton
import com.makeramen.roundedimageview.RoundedImageView
import com.syrano.richlink.ViewListener

import java.util.ArrayList
import java.util.Arrays
import java.util.Collections
import java.util.HashMap
import java.util.HashSet
import java.util.concurrent.ConcurrentLinkedQueue

import javax.inject.Provider

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

// One listener type shared by many screens: kind selects the behaviour, target is the object it acts on.
class ListenerHub(
    @JvmField val target: Any,
    @JvmField val kind: Int
) : Callback<Any>, ValueEventListener, ViewListener, Provider<Any>,
    ItemCallback, StepViewListener, ResultListener, ImageLoadListener,
    ChangeListener, MenuListener {

    /**
     * Picks a default target by kind: 18 gets an empty ConcurrentLinkedQueue, 25 gets an IntList
     * created with argument 8, and every other kind gets the shared TimeSourceModule.instance,
     * which get() later casts to Provider.
     */
    constructor(kind: Int) : this(
        target = when (kind) {
            18 -> ConcurrentLinkedQueue<Any>()
            25 -> IntList(8)
            else -> TimeSourceModule.instance
        },
        kind = kind
    )

    /**
     * Kind 17 holds a TextViewWrapper around the view, built only after the Checks.checkNotNull
     * call has run.
     */
    constructor(view: TextView) : this(
        target = kotlin.run {
            Checks.checkNotNull(view, "textView cannot be null")
            TextViewWrapper(view)
        },
        kind = 17
    )

    /**
     * Returns false for the helper's own top-level menu; any other menu is cast to SubMenuModel,
     * and the answer comes from the helper's callback, or false when no callback is set.
     */
    override fun onOpenSubMenu(t: MenuModel): Boolean {
        val host = this.target as ActionMenuHelper
        if (t === host.menu)
            return false

        (t as SubMenuModel).menuItem.javaClass
        host.javaClass

        val listener = host.callback
        return listener?.onOpenSubMenu(t) ?: false
    }

    /**
     * Hands the window manager's default display straight to the callback, synchronously.
     */
    override fun requestDisplay(callback: DisplayCallback) {
        val host = this.target as WindowManager
        @Suppress("DEPRECATION")
        callback.onDisplay(host.defaultDisplay)
    }

    /**
     * Slides the child fully off-screen and fades it only after the check on the host accepts it.
     * Example: with host.e equal to 0 and a right-to-left layout, endFling is true and the child
     * moves left by its width; with 0 and left-to-right it moves right by its width.
     */
    override fun dismissView(child: View?): Boolean {
        val host = this.target as SwipeDismissBehavior<*>
        if (!host.s(child)) return false

        val isRtl = child!!.layoutDirection == View.LAYOUT_DIRECTION_RTL
        val swipeDirection = host.e

        val endFling = (swipeDirection == 0 && isRtl) ||
                (swipeDirection == 1 && !isRtl)

        child.offsetLeftAndRight(if (endFling) -child.width else child.width)
        child.setAlpha(0f)

        // The dismiss listener, if any, is told only after the view has already been moved and
        // made transparent.
        host.b?.onDismiss(child)
        return true
    }

    /**
     * Dispatches a Retrofit reply by kind; body() is cast to the response type that kind expects,
     * so a kind paired with a different endpoint throws ClassCastException.
     */
    override fun onResponse(call: Call<Any>, response: Response<Any>) {
        when (this.kind) {
            // Kind 0: on a success status the dialog closes and MainActivity replaces this screen;
            // a non-2xx reply is not handled in this branch.
            0 -> {
                if (response.isSuccessful()) {
                    val data = response.body() as ApiResponse
                    val isSuccess = data.status.equals("success", true)

                    val host = this.target as PostActivity
                    if (isSuccess) {
                        host.progressDialog.dismiss()
                        host.startActivity(Intent(host, MainActivity::class.java))
                        host.finish()
                    } else {
                        host.progressDialog.dismiss()
                        AppUtils.showAlert(host, "Failed", data.message, "Okay")
                    }
                }
            }

            3 -> {
                if (response.isSuccessful()) {
                    // A null body ends the callback early, so the finishLoading call below is not
                    // reached.
                    val card = response.body() ?: return
                    val data = card as KeywordResponse
                    val isSuccess = data.status.equals("success", true)
                    val host = this.target as KeywordSearch

                    // Only a success status with at least one keyword replaces the list adapter,
                    // which gets a SearchHistoryDbHelper as its callback; finishLoading runs in
                    // either case.
                    if (isSuccess && !data.data.isNullOrEmpty()) {
                        val host2 = host.activity as SearchActivity2
                        val keywords = data.data
                        val adapter = KeywordAdapter()
                        adapter.context = host2
                        adapter.keywords = keywords
                        adapter.callback = SearchHistoryDbHelper(host2)

                        (host.activity as SearchActivity2).binding.keywordList.let {
                            (it as RecyclerView).adapter = adapter
                        }
                    }

                    (host.activity as SearchActivity2).finishLoading()
                }
            }

            // Kind 4 pages search results: the first page with data creates and attaches the
            // PostsFragment adapter, later pages append to it, and nextToken is saved for the next
            // request.
            4 -> {
                if (response.isSuccessful()) {
                    val card = response.body() ?: return
                    val data = card as PostResponse
                    val isSuccess = data.status.equals("success", true)
                    val host = this.target as SearchResults

                    if (isSuccess && !data.data.isNullOrEmpty()) {
                        val posts = host.postsAdapter
                        if (posts == null) {
                            host.postsAdapter = PostsFragment(data.data, host, false).apply {
                                host.binding.postsList.let {
                                    (it as RecyclerView).adapter = this
                                }
                            }
                        } else {
                            posts.addPosts(data.data)
                        }

                        host.nextToken = data.nextToken
                        host.isLoading = false
                    } else {
                        // A non-success status or an empty data list shows the server's message
                        // instead.
                        host.binding.messageText.let {
                            (it as TextView).text = data.message
                        }
                    }

                    // finishLoading and hiding the progress bar happen for any status, as long as
                    // the HTTP reply succeeded and had a body.
                    host.finishLoading()
                    host.binding.progressBar.let {
                        (it as ProgressBar).visibility = View.GONE
                    }
                }
            }

            // Kind 6 closes the progress dialog before looking at the reply, so it is gone on
            // every outcome.
            6 -> {
                val host = this.target as SignUp
                host.progressDialog.setMessage("all set..!")
                host.progressDialog.dismiss()

                if (response.isSuccessful()) {
                    val data = response.body() as ApiResponse
                    if (data.status.equals("success", true)) {
                        host.startActivity(Intent(host, MainActivity::class.java))
                        host.progressDialog.dismiss()
                        host.finish()
                    } else {
                        AppUtils.showAlert(host, "Failed", data.message, "Okay")
                    }
                } else {
                    // When response.isSuccessful() is false the toast shows response.message().
                    val error = response.message()
                    Toast.makeText(host, error, Toast.LENGTH_SHORT).show()
                }
            }

            // Kind 11 decides the feed banner: it is shown only when status is success and show
            // equals "yes" ignoring case, so "YES" also shows it; any other combination hides it.
            11 -> {
                if (response.isSuccessful()) {
                    val card = response.body() ?: return
                    val data = card as BoundaryData
                    val isSuccess = data.status.equals("success", true)
                    val host = this.target as FeedFragment

                    if (isSuccess) {
                        if (data.show.equals("yes", ignoreCase = true)) {
                            host.binding.bannerCard.setVisibility(View.VISIBLE)

                            val animation = AnimationUtils.loadAnimation(host.getActivity(), R.anim.bounce)
                            host.binding.bannerCard.setAnimation(animation)

                            // getActivity() is used unchecked here and with !! below, so the
                            // fragment must still be attached when the reply arrives.
                            Glide.g(host.getActivity())
                                .b(data.imgData)
                                .f(DiskCachePolicy.SELECTED)
                                .s(false)
                                .m(host.getActivity()!!.getDrawable(R.drawable.ic_unknown_image))
                                .C(host.binding.bannerImage)

                            // Banner clicks go to a ClickHandler of kind 19 that holds this
                            // listener.
                            host.binding.bannerCard.setOnClickListener(ClickHandler(this, 19))
                        } else {
                            host.binding.bannerCard.setVisibility(View.GONE)
                        }
                    } else {
                        host.binding.bannerCard.setVisibility(View.GONE)
                    }
                }
            }

            // Kind 14 mirrors kind 4 for AimaAdmin, storing the token in page instead of nextToken
            // and also saving totalAdminPost under "AdminPosts".
            14 -> {
                if (response.isSuccessful()) {
                    val card = response.body() ?: return
                    val data = card as PostResponse
                    val isSuccess = data.status.equals("success", true)
                    val host = this.target as AimaAdmin

                    if (isSuccess && !data.data.isNullOrEmpty()) {
                        val posts = host.adapter
                        if (posts == null) {
                            host.adapter = PostsFragment(data.data, host, false).apply {
                                host.binding.postsList.let {
                                    (it as RecyclerView).adapter = this
                                }
                            }
                        } else {
                            posts.addPosts(data.data)
                        }

                        host.page = data.nextToken
                        val postcount = data.totalAdminPost

                        // Both counts go into the same "AppPrefs" file as the videos branch; apply()
                        // writes in the background.
                        host.getSharedPreferences("AppPrefs", Context.MODE_PRIVATE).edit().run {
                            putInt("AdminPosts", postcount)
                            apply()
                        }

                        host.loading = false
                    }

                    host.binding.progressBar.let {
                        (it as ProgressBar).visibility = View.GONE
                    }
                } else {
                    // Non-2xx replies reuse the kind 14 failure branch, which toasts
                    // response.message() and clears the loading state.
                    onFailure(call, Exception(response.message()))
                }
            }

            // Kind 16 is the video variant: a PostPublisher tied to the host's lifecycle is
            // created on the first page, later pages call addVideos, and the video count is stored
            // under "Videos".
            16 -> {
                if (response.isSuccessful()) {
                    val card = response.body() ?: return
                    val data = card as VideoResponse
                    val isSuccess = data.status.equals("success", true)
                    val host = this.target as AimaVideos

                    if (isSuccess && !data.data.isNullOrEmpty()) {
                        val videos = host.publisher
                        if (videos == null) {
                            host.publisher = PostPublisher(data.data, host.lifecycle, host, false).apply {
                                host.binding.videosList.adapter = this
                            }
                        } else {
                            videos.addVideos(data.data)
                        }

                        host.page = data.nextToken
                        val videosCount = data.videosCount

                        host.getSharedPreferences("AppPrefs", Context.MODE_PRIVATE).edit().run {
                            putInt("Videos", videosCount)
                            apply()
                        }

                        host.loading = false
                    }

                    host.binding.progressBar.visibility = View.GONE
                } else {
                    onFailure(call, Exception(response.message()))
                }
            }

            // Kind 19 serves PostsTab: a non-empty page hides the empty layout and creates or
            // extends a PostHost adapter.
            19 -> {
                if (response.isSuccessful()) {
                    val data = response.body() ?: return
                    val card = data as PostResponse
                    val isSuccess = card.status.equals("success", true)
                    val host = this.target as PostsTab

                    if (isSuccess && !card.data.isNullOrEmpty()) {
                        host.binding.emptyLayout.let {
                            (it as LinearLayout).visibility = View.GONE
                        }

                        val posts = host.postsAdapter
                        if (posts == null) {
                            host.postsAdapter = PostHost(card.data, host.activity, true).apply {
                                host.binding.postsList.let {
                                    (it as RecyclerView).adapter = this
                                }
                            }
                        } else {
                            posts.addPosts(card.data)
                        }

                        host.nextToken = card.nextToken
                        host.isLoading = false
                    } else {
                        host.binding.messageText.let {
                            (it as TextView).text = card.message
                        }
                    }

                    host.finishLoading()

                    host.binding.progressBar.let {
                        (it as ProgressBar).visibility = View.GONE
                    }
                } else {
                    // The failure branch for 19 casts the same target to ListTab, so a PostsTab
                    // target must also be a ListTab there.
                    onFailure(call, Exception(response.message()))
                }
            }

            else -> {
                // Every kind not listed above lands here and is treated as a VideosTab reply;
                // unlike kind 19, a non-success status or empty list also makes the empty layout
                // visible.
                if (response.isSuccessful()) {
                    val data = response.body() ?: return
                    val card = data as VideoResponse
                    val isSuccess = card.status.equals("success", true)
                    val host = this.target as VideosTab

                    if (isSuccess && !card.data.isNullOrEmpty()) {
                        host.binding.emptyLayout.let {
                            (it as LinearLayout).visibility = View.GONE
                        }

                        val videos = host.videosAdapter
                        if (videos == null) {
                            host.videosAdapter = PostPublisher(card.data, host.lifecycle, host.activity, true).apply {
                                host.binding.videosList.let {
                                    (it as RecyclerView).adapter = this
                                }
                            }
                        } else {
                            videos.addVideos(card.data)
                        }

                        host.nextToken = card.nextToken
                        host.isLoading = false
                    } else {
                        host.binding.emptyLayout.let {
                            (it as LinearLayout).visibility = View.VISIBLE
                        }

                        host.binding.messageText.let {
                            (it as TextView).text = card.message
                        }
                    }

                    host.finishLoading()
                    host.binding.progressBar.let {
                        (it as ProgressBar).visibility = View.GONE
                    }
                } else {
                    // onFailure has a branch for kind 20 but not for other unlisted kinds, so
                    // those get no failure handling.
                    onFailure(call, Exception(response.message()))
                }
            }
        }
    }

    // Scheduler settings: delay, maximum delay and flags for each priority.
    override fun get(): Any {
        // target must be a Provider whose value is a TimeSource or null; a null clock is rejected
        // only after the three configs are built.
        val clock = (this.target as Provider<*>).get() as TimeSource?
        val configs = HashMap<EventPriority, PriorityConfig>()

        // Three priorities are configured: DEFAULT with 30000 and 86400000, HIGHEST with 1000 and
        // 86400000, and VERY_LOW with 86400000 and 86400000 plus the DEVICE_IDLE flag.
        val defaultFlags = Collections.emptySet<ScheduleFlag>()
        if (defaultFlags == null) {
            throw NullPointerException("Null flags")
        }
        configs[EventPriority.DEFAULT] = PriorityConfig(30000L, 86400000L, defaultFlags)

        val highestFlags = Collections.emptySet<ScheduleFlag>()
        if (highestFlags == null) {
            throw NullPointerException("Null flags")
        }
        configs[EventPriority.HIGHEST] = PriorityConfig(1000L, 86400000L, highestFlags)

        // The idle flag set is wrapped unmodifiable, so holders of the settings cannot change it.
        val idleFlags = Collections.unmodifiableSet(HashSet(Arrays.asList(ScheduleFlag.DEVICE_IDLE)))
        if (idleFlags == null) {
            throw NullPointerException("Null flags")
        }
        configs[EventPriority.VERY_LOW] = PriorityConfig(86400000L, 86400000L, idleFlags)

        if (clock == null) {
            throw NullPointerException("missing required property: clock")
        }
        // Any EventPriority constant without an entry fails here; with exactly three constants, 3
        // < 3 is false and the settings are built.
        if (configs.keys.size < EventPriority.values().size) {
            throw IllegalStateException("Not all priorities have been configured")
        }
        return SchedulerSettings(clock, configs)
    }

    /**
     * Kinds 1, 7, 8 and 9 ignore cancellation; kind 2 toasts the error on SearchActivity; every
     * other kind is treated as AimaPdfs, which also hides its progress bar.
     */
    override fun onCancelled(p0: DatabaseError) {
        when (this.kind) {
            1, 7, 8, 9 -> {}

            2 -> {
                Toast.makeText(this.target as SearchActivity, p0.message, Toast.LENGTH_SHORT).show()
            }

            else -> {
                val host = this.target as AimaPdfs
                host.binding.progressBar.visibility = View.GONE
                Toast.makeText(host, p0.message, Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun onDataChange(p0: DataSnapshot) {
        when (this.kind) {
            // Kind 1 reacts only to a missing node: while the profile's host activity is not
            // destroyed, a DelayedTask of kind 12 holding this listener runs on the main thread
            // 5000 ms later.
            1 -> {
                if (!p0.exists()) {
                    val activity = ((this.target as TaggedCallback).target as ProfileActivity).hostActivity
                    if (activity != null && !activity.isDestroyed) {
                        Handler(Looper.getMainLooper()).postDelayed(DelayedTask(this, 12), 5000L)
                    }
                }
                return
            }

            2 -> {
                val host = this.target as SearchActivity
                // The list is cleared first so each snapshot replaces the results instead of
                // adding to them.
                host.users.clear()

                for (snapshot in p0.children) {
                    val userId = snapshot.key

                    // the signed-in user is left out of the results
                    if ((userId != null) && userId.equals(host.auth.currentUser!!.uid, ignoreCase = true)) {
                        continue
                    }

                    val user = snapshot.getValue(UserModel::class.java)
                    if (user != null) {
                        // The snapshot key is copied onto the model after deserialization.
                        user.setUserId(userId)
                        host.users.add(user)
                    }
                }
                // When nothing is left, for example when only the signed-in user matched, a
                // one-time read of the first 10 children of "users" fills the list through
                // FallbackUsersListener.
                if (host.users.isEmpty()) {
                    host.database.reference.child("users").limitToFirst(10).addListenerForSingleValueEvent(
                        FallbackUsersListener(host)
                    )
                } else {
                    SearchActivity.showUsers(host)
                }
                return
            }

            // Kind 7 reacts only when the node exists: the withdraw button is disabled,
            // relabelled, recoloured and animated; a missing node leaves it as it is.
            7 -> {
                if (p0.exists()) {
                    val host = this.target as UsagesActivity
                    val withdrawButton = host.binding.withdrawButton as TextView
                    withdrawButton.isEnabled = false

                    withdrawButton.text = "Withdraw Requested"
                    (host.binding.withdrawButton as TextView).setBackgroundColor(host.getColor(R.color.external_button_off))
                    (host.binding.withdrawButton as TextView).setTextColor(host.getColor(R.color.white))
                    (host.binding.withdrawButton as TextView).setAnimation(host.buttonAnimation)
                }
                return
            }

            // Kind 8 switches between the active and inactive labels based only on whether the
            // node exists.
            8 -> {
                val exists = p0.exists()
                val holder = this.target as UserViewHolder
                if (exists) {
                    (holder.binding.activeLabel as TextView).visibility = View.VISIBLE
                    (holder.binding.inactiveLabel as TextView).visibility = View.GONE
                } else {
                    (holder.binding.activeLabel as TextView).visibility = View.GONE
                    (holder.binding.inactiveLabel as TextView).visibility = View.VISIBLE
                }
                return
            }

            // Kind 9 sets the like button and its label from the stored Boolean; a missing node
            // leaves the holder untouched.
            9 -> {
                if (p0.exists()) {
                    val liked = p0.getValue(Boolean::class.javaObjectType)!!
                    val holder = this.target as PostViewHolder
                    if (liked) {
                        (holder.binding.likeButton as LikeButton).setLiked(true)
                        (holder.binding.likeLabel as TextView).text = "Liked"
                    } else {
                        (holder.binding.likeButton as LikeButton).setLiked(false)
                        (holder.binding.likeLabel as TextView).text = "Like"
                    }
                }
                return
            }

            else -> {
                // Every other kind rebuilds the AimaPdfs list from the snapshot's children,
                // storing each key as the item id; a missing node changes nothing, including the
                // progress bar.
                if (p0.exists()) {
                    val host = this.target as AimaPdfs
                    host.items.clear()

                    for (snapshot in p0.children) {
                        val item = snapshot.getValue(pdfModel::class.java)
                        if (item != null) {
                            item.setId(snapshot.key)
                            item.setCaption(item.getCaption())
                            item.setTime(item.getTime())
                            host.items.add(item)
                        }
                    }

                    // newest entries first
                    Collections.reverse(host.items)
                    host.binding.progressBar.visibility = View.GONE
                    // refresh runs after the reverse, so the adapter sees the final order.
                    host.adapter.refresh()
                }
                return
            }
        }
    }

    /**
     * When the link preview fails, the rich link view is hidden and the fallback image shows the
     * app logo instead.
     */
    override fun onError(e: Exception) {
        val host = this.target as LinkPreviewLoader
        host.activity.binding.richLinkView.visibility = View.GONE

        val post = host.activity
        post.binding.fallbackImage.setImageDrawable(post.context.getDrawable(R.drawable.app_logo))
        post.binding.fallbackImage.visibility = View.VISIBLE
    }

    /**
     * The Boolean argument is not read; every success shows the preview and hides the fallback.
     */
    override fun onSuccess(p0: Boolean) {
        val host = this.target as LinkPreviewLoader
        host.activity.binding.richLinkView.visibility = View.VISIBLE
        host.activity.binding.fallbackImage.visibility = View.GONE
    }

    /**
     * Called by Retrofit on network errors and directly from onResponse for non-2xx replies of
     * kinds 14, 16, 19 and the default branch.
     */
    override fun onFailure(
        call: Call<Any>,
        error: Throwable
    ) {
        // Kinds without a branch ignore failures; kind 11 only hides the banner; kinds 14, 16, 19 and
        // 20 end the page's loading.
        when (this.kind) {
            0 -> {
                val host = this.target as PostActivity
                host.progressDialog.dismiss()
                Toast.makeText(host, error.localizedMessage, Toast.LENGTH_SHORT).show()
                return
            }

            // Kind 3 only toasts; finishLoading is not called on this path.
            3 -> {
                val host = (this.target as KeywordSearch).activity as SearchActivity2
                Toast.makeText(host, error.localizedMessage, Toast.LENGTH_SHORT).show()
                return
            }

            // Kind 4 shows the error layout alongside the toast.
            4 -> {
                val host = this.target as SearchResults
                (host.binding.errorLayout as LinearLayout).visibility = View.VISIBLE
                Toast.makeText(host, error.localizedMessage, Toast.LENGTH_SHORT).show()
                return
            }

            6 -> {
                val host = this.target as SignUp
                host.progressDialog.dismiss()
                Toast.makeText(host, error.localizedMessage, Toast.LENGTH_SHORT).show()
                return
            }

            11 -> {
                (this.target as FeedFragment).binding.bannerCard.visibility = View.GONE
                return
            }

            14 -> {
                val host = this.target as AimaAdmin
                Toast.makeText(host, error.localizedMessage, Toast.LENGTH_SHORT).show()
                host.loading = false
                host.binding.progressBar.visibility = View.GONE
                return
            }

            16 -> {
                val host = this.target as AimaVideos
                Toast.makeText(host, error.localizedMessage, Toast.LENGTH_SHORT).show()
                host.loading = false
                host.binding.progressBar.visibility = View.GONE
                return
            }

            // Both tab kinds reset loading through ListTab without a toast.
            19, 20 -> {
                val host = this.target as ListTab
                host.isLoading = false
                host.finishLoading()
                host.binding.progressBar.visibility = View.GONE
                return
            }

            else -> return
        }
    }

    /**
     * For a submenu, the whole menu tree is closed from its root with false before the helper's
     * callback, if set, is told.
     */
    override fun onCloseMenu(
        menu: MenuModel,
        item: kotlin.Boolean
    ) {
        if (menu is SubMenuModel) {
            val parentMenu = menu.parentMenu
            parentMenu.getRootMenu().close(false)
        }

        val callback = (this.target as ActionMenuHelper).callback
        if (callback != null) {
            callback.onCloseMenu(menu, item)
        }
    }

    /**
     * Maps each direct supertype of the class to the mapper's model; a supertype is dropped when
     * its declaration's original is not a ClassModel or the mapper returns null, so a class with
     * no supertypes yields an empty list.
     */
    override fun getNeighbors(wrapper: Any): Iterable<Any> {
        val item = wrapper as ClassModel
        val items = this.target as ClassMapper
        val children = item.typeConstructor().supertypes()

        val itemsModels = ArrayList<Any>()
        for (child in children) {

            val declaration = (child as TypeModel).unwrappedConstructor().declaration()
            val original = declaration?.original()
            val itemsModel = if (original is ClassModel) {
                items.mapClass(original)
            } else {
                null
            }

            if (itemsModel != null) {
                itemsModels.add(itemsModel)
            }
        }
        return itemsModels
    }

    /**
     * Nothing to release.
     */
    override fun unregister() {}

    /**
     * Records a checked position in the IntList target; unchecking leaves the list unchanged.
     */
    fun onToggle(position: Int, checked: kotlin.Boolean) {
        val list = this.target as IntList
        if (checked) {
            list.add(position)
        } else {
            list.javaClass
        }
    }

    /**
     * Reads frame index from the animated source's frame cache and returns whatever that cache
     * gives, including null.
     */
    fun getCachedFrame(index: Int): CloseableReference<*>? {
        return ((this.target as AnimatedFrameSource).frameCache as FrameCache).getFrame(index)
    }

    companion object {
        /**
         * Checks that rootView has both required children and returns a kind 28 hub holding the
         * image view; the progress bar is only checked, not kept.
         */
        @JvmStatic
        fun bind(rootView: View): ListenerHub {

            val rootView2 = rootView
            var view = ViewBindings.findChildViewById(rootView2, R.id.ImageContent) as RoundedImageView?
            if (view != null) {
                if (ViewBindings.findChildViewById(rootView2, R.id.Progress) as ProgressBar? != null) {
                    // the root view must be a ConstraintLayout
                    rootView2 as ConstraintLayout
                    return ListenerHub(
                        target = view,
                        kind = 28
                    )
                } else {
                    // getResourceName supplies the full resource name of the missing ID for the
                    // message.
                    val rId2 = rootView2.resources.getResourceName(R.id.Progress)
                    throw NullPointerException("Missing required view with ID: ".plus(rId2))
                }
            } else {
                val rId1 = rootView2.resources.getResourceName(R.id.ImageContent)
                throw NullPointerException("Missing required view with ID: ".plus(rId1))
            }
        }
    }
}
