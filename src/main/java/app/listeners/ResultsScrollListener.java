/*
 * Loads the next page of search results when a SearchResults list is scrolled to its end. Mode 0
 * asks for more videos and mode 1 for more posts, through the activity's apiService with its
 * keyword and nextToken; any other mode calls loadUsers. isLoading is set before each request, so
 * further scrolls send nothing until a response clears it, as SearchResultsCallback does after a
 * successful page.
 */
package app.listeners;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrebex.aima.Activities.SearchResults;

public final class ResultsScrollListener extends RecyclerView.OnScrollListener {
    public final SearchResults results;
    public final LinearLayoutManager manager;
    /**
     * 0 for videos, 1 for posts, any other value for users.
     */
    public final int mode;

    public ResultsScrollListener(SearchResults results, LinearLayoutManager manager, int mode) {
        super();
        this.mode = mode;
        this.results = results;
        this.manager = manager;
    }

    @Override
    public void onScrolled(RecyclerView view, int dx, int dy) {
        switch (mode) {
            case 0: {
                int visibleItemCount = manager.getChildCount();
                int totalItemCount = manager.getItemCount();
                int firstVisibleItemPosition = manager.findFirstVisibleItemPosition();

                // The end is reached when the visible count plus the first visible position covers
                // the total. For example, 5 visible from position 45 of 50 gives 50, which
                // triggers a load, while position 44 gives 49, which does not. onScrolled also
                // runs after a layout with dx and dy of 0, so a short first page can trigger a
                // load without any scrolling.
                if (!results.isLoading && (visibleItemCount + firstVisibleItemPosition >= totalItemCount)) {
                    results.isLoading = true;
                    results.binding.progressBar.setVisibility(View.VISIBLE);

                    results.apiService.searchAllVideos("searchAllVideos", results.keyword, results.nextToken)
                            .enqueue(new SearchResultsCallback(
                                    results,
                                    0));
                }
                break;
            }
            case 1: {
                int visibleItemCount = manager.getChildCount();
                int totalItemCount = manager.getItemCount();
                int firstVisibleItemPosition = manager.findFirstVisibleItemPosition();

                if (!results.isLoading && (visibleItemCount + firstVisibleItemPosition >= totalItemCount)) {
                    results.isLoading = true;
                    results.binding.progressBar.setVisibility(View.VISIBLE);

                    results.apiService.searchAllPosts("searchAllPosts", results.keyword, results.nextToken)
                            .enqueue(new ListenerHub(
                                    results,
                                    4));
                }
                break;
            }
            default: {
                int visibleItemCount = manager.getChildCount();
                int totalItemCount = manager.getItemCount();
                int firstVisibleItemPosition = manager.findFirstVisibleItemPosition();

                if (!results.isLoading && (visibleItemCount + firstVisibleItemPosition >= totalItemCount)) {
                    results.isLoading = true;

                    results.loadUsers();
                }
                break;
            }
        }
    }
}
