/*
 * Drives one RecyclerView that shows one of three row kinds, fixed by viewType: comments,
 * notifications or a user list. onCreateViewHolder switches on that field, not on its viewType
 * argument. It inflates a layout and checks each required child before wrapping them in a binding.
 * onBindViewHolder then casts the holder and the item at that position to the matching types.
 * Comment and notification rows fetch user details through apiService with callbacks that receive
 * the holder, and user rows read follow state once from Firebase. The activity, items, apiService,
 * database and auth fields are shared by all rows.
 */
package app.comments.adapters;

import androidx.recyclerview.widget.RecyclerView;

import android.app.Activity;
import android.graphics.Color;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import app.helpers.AppUtils;
import app.listeners.CommentDialogClickListener;
import listeners.CommentMenuClickListener;
import app.listeners.ListenerHub;
import app.ui.binding.ListItemBinding;
import app.ui.click.ActionClickListener;

import callbacks.NotificationUserCallback;

import com.dorrebex.aima.Model_Apis.ApiService;
import com.dorrebex.aima.Models.CommentModel;
import com.dorrebex.aima.Models.NotificationModel;
import com.dorrebex.aima.Models.UserModel;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;

import de.hdodenhof.circleimageview.CircleImageView;

import notifications.NotificationItemBinding;
import comments.CommentItemBinding;
import tasks.AsyncCommentAdapter;

import java.util.ArrayList;

/**
 * RecyclerView adapter for comments, notifications, or follow-users lists.
 */
public final class MultiViewAdapter extends RecyclerView.Adapter {

    public final int viewType; // 0 = comments, 1 = notifications, other = user list
    public Activity activity;
    public ArrayList items;
    /**
     * Typed as Object; only the comment and notification branches cast it to ApiService, so for
     * those kinds it must implement that interface.
     */
    public Object apiService;
    public FirebaseDatabase database;
    public FirebaseAuth auth;

    /** Constructor that only sets the view type. */
    public MultiViewAdapter(int viewType) {
        // The other fields stay null here; getItemCount and every bind branch read items, and each
        // branch also reads some of activity, apiService, database and auth, so these must be
        // assigned before the list is shown.
        this.viewType = viewType;
    }

    /** Constructor for other types (user lists, etc.) */
    public MultiViewAdapter(Activity activity, ArrayList list) {
        // Forces the user-list kind, since 2 matches neither 0 nor 1 in the switches.
        this.viewType = 2;
        this.activity = activity;
        this.items = list;
        this.apiService = new AsyncCommentAdapter(27);
        this.database = FirebaseDatabase.getInstance();
        this.auth = FirebaseAuth.getInstance();
    }

    @Override
    public final int getItemCount() {
        // Every branch returns items.size(), so the count does not depend on viewType; items must
        // not be null.
        switch (viewType) {
            case 0:
                return items.size();
            case 1:
                return items.size();
            default:
                return items.size();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (viewType) {
            case 0:
                CommentViewHolder commentHolder = (CommentViewHolder) holder;
                // items must hold CommentModel objects for this kind; the author lookup below is
                // enqueued with this holder, so its result is handled by the AsyncCommentAdapter
                // callback rather than in this method.
                CommentModel model = (CommentModel) items.get(position);

                ((ApiService) apiService)
                        .getUserDetails("getUserDetails", model.getCommentedBy())
                        .enqueue(new AsyncCommentAdapter(17, this, commentHolder, false));

                // Texts longer than 300 characters are cut to their first 135 plus "...Read more";
                // e.g. a 400-character comment shows 135 characters and the suffix, while a
                // 300-character one is shown whole.
                if (model.getComment().length() > 300) {
                    commentHolder.binding.commentText
                            .setText(model.getComment().substring(0, 135) + "...Read more");
                } else {
                    commentHolder.binding.commentText.setText(model.getComment());
                }

                // The options button shows only when commentedBy equals the signed-in user's uid,
                // ignoring case; both branches set visibility so a recycled row does not keep the
                // previous state, and getCurrentUser() must be non-null here.
                if (model.getCommentedBy().equalsIgnoreCase(auth.getCurrentUser().getUid())) {
                    commentHolder.binding.optionsButton.setVisibility(View.VISIBLE);
                } else {
                    commentHolder.binding.optionsButton.setVisibility(View.GONE);
                }

                // The listener gets the position as it is at bind time, together with the holder
                // and model.
                commentHolder.binding.optionsButton.setOnClickListener(
                        new CommentMenuClickListener(this, commentHolder, model, position));
                break;

            case 1: {
                VideoItemHolder videoHolder = (VideoItemHolder) holder;
                NotificationModel notification = (NotificationModel) items.get(position);

                // Database and auth are reset to the default Firebase instances on each
                // notification bind, so they are set for this kind even when the one-argument
                // constructor left them null.
                database = FirebaseDatabase.getInstance();
                auth = FirebaseAuth.getInstance();
                // The icon is hidden on every notification row.
                videoHolder.binding.iconView.setVisibility(View.GONE);

                // Both branches set a background, so a recycled row never keeps the colour of the
                // item it showed before.
                if (notification.getSeen()) {
                    videoHolder.binding.container.setBackgroundColor(activity.getColor(2131099686));
                } else {
                    videoHolder.binding.container.setBackgroundColor(Color.TRANSPARENT);
                }

                // For a notifyBy of "Admin" in any case, the picture and HTML title are set here;
                // the user-details lookup below still runs for these rows too.
                if (notification.getNotifyBy().equalsIgnoreCase("Admin")) {
                    ((CircleImageView) videoHolder.binding.personImage).setImageDrawable(
                            activity.getDrawable(2131230846));
                    // The title reads Admin in bold, then the result of the helper call on
                    // notifyAt, then the notification type, separated by bullets; Html.fromHtml
                    // renders the b tag.
                    String subText = "<b>Admin</b> • " +
                            com.bumptech.glide.c_2.D(notification.getNotifyAt()) + " • ";
                    videoHolder.binding.titleText
                            .setText(Html.fromHtml(subText + notification.getType()));
                }

                ((ApiService) apiService)
                        .getUserDetails("getUserDetails", notification.getNotifyBy())
                        .enqueue(new NotificationUserCallback(this, videoHolder, notification));

                // A new listener on each bind keeps the row click tied to the notification now
                // shown in this row.
                CommentDialogClickListener clickListener =
                        new CommentDialogClickListener(this, notification, videoHolder, 5);
                videoHolder.itemView.setOnClickListener(clickListener);
                break;
            }

            default: {
                UserViewHolder userViewHolder = (UserViewHolder) holder;
                // items must hold UserModel objects for this kind.
                UserModel userModel = (UserModel) items.get(position);

                // A null image URL loads nothing; the view is cleared instead, so a reused row
                // does not keep the previous user's picture.
                if (userModel.getImage() != null) {
                    com.bumptech.glide.b_2.e(activity)
                            .b(userModel.getImage())
                            .f(y1.l_2.f)
                            .l(2131231251)
                            .C((CircleImageView) userViewHolder.binding.userImage);
                } else {
                    com.bumptech.glide.b_2.e(activity).clear((CircleImageView) userViewHolder.binding.userImage);
                }

                ((TextView) userViewHolder.binding.nameText).setText(userModel.getName());

                // Counts above 1000 are appended to the type in short form; e.g. 1500 becomes
                // "1.5K", giving "type • 1.5K", and 2,500,000 becomes "2.5M". A count of exactly
                // 1000 or less shows only the type. String.format uses the default locale, so the
                // decimal mark follows the device settings.
                if (userModel.getFollowing() > 1000) {
                    int f = userModel.getFollowing();
                    String followText = userModel.getType() + " • " +
                            (f >= 1_000_000
                                    ? String.format("%.1fM", f / 1_000_000.0)
                                    : f >= 1000
                                    ? String.format("%.1fK", f / 1000.0)
                                    : String.valueOf(f));
                    ((TextView) userViewHolder.binding.typeText).setText(followText);
                } else {
                    ((TextView) userViewHolder.binding.typeText).setText(userModel.getType());
                }

                // Visibility is set in both branches so a recycled row does not keep another
                // user's bio or hidden state.
                if (userModel.getBio() == null || userModel.getBio().isEmpty()) {
                    ((TextView) userViewHolder.binding.bioText).setVisibility(View.GONE);
                } else {
                    ((TextView) userViewHolder.binding.bioText).setVisibility(View.VISIBLE);
                    ((TextView) userViewHolder.binding.bioText).setText(userModel.getBio());
                }

                int verified = userModel.getVerified();
                int verifiedValid = userModel.getVerified_valid();

                // The verified badge's visibility is left to AppUtils, which receives both the
                // verified and verified_valid values.
                AppUtils.setVisibleIfValid((ImageView) userViewHolder.binding.verifiedIcon, verified, verifiedValid);

                ListenerHub followStateListener =
                        new ListenerHub(userViewHolder, 8);
                // Reads users/<userId>/follows/<current uid> once and hands the snapshot to
                // ListenerHub with this holder; as a single-value event it fires once and does not
                // follow later changes, and it needs a signed-in user.
                database.getReference()
                        .child("users")
                        .child(userModel.getUserId())
                        .child("follows")
                        .child(auth.getCurrentUser().getUid())
                        .addListenerForSingleValueEvent(followStateListener);

                ActionClickListener clickListenerUser =
                        new ActionClickListener(10, this, userModel);
                // The whole-row click goes to ActionClickListener, while the follow button and
                // followers text below each get their own SideSheetCallback, told apart by the
                // last argument, 0 or 1.
                userViewHolder.itemView.setOnClickListener(clickListenerUser);

                ((TextView) userViewHolder.binding.followButton)
                        .setOnClickListener(new SideSheetCallback(this, userModel, userViewHolder, 0));
                ((TextView) userViewHolder.binding.followersText)
                        .setOnClickListener(new SideSheetCallback(this, userModel, userViewHolder, 1));
                break;
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Switches on the field, not the viewType argument, so one adapter instance only ever
        // builds one kind of row.
        switch (this.viewType) {
            case 0: {
                View v = LayoutInflater.from(activity)
                        .inflate(2131558541, parent, false);
                CommentViewHolder holder = new CommentViewHolder(v);
                // id is updated before each lookup, so the exception below names the first missing
                // child; e.g. if the picture is found but the comment text is not, it names the
                // second id.
                int id = 2131361799;
                CircleImageView pic = (CircleImageView) ViewBindings.findChildViewById(v, 2131361799);
                if (pic != null) {
                    id = 2131361903;
                    TextView com = (TextView) ViewBindings.findChildViewById(v, 2131361903);
                    if (com != null) {
                        id = 2131362051;
                        TextView name = (TextView) ViewBindings.findChildViewById(v, 2131362051);
                        if (name != null) {
                            id = 2131362135;
                            ImageView remcom = (ImageView) ViewBindings.findChildViewById(v, 2131362135);
                            if (remcom != null) {
                                LinearLayout base = (LinearLayout) v;
                                id = 2131363002;
                                ImageView comoptions = (ImageView) ViewBindings.findChildViewById(v, 2131363002);
                                if (comoptions != null) {
                                    holder.binding = new CommentItemBinding(pic, com, name, remcom, comoptions);
                                    return holder;
                                }
                            }
                        }
                    }
                }
                String missingId = v.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }

            case 1: {
                View v = LayoutInflater.from(activity)
                        .inflate(2131558545, parent, false);
                VideoItemHolder holder = new VideoItemHolder(v);
                // The root is cast before any lookup and passed into the binding, so this layout's
                // root must be a LinearLayout.
                LinearLayout base = (LinearLayout) v;
                int id = 2131362120;
                ImageView icon = (ImageView) ViewBindings.findChildViewById(v, 2131362120);
                if (icon != null) {
                    id = 2131362583;
                    CircleImageView personImage = (CircleImageView) ViewBindings.findChildViewById(v, 2131362583);
                    if (personImage != null) {
                        id = 2131362584;
                        TextView personName = (TextView) ViewBindings.findChildViewById(v, 2131362584);
                        if (personName != null) {
                            holder.binding = new NotificationItemBinding(base, icon, personImage, personName);
                            return holder;
                        }
                    }
                }
                String missingId = v.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }

            default: {
                View v = LayoutInflater.from(activity)
                        .inflate(2131558542, parent, false);
                UserViewHolder holder = new UserViewHolder(v);
                // Seven children are checked in order, and id changes before each lookup so that a
                // failure reports the right resource name.
                int id = 2131362258;
                TextView follow = (TextView) ViewBindings.findChildViewById(v, 2131362258);
                if (follow != null) {
                    id = 2131362259;
                    TextView followers = (TextView) ViewBindings.findChildViewById(v, 2131362259);
                    if (followers != null) {
                        id = 2131362260;
                        TextView name = (TextView) ViewBindings.findChildViewById(v, 2131362260);
                        if (name != null) {
                            id = 2131362261;
                            TextView status = (TextView) ViewBindings.findChildViewById(v, 2131362261);
                            if (status != null) {
                                id = 2131362262;
                                CircleImageView userImage = (CircleImageView) ViewBindings.findChildViewById(v, 2131362262);
                                if (userImage != null) {
                                    id = 2131362973;
                                    TextView userName = (TextView) ViewBindings.findChildViewById(v, 2131362973);
                                    if (userName != null) {
                                        id = 2131363002;
                                        // The verified icon uses the same id as the comment
                                        // options view in the comment layout; each is looked up
                                        // only inside its own inflated row.
                                        ImageView verified = (ImageView) ViewBindings.findChildViewById(v, 2131363002);
                                        if (verified != null) {
                                            LinearLayout base = (LinearLayout) v;
                                            holder.binding = new ListItemBinding(follow, followers, name, status, userImage, userName, verified);
                                            return holder;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                String missingId = v.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
        }
    }
}
