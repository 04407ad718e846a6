package com.dorrebex.aima.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.dorrebex.aima.Model_Apis.RetrofitClient;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.ApiServer;

/** Another user's profile: details and posts from the server; following and unfollowing through the follow button. */
@RunWith(RobolectricTestRunner.class)
public class ProfileActivityTest {

    private ApiServer server;
    private DatabaseReference follows;

    @Before
    public void startServer() throws Exception {
        server = ApiServer.start(0);
        System.setProperty(RetrofitClient.URL_SETTING, server.baseUrl());
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("fan-" + System.nanoTime() + "@example.com", "secret123");
        follows = FirebaseDatabase.getInstance().getReference().child("users").child("user-ravi").child("follows");
    }

    @After
    public void stopServer() {
        follows.removeValue();
        FirebaseAuth.getInstance().signOut();
        server.stop();
        System.clearProperty(RetrofitClient.URL_SETTING);
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private Object followOf(String uid) {
        AtomicReference<Object> value = new AtomicReference<>();
        follows.child(uid).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                value.set(snapshot.getValue(Object.class));
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        return value.get();
    }

    @Test
    public void followingAndUnfollowingAUser() throws Exception {
        String me = FirebaseAuth.getInstance().getCurrentUser().getUid();
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class,
                new Intent().putExtra("profileId", "user-ravi")).setup().get();
        await(() -> profile.binding.nameText.getText().toString().equals("Ravi Kumar"));
        assertEquals("Ravi Kumar", profile.binding.nameText.getText().toString());
        assertEquals("Follow", profile.binding.followText.getText().toString());
        // The seed holds one post by this user.
        await(() -> profile.binding.postsRecycler.getAdapter() != null);
        assertEquals(1, profile.binding.postsRecycler.getAdapter().getItemCount());

        profile.binding.followButton.performClick();
        await(() -> profile.binding.followerCount.getText().toString().equals("36"));
        assertNotNull(followOf(me));
        assertEquals("36", profile.binding.followerCount.getText().toString());

        profile.binding.followButton.performClick();
        await(() -> profile.binding.followerCount.getText().toString().equals("35"));
        assertNull(followOf(me));
        assertEquals("35", profile.binding.followerCount.getText().toString());
    }
}
