/*
 * Robolectric tests that drive the posts screen against a local API server and the Firebase auth
 * and database objects, then check the screen, the server's stored counts and the database nodes
 * together. Each test signs up a fresh user in setUp, and tearDown removes the like and
 * notification nodes that the like flow writes, so later runs start from the seeded counts. The
 * static helpers row, api and serverLikes are public so other test classes can reuse them. The
 * link-preview test starts its own loopback web server and adds posts through the API before it
 * opens any screen.
 */
package app.comments.adapters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.MainLooper.await;
import static testing.MainLooper.idle;
import static testing.MainLooper.read;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrebex.aima.Activities.Comments_Post;
import com.dorrebex.aima.Activities.See_Post;
import com.dorrebex.aima.HomeBottomBar.AimaPosts;
import com.dorrebex.aima.R;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.like.LikeButton;
import com.sun.net.httpserver.HttpServer;
import com.syrano.richlink.RichLinkViewSyrano;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;

import server.ApiServer;
import server.ApiServerRule;

/**
 * A post row's actions on the public posts screen: the like is stored under likes/<postId>/<uid>
 * and counted on the server, a later visit shows it and takes it back; the comment button opens
 * the post's comments and the share button a chooser with the post's link. A caption's link is
 * previewed in the row and on the post's screen (from the cache once fetched); a dead link falls back
 * to a picture.
 */
@RunWith(RobolectricTestRunner.class)
public class PostsFragmentTest {

    /**
     * The rule supplies a seeded API server for every test; the server is reached through
     * api.server.
     */
    @Rule public final ApiServerRule api = new ApiServerRule();
    /**
     * Set in setUp; tearDown uses it to find the like node this user wrote.
     */
    private String uid;

    @Before
    public void setUp() throws Exception {
        // The nanoTime suffix keeps each run's email unique, so the sign-up never collides with an
        // account from an earlier test.
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("posts-row-" + System.nanoTime() + "@example.com", "secret123");
        // The current user is read right after sign-up, so the test relies on
        // createUserWithEmailAndPassword leaving that user signed in.
        uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
    }

    @After
    public void tearDown() {
        // Removing these nodes undoes what a like writes, so a failed test cannot leave post1
        // liked for the next one.
        DatabaseReference root = FirebaseDatabase.getInstance().getReference();
        root.child("likes").child("post1").child(uid).removeValue();
        root.child("notification").child("user-asha").removeValue();
        FirebaseAuth.getInstance().signOut();
    }

    // The row of the post whose caption starts with the given text, once the list shows it.
    public static View row(AimaPosts screen, String caption) throws Exception {
        // Rows are matched by the caption's prefix rather than by position, because the list order
        // depends on the seed and any posts a test adds.
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        // Polls up to 100 times, running one step of the main looper between tries, so rows that
        // bind late still count; a missing row fails after the last try.
        for (int i = 0; i < 100; i++) {
            for (int k = 0; k < list.getChildCount(); k++) {
                View row = list.getChildAt(k);
                if (((TextView) row.findViewById(R.id.postCaption)).getText().toString().startsWith(caption)) {
                    return row;
                }
            }
            idle(1);
        }
        // Only reached when no visible child matched in any of the 100 passes.
        throw new AssertionError("No row " + caption);
    }

    // One request to the API server (form fields as in "action=...&..."), its answer.
    public static JsonObject api(ApiServer server, String form) throws Exception {
        // Every action goes to the single "api" path under the server's base URL; the form's
        // action field picks what runs.
        HttpURLConnection http = (HttpURLConnection) new URL(server.baseUrl() + "api").openConnection();
        // setDoOutput makes HttpURLConnection send the form as a POST body.
        http.setDoOutput(true);
        try (OutputStream out = http.getOutputStream()) {
            // The form is written as given, so the caller must URL-encode values, as approvedPost
            // does with the caption.
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStreamReader in = new InputStreamReader(http.getInputStream(), StandardCharsets.UTF_8)) {
            // The whole answer is parsed as one JSON object; a non-object body makes
            // getAsJsonObject throw.
            return JsonParser.parseReader(in).getAsJsonObject();
        }
    }

    public static int serverLikes(ApiServer server, String postId) throws Exception {
        // Lets the app's queued work send its own requests first, so the count read next includes
        // the tap that came just before.
        idle(40);
        // getPostById answers with a data array, and its first element is taken as the post.
        JsonObject post = api(server, "action=getPostById&postId=" + postId).getAsJsonArray("data").get(0).getAsJsonObject();
        return post.get("likesCount").getAsInt();
    }

    @Test
    public void likeCommentAndShareFromARow() throws Exception {
        // post1 (by user-asha, 14 likes, push token "token-asha") is the oldest of the three.
        AimaPosts screen = Robolectric.buildActivity(AimaPosts.class).setup().get();
        // post1's caption begins "New footbridge"; FeedFragmentTest shows its full text.
        View row = row(screen, "New footbridge");
        LikeButton like = row.findViewById(R.id.postLike);
        TextView likes = row.findViewById(R.id.postLikes);
        assertEquals("14", likes.getText().toString());

        // The count is checked straight after the click, before any idle, so the row must update
        // its label synchronously, from 14 to 15.
        like.performClick();
        assertEquals("15", likes.getText().toString());
        // The server count must move with the label; serverLikes idles first so the like request
        // can arrive.
        assertEquals(15, serverLikes(api.server, "post1"));
        DatabaseReference root = FirebaseDatabase.getInstance().getReference();
        // The like node stores true under likes, post1, then the liking user's uid.
        assertEquals(Boolean.TRUE, read(root.child("likes").child("post1").child(uid)).getValue(Boolean.class));
        // The uploader receives a notification entry under notification/user-asha.
        assertTrue(read(root.child("notification").child("user-asha")).exists());
        List<com.google.firebase.messaging.RemoteMessage> sent = FirebaseMessaging.getInstance().getSentMessages();
        // Only the most recent sent message is checked; its recipient is the uploader's token,
        // "token-asha".
        assertEquals("token-asha", sent.get(sent.size() - 1).getTo());
        // The button stays usable after a like, which the unlike below depends on.
        assertTrue(like.isEnabled());

        // Back later: the row shows the like, and a tap takes it back.
        AimaPosts again = Robolectric.buildActivity(AimaPosts.class).setup().get();
        row = row(again, "New footbridge");
        like = row.findViewById(R.id.postLike);
        likes = row.findViewById(R.id.postLikes);
        // Gives the row time to read the like node and mark the button selected.
        idle(10);
        assertTrue(like.isSelected());
        assertEquals("Liked", ((TextView) row.findViewById(R.id.postLikeText)).getText().toString());
        assertEquals("15", likes.getText().toString());
        // A tap on a liked post reverses it: the label and the server both go back from 15 to 14
        // and the node is deleted.
        like.performClick();
        assertEquals("14", likes.getText().toString());
        assertEquals(14, serverLikes(api.server, "post1"));
        assertFalse(read(root.child("likes").child("post1").child(uid)).exists());

        // The comment button starts Comments_Post with the post id and the uploader id as extras.
        row.findViewById(R.id.postComment).performClick();
        Intent comments = shadowOf(again).getNextStartedActivity();
        assertEquals(Comments_Post.class.getName(), comments.getComponent().getClassName());
        assertEquals("post1", comments.getStringExtra("postId"));
        assertEquals("user-asha", comments.getStringExtra("uploaderId"));

        // Robolectric's package manager has no handler for a share by default, so a fake
        // ACTION_SEND text/html target is registered before the share tap.
        ResolveInfo sharer = new ResolveInfo();
        sharer.activityInfo = new ActivityInfo();
        sharer.activityInfo.packageName = "com.example.sharer";
        sharer.activityInfo.name = "Sharer";
        shadowOf(again.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("text/html"), sharer);
        row.findViewById(R.id.postShare).performClick();
        Intent chooser = shadowOf(again).getNextStartedActivity();
        // The share intent arrives wrapped in a chooser and is read from the chooser's
        // EXTRA_INTENT.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // Only the "/post1" part of the shared text is checked, so the rest of the link's form is
        // left open.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("/post1"));
        // Sharing leaves the like alone.
        assertFalse(like.isSelected());
        assertEquals("14", likes.getText().toString());
    }

    // A local site: walk.html has an Open Graph title and description, any other page is missing.
    private static HttpServer site() throws Exception {
        // Port 0 lets the system choose a free loopback port; the test reads it back from
        // getAddress.
        HttpServer site = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        site.createContext("/", exchange -> {
            byte[] page = ("<html><head><meta property=\"og:title\" content=\"Riverside walk\">"
                    + "<meta property=\"og:description\" content=\"Sunday at seven\"></head></html>").getBytes(StandardCharsets.UTF_8);
            // Every path other than "/walk.html" gets a 404, which gives the test a dead link on
            // the same host.
            boolean found = exchange.getRequestURI().getPath().equals("/walk.html");
            exchange.getResponseHeaders().set("Content-Type", "text/html");
            // A length of -1 tells HttpServer that no body follows, which suits the 404.
            exchange.sendResponseHeaders(found ? 200 : 404, found ? page.length : -1);
            if (found) {
                exchange.getResponseBody().write(page);
            }
            // Closing the exchange ends each response; without it the client would wait for more
            // data.
            exchange.close();
        });
        site.start();
        return site;
    }

    // Adds an approved post of user-asha with the caption (the seed holds post1 to post6).
    private void approvedPost(String id, String caption) throws Exception {
        // Posts added through the API start unapproved, so the second call approves them so they
        // appear in public lists.
        api(api.server, "action=addNewPost&uploader=user-asha&caption=" + URLEncoder.encode(caption, "UTF-8"));
        // The id is not taken from the add answer but assumed to be the next in sequence, so calls
        // must come in order: the first added post is post7, the second post8.
        api(api.server, "action=updatePostField&postId=" + id + "&field=status&value=Approved");
    }

    private static See_Post show(String postId) {
        // See_Post finds its post through the "postId" extra.
        return Robolectric.buildActivity(See_Post.class, new Intent().putExtra("postId", postId)).setup().get();
    }

    @Test
    public void aCaptionLinkIsPreviewedAndADeadLinkFallsBack() throws Exception {
        HttpServer site = site();
        // The base URL embeds the port the site was given, so the caption links point at this
        // run's site.
        String base = "http://127.0.0.1:" + site.getAddress().getPort() + "/";
        // Each caption ends with a link: post7's resolves to the page with Open Graph tags,
        // post8's to a 404.
        approvedPost("post7", "Walk with us " + base + "walk.html");
        approvedPost("post8", "Old notice " + base + "gone.html");

        AimaPosts screen = Robolectric.buildActivity(AimaPosts.class).setup().get();
        RichLinkViewSyrano preview = row(screen, "Walk with us").findViewById(R.id.postRichLink);
        // The preview fetches the page in the background, so the test waits for it to show instead
        // of checking at once.
        await(() -> preview.getVisibility() == View.VISIBLE);
        // The preview's second and third children hold the og:title and og:description values of
        // walk.html.
        assertEquals("Riverside walk", ((TextView) preview.getChildAt(1)).getText().toString());
        assertEquals("Sunday at seven", ((TextView) preview.getChildAt(2)).getText().toString());
        View dead = row(screen, "Old notice");
        ImageView picture = dead.findViewById(R.id.postImage);
        await(() -> picture.getVisibility() == View.VISIBLE);
        // For the 404 link the row shows the link_placeholder picture and hides the preview.
        assertEquals(R.drawable.link_placeholder, shadowOf(picture.getDrawable()).getCreatedFromResId());
        assertEquals(View.GONE, dead.findViewById(R.id.postRichLink).getVisibility());

        // With the site down, the post's screen shows the preview from the cache; the dead link the app logo.
        site.stop(0);
        See_Post post = show("post7");
        // The preview title can only come from the fetch made earlier in this test, since the site
        // no longer answers.
        await(() -> post.binding.richLinkView.getVisibility() == View.VISIBLE);
        assertEquals("Riverside walk", ((TextView) post.binding.richLinkView.getChildAt(1)).getText().toString());
        See_Post gone = show("post8");
        await(() -> gone.binding.fallbackImage.getVisibility() == View.VISIBLE);
        // On the post's own screen the dead link falls back to app_logo rather than the row's
        // placeholder.
        assertEquals(R.drawable.app_logo, shadowOf(gone.binding.fallbackImage.getDrawable()).getCreatedFromResId());
        assertEquals(View.GONE, gone.binding.richLinkView.getVisibility());
    }
}
