/*
 * Routes every click through one onClick that switches on kind and casts target and payload to the
 * types that branch expects, so a mismatched kind and argument pair fails with ClassCastException
 * at click time. Most branches take an activity or context from the target, build an Intent with
 * extras and start a screen. Others set a caption, clear stored data or show a dialog. Kinds 0 to
 * 16 are handled explicitly, and any other value falls to the banner branch, which uses the
 * switcher's displayed child to pick an entry from the payload list.
 */
package app.ui.click

import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.preference.PreferenceManager
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import com.dorrebex.aima.Activities.CheckMapActivity
import com.dorrebex.aima.Activities.EditProfile
import com.dorrebex.aima.Activities.GalleryActivity
import com.dorrebex.aima.Activities.ImageShow
import com.dorrebex.aima.Activities.ProfileActivity
import com.dorrebex.aima.Activities.SearchResults
import com.dorrebex.aima.Activities.See_Post
import com.dorrebex.aima.Activities.UsagesActivity
import com.dorrebex.aima.Model_Apis.BoundaryData
import com.dorrebex.aima.Model_Apis.KeywordResponse
import com.dorrebex.aima.Model_Apis.MapPointerResponse
import com.dorrebex.aima.Model_Apis.PostResponse
import com.dorrebex.aima.Model_Apis.VideoResponse
import com.dorrebex.aima.Models.BannerModel
import com.dorrebex.aima.Models.FollowModel
import com.dorrebex.aima.Models.GalleryModel
import com.dorrebex.aima.Models.RecentSearchModel
import com.dorrebex.aima.Models.UserModel

import app.holder2.KindHolder
import app.ui.binding.ListItemBinding
import app.ui.picker.ItemPicker
import app.model.Item
import app.listeners.CommentDialogClickListener
import app.listeners.DialogDismissListener2
import app.listeners.LikeHandler
import app.comments.adapters.PostImageAdapter
import app.comments.adapters.PublishViewHolder
import app.comments.adapters.MultiViewAdapter
import app.comments.adapters.MapPointerAdapter
import app.comments.adapters.RecentSearchAdapter
import app.comments.adapters.GalleryAdapter
import app.comments.adapters.KeywordAdapter
import app.callbacks2.TaggedCallback
import app.dispatch.ActionHandler
import app.ui.FeedFragment
import app.helpers.AppUtils

import java.util.ArrayList

// Shared click listener; kind selects what target and payload are and what the click does.
class ActionClickListener(val kind: Int, val target: Any?, val payload: Any?) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                // The wrapped listener runs before the gate is marked, so the mark records a click
                // that has already been handled.
                val t = target as ClickGate
                (payload as View.OnClickListener).onClick(view)
                t.markClicked(1)
            }
            1 -> {
                val t = target as ItemPicker
                val p = payload as Item
                // Passes the picked item to the picker's onPick function.
                t.onPick.invoke(p)
            }
            2 -> {
                val t = target as KindHolder
                val p = payload as BoundaryData
                // The holder's own payload is the activity used both to open the link and to show
                // the error toast.
                val b = t.payload as CheckMapActivity
                try {
                    // Any exception from opening the link is caught and shown as a short toast
                    // with its localized message instead of propagating.
                    AppUtils.openUrl(b, p.youtube_link)
                } catch (e: Exception) {
                    Toast.makeText(b, e?.localizedMessage, Toast.LENGTH_SHORT).show()
                }
            }
            3 -> {
                val outer = target as TaggedCallback
                // The gallery activity is reached through the callback's target rather than being
                // passed directly.
                val t = outer.target as GalleryActivity
                val p = payload as GalleryModel
                (t.binding.caption as TextView).text = p.caption
            }
            4 -> {
                val t = target as ProfileActivity
                // Opens the badge page first, then dismisses the dialog passed as payload.
                AppUtils.openUrl(t, "https://badges.example/verified_badge.php")
                (payload as Dialog).dismiss()
            }
            5 -> {
                val t = target as ProfileActivity
                val intent = Intent(t, EditProfile::class.java)
                // The whole UserModel is passed to the edit screen as the userModel extra.
                intent.putExtra("userModel", payload as UserModel)
                t.startActivity(intent)
            }
            6 -> {
                val t = target as LikeHandler
                val p = payload as PostResponse.PostData
                val uploader = p.uploader
                val b = t.seePost
                // A null uploader, or one equal to admin in any letter case, shows an
                // informational message instead of opening a profile.
                if (uploader == null || uploader.equals("admin", ignoreCase = true)) {
                    AppUtils.runSafelyOnUi(b, "Admin Profile", "This profile can't be check by you. Have a good day!", "Thank You")
                } else {
                    val intent = Intent(b.activity.applicationContext, ProfileActivity::class.java)
                    intent.putExtra("profileId", p.uploader)
                    b.activity.startActivity(intent)
                }
            }
            7 -> {
                val t = target as LikeHandler
                val p = payload as String
                val b = t.seePost
                Toast.makeText(b, "loading request...", Toast.LENGTH_SHORT).show()
                // Triggers the share button's own click handler before the chooser is built.
                b.binding.shareButton!!.performClick()
                val shareIntent = Intent(Intent.ACTION_SEND)
                // The post id from the payload is embedded in the message's link line.
                shareIntent.type = "text/html"
                val shareMessage =
                    "\ud83c\udf1f\u2728 Discover something amazing! \u2728\ud83c\udf1f\n\n" +
                            "\ud83d\udcf1 Shared via the **Sample App**! \ud83c\udf89\n\n" +
                            "\ud83d\udd25 Dive into this post directly from the app to explore more! \ud83d\ude80\n\n" +
                            "\ud83d\udd17 Post Link: https://posts.example/" + p + "\n\n" +
                            "\ud83d\udce5 Download the Sample App now and join the community! \ud83d\udcac\u2764\ufe0f\n" +
                            "\ud83d\udc49 Download here: https://play.google.com/store/apps/details?id=com.example.app"
                shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage)
                // The chooser is started only when some activity can handle ACTION_SEND; otherwise
                // the click ends without further effect.
                if (shareIntent.resolveActivity(b.packageManager) != null) b.startActivity(Intent.createChooser(shareIntent, "Share using"))
            }
            8 -> {
                val t = target as UsagesActivity
                val gsharedPreferences = PreferenceManager.getDefaultSharedPreferences(t)
                // Removes the stored list and clears the in-memory one, so the refreshed adapter
                // and later reads of the preferences both see it empty.
                gsharedPreferences.edit().remove("usages_list").apply()
                t.usages.clear()
                (payload as GalleryAdapter).refresh()
            }
            9 -> {
                val t = target as MapPointerAdapter
                val p = payload as MapPointerResponse.Data
                val label = Uri.encode(p.name)
                // Builds a geo URI from the coordinates and an encoded label; name Town Hall at
                // 12.5, 77.1 gives geo:12.5,77.1?q=12.5,77.1(Town%20Hall).
                val uriHttp = "geo:${p.latitude},${p.longitude}?q=${p.latitude},${p.longitude}($label)"
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uriHttp))
                val chooser = Intent.createChooser(intent, "Open with")
                val b = t.activity!!
                // Resolution is checked on the plain intent while the chooser is what gets
                // started; with no matching app a toast is shown instead.
                if (intent.resolveActivity(b.packageManager) != null) b.startActivity(chooser)
                else Toast.makeText(b, "No app available to open the map.", Toast.LENGTH_SHORT).show()
            }
            10 -> {
                val t = target as MultiViewAdapter
                val p = payload as UserModel
                val b = t.activity!!
                // The application context only names the target class; the start comes from the
                // activity, so the profile screen opens from that activity.
                val intent = Intent(b.applicationContext, ProfileActivity::class.java)
                intent.putExtra("profileId", p.userId)
                b.startActivity(intent)
            }
            11 -> {
                val t = target as RecentSearchAdapter
                val fm = payload as FollowModel
                val b = t.activity!!
                val intent = Intent(b.applicationContext, ProfileActivity::class.java)
                // Opens the profile of the user stored in followBy.
                intent.putExtra("profileId", fm.followBy)
                b.startActivity(intent)
            }
            12 -> {
                val t = target as GalleryAdapter
                val path = payload as String
                val b = t.activity!!
                val intent = Intent(b.applicationContext, ImageShow::class.java)
                intent.putExtra("image", path)
                b.startActivity(intent)
            }
            13 -> {
                val t = target as KeywordAdapter
                val keyword = payload as KeywordResponse.Data
                val model = RecentSearchModel(keyword.matchKeyword, keyword.type)
                // The keyword is saved as a recent search before the results screen is started.
                t.callback!!.saveSearch(model)
                val b = t.context!!
                val intent = Intent(b.applicationContext, SearchResults::class.java)
                // Uses the same type and keyword extras as kind 15, so a fresh search and a
                // repeated recent search open SearchResults the same way.
                intent.putExtra("type", keyword.type)
                intent.putExtra("keyword", keyword.matchKeyword)
                b.startActivity(intent)
            }
            14 -> {
                val t = target as PostImageAdapter
                val p = payload as PostResponse.PostData
                val b = t.activity!!
                val intent = Intent(b.applicationContext, See_Post::class.java)
                // See_Post receives only the post id.
                intent.putExtra("postId", p.id)
                b.startActivity(intent)
            }
            15 -> {
                val t = target as RecentSearchAdapter
                val model = payload as RecentSearchModel
                val b = t.activity!!
                val intent = Intent(b.applicationContext, SearchResults::class.java)
                intent.putExtra("type", model.type)
                // Repeats a stored search with its saved query and type.
                intent.putExtra("keyword", model.search_query)
                b.startActivity(intent)
            }
            16 -> {
                val t = target as PublishViewHolder
                // Sets the holder's caption text from the video post.
                val p = payload as VideoResponse.PostData
                (t.binding.caption as TextView).text = p.caption
            }
            else -> {
                // The fragment is reached through the handler's secondary field.
                val feed = (target as ActionHandler).secondary as FeedFragment
                // The displayed child's index is also the index into the payload list, so the list
                // order must match the switcher's children; an index past the end of the list
                // throws IndexOutOfBoundsException.
                val position = feed.binding.bannerSwitcher.displayedChild
                val posterList = payload as ArrayList<*>
                val bannerModel = posterList[position] as BannerModel
                // Only a banner with neither message nor link gets the toast; either one alone
                // opens the dialog.
                if (bannerModel.message == null && bannerModel.link == null) {
                    Toast.makeText(feed.activity, "No link attached!", Toast.LENGTH_SHORT).show()
                } else {
                    val message = bannerModel.message
                    val link = bannerModel.link
                    val bindingTemp: ListItemBinding = ListItemBinding.inflate(LayoutInflater.from(feed.activity!!))
                    val alertDialog = AlertDialog.Builder(feed.activity).setView(bindingTemp.root as LinearLayout).create()
                    // A transparent window background removes the default dialog frame behind the
                    // custom layout.
                    alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    val title = bindingTemp.context as TextView
                    val info = bindingTemp.headers as TextView
                    // A non-empty message is rendered as HTML under a Message header; a null or
                    // empty message gets a body text pointing to the link button instead.
                    if (message != null && !message.isEmpty()) {
                        info.text = "Message"
                        title.text = Html.fromHtml(message)
                    } else {
                        info.text = "Link Found"
                        title.text = "For opening attach link, click below button. It will redirect you to the linked page!"
                    }
                    (bindingTemp.endpoint as LinearLayout).visibility = View.GONE
                    // With the endpoint section hidden above, this section serves as the dialog's
                    // single button.
                    val ok: View = bindingTemp.arguments as LinearLayout
                    val buttonLabel = bindingTemp.session as TextView
                    // Without a link the button only dismisses the dialog; with one it hands the
                    // feed, dialog and link to CommentDialogClickListener.
                    if (link.isNullOrEmpty()) {
                        buttonLabel.text = "Okay"
                        ok.setOnClickListener(DialogDismissListener2(alertDialog, 1))
                    } else {
                        buttonLabel.text = "Open Link"
                        ok.setOnClickListener(
                            CommentDialogClickListener(feed, alertDialog, link, 7))
                    }
                    // Shown only after the button's label and listener are set.
                    alertDialog.show()
                }
            }
        }
    }
}
