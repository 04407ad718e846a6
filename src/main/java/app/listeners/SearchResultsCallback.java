/*
 * Receives Retrofit pages of search results for a SearchResults screen: mode 0 reads a
 * VideoResponse, any other mode a UsersResponse. The first successful page creates the adapter and
 * sets it on the results recycler, and later pages are appended to it. A success stores nextToken
 * and clears isLoading, so ResultsScrollListener may ask for the next page. A non-success status
 * shows the server message instead and leaves isLoading set, so no further page is requested.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import app.comments.adapters.MultiViewAdapter;
import app.comments.adapters.PostPublisher;
import com.dorrebex.aima.Activities.SearchResults;
import com.dorrebex.aima.Model_Apis.UsersResponse;
import com.dorrebex.aima.Model_Apis.VideoResponse;
import com.dorrebex.aima.Models.UserModel;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class SearchResultsCallback implements Callback {
    public final SearchResults results;
    /**
     * 0 for videos, any other value for users. The mode must match the call's body type, since the
     * body is cast without a check.
     */
    public final int mode;

    public SearchResultsCallback(SearchResults results, int mode) {
        this.mode = mode;
        this.results = results;
    }

    @Override
    public void onResponse(Call call, Response response) {
        switch (mode) {
            case 0: {
                if (response.isSuccessful() && response.body() != null) {
                    VideoResponse playlist = (VideoResponse) response.body();
                    if (playlist.getStatus().equalsIgnoreCase("success") &&
                            playlist.getData() != null && !playlist.getData().isEmpty()) {
                        // Later pages go through addVideos, so the list is not reset by setting a
                        // new adapter.
                        if (results.videoAdapter == null) {
                            results.videoAdapter = new PostPublisher(playlist.getData(),
                                    results.getLifecycle(), results, false);
                            results.binding.resultsRecycler.setAdapter(results.videoAdapter);
                        } else {
                            results.videoAdapter.addVideos(playlist.getData());
                        }

                        results.nextToken = playlist.getNextToken();
                        results.isLoading = false;
                    } else {
                        results.binding.messageText.setText(playlist.getMessage());
                    }

                    // onResultsLoaded runs after both a success and a non-success status, but not
                    // after a failed HTTP status.
                    results.onResultsLoaded();
                    results.binding.progressBar.setVisibility(View.GONE);
                } else {
                    // A failed HTTP status or a missing body ends the load like a failure: no
                    // progress, and the empty layout.
                    results.binding.emptyLayout.setVisibility(View.VISIBLE);
                    results.binding.progressBar.setVisibility(View.GONE);
                }
                break;
            }
            default: {
                // The progress bar is hidden before any check, so it goes away on every response
                // in this mode.
                results.binding.progressBar.setVisibility(View.GONE);

                if (response.isSuccessful() && response.body() != null) {
                    UsersResponse playlist = (UsersResponse) response.body();
                    if (playlist.getStatus().equalsIgnoreCase("success")) {
                        if (results.userAdapter == null) {
                            ArrayList<UserModel> users = playlist.getData();
                            results.userAdapter = new MultiViewAdapter(results, users);
                            results.binding.resultsRecycler.setAdapter(results.userAdapter);
                        } else {
                            List<UserModel> users = playlist.getData();
                            // New users are appended to the adapter's own list, and only the new
                            // range is announced. For example, 20 existing and 10 new users notify
                            // positions 20 to 29.
                            List<UserModel> oldUsers = results.userAdapter.items;
                            int oldSize = oldUsers.size();

                            oldUsers.addAll(users);
                            int moreSize = users.size();

                            results.userAdapter.notifyItemRangeInserted(oldSize, moreSize);
                        }

                        results.nextToken = playlist.getNextToken();
                        results.isLoading = false;
                    } else {
                        results.binding.messageText.setText(playlist.getMessage());
                    }

                    results.onResultsLoaded();
                } else {
                    results.binding.emptyLayout.setVisibility(View.VISIBLE);
                    // The message is read only when a body is present.
                    if (response.body() != null) {
                        results.binding.messageText.setText(((UsersResponse) response.body()).getMessage());
                    }
                }
                break;
            }
        }
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        // Failures show the empty layout and a toast but leave the progress bar and isLoading as
        // they were.
        switch (mode) {
            case 0: {
                results.binding.emptyLayout.setVisibility(View.VISIBLE);
                Toast.makeText(results, t.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                break;
            }
            default: {
                results.binding.emptyLayout.setVisibility(View.VISIBLE);
                Toast.makeText(results, t.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                break;
            }
        }
    }
}
