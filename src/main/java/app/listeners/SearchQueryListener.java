package app.listeners;

import android.view.View;
import android.widget.RadioButton;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.dorrebex.aima.Activities.SearchActivity;
import com.dorrebex.aima.Models.RecentSearchModel;
import com.dorrebex.aima.Models.UserModel;
import com.dorrebex.aima.Models.VideoModel;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.firestore.CollectionReference;

import java.util.ArrayList;

import widget.QueryTextListener;

/**
 * Runs a search in SearchActivity on submit and receives people results from Realtime Database.
 */
public final class SearchQueryListener implements QueryTextListener, ValueEventListener {
    public final SearchActivity activity;
    // The latest people query and its listener, taken off when the next query runs or the
    // screen is destroyed.
    public Query peopleQuery;
    public ValueEventListener peopleListener;

    public SearchQueryListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onQueryTextChange(String query) {
        // Text changes are left alone, so a query runs only on submit.
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // A radio button must be checked, otherwise the lookup yields no view. Its label,
        // lowercased, picks the branch below, so the labels must read "people" or "video" in any
        // case.
        RadioButton selectedBtn = activity.findViewById(activity.binding.typeGroup.getCheckedRadioButtonId());
        String type = selectedBtn.getText().toString();

        // Every submit is saved to recent searches before any query runs, including types that
        // have no branch.
        activity.searchRepository.insert(new RecentSearchModel(query, type));
        activity.binding.emptyAnimation.setVisibility(View.GONE);

        switch (type.toLowerCase()){
            case "people":{
                Query usersQuery = activity.database.getReference()
                        .child("users")
                        .orderByChild("name")
                        .startAt(query) // Starting point for matching
                        .endAt(query + "\uf8ff"); // Ending point for matching

                // A fresh list is made per submit. The listener delivers again on every later
                // change, until the next query replaces it or the screen is destroyed.
                activity.users = new ArrayList<>();
                if (peopleQuery != null) {
                    peopleQuery.removeEventListener(peopleListener);
                }
                peopleQuery = usersQuery;
                peopleListener = usersQuery.addValueEventListener(new ListenerHub(activity,2));
                break;
            }
            case "video":{
                ArrayList<VideoModel> videoArray = new ArrayList<>();

                CollectionReference videoQuery = activity.firestore.collection("video");
                // The caption must equal the query exactly, including case.
                // The list is read once the caption query has completed, after its listeners
                // have filled it.
                videoQuery.whereEqualTo("caption", query)
                        .get()
                        .addOnSuccessListener(new VideoQueryListener(0, videoArray))
                        .addOnFailureListener(new SearchFailureListener(activity, 0))
                        .addOnCompleteListener(task -> {
                            if(videoArray.isEmpty()){
                                ArrayList<VideoModel> resArray = new ArrayList<>();

                                // Fetches up to 10 video documents regardless of caption.
                                videoQuery
                                        .limit(10)
                                        .get() // Get up to 10 video documents
                                        .addOnSuccessListener(new VideoQueryListener(1, resArray))
                                        .addOnFailureListener(new SearchFailureListener(activity, 1));
                            }
                        });
                break;
            }
        }

        activity.binding.progressBar.setVisibility(View.VISIBLE);
        return true;
    }

    @Override
    public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
        // activity.users must be non-null before the first delivery. Each delivery replaces the
        // previous results, and snapshot keys become user ids.
        activity.users.clear();

        for (DataSnapshot snapshot : dataSnapshot.getChildren()) {
            UserModel user = snapshot.getValue(UserModel.class); // Deserialize
            if (user != null) {
                user.setUserId(snapshot.getKey()); // Set the user ID from the key
                activity.users.add(user); // Add the user to the list
            }
        }
        SearchActivity.showUsers(activity);
    }

    @Override
    public void onCancelled(@NonNull DatabaseError databaseError) {
        String message = databaseError.getMessage();
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }
}
