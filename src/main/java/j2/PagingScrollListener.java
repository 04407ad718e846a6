/*
 * Watches a list's scrolling and, once its last item is on screen, asks the host screen for the
 * next page. The host is cast by kind, so each listener must be built with the host type its kind
 * expects. Kinds 0, 1 and 2 set the host's loading flag before asking, which blocks further
 * requests until the reply handler clears it. Kind 3 only reads the tab's isLoading and calls
 * loadPage.
 */
package j2;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrebex.aima.HomeBottomBar.AimaAdmin;
import com.dorrebex.aima.HomeBottomBar.AimaPosts;
import com.dorrebex.aima.HomeBottomBar.AimaVideos;

import app.comments.adapters.ResponseHandler;
import app.listeners.ListenerHub;
import app.tabs.ListTab;

/**
 * Loads the next page of a list once it is scrolled to its last item: kind 0 admin posts,
 * 1 public posts, 2 videos, 3 a tab's list (ListTab). A page is asked for only while none is
 * loading; the page's handler stores the next page's token in page and clears the host's
 * loading flag when a page with posts arrives, so an empty page ends the paging.
 */
public final class PagingScrollListener extends RecyclerView.OnScrollListener {
    public final Object host;
    public final LinearLayoutManager layoutManager;
    public final int kind;

    public PagingScrollListener(Object host, LinearLayoutManager layoutManager, int kind) {
        this.host = host;
        this.layoutManager = layoutManager;
        this.kind = kind;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Any scroll or layout that shows the last item asks for more.
        int visible = layoutManager.getChildCount();
        int first = layoutManager.findFirstVisibleItemPosition();
        // first + visible is one past the last shown position. With 20 items and 5 showing from
        // position 15, that gives 20 and a page is asked for; from position 14 it gives 19 and
        // nothing happens. first is -1 while nothing is laid out, e.g. for an empty list.
        if (first < 0 || first + visible < layoutManager.getItemCount()) {
            return;
        }
        switch (kind) {
            case 0: {
                AimaAdmin admin = (AimaAdmin) host;
                if (!admin.loading) {
                    // The flag is set before the request, so the many onScrolled calls of one
                    // fling start only one load.
                    admin.loading = true;
                    admin.loadPosts();
                }
                break;
            }
            case 1: {
                AimaPosts posts = (AimaPosts) host;
                if (!posts.loading) {
                    posts.loading = true;
                    // The progress bar is shown here, before the reply comes back; hiding it is
                    // left to the reply handler.
                    posts.binding.progressBar.setVisibility(View.VISIBLE);
                    posts.apiService.getAllPost("getAllPost", "Approved", posts.page).enqueue(new ResponseHandler(posts, 9));
                }
                break;
            }
            case 3: {
                ListTab tab = (ListTab) host;
                if (!tab.isLoading) {
                    tab.loadPage();
                }
                break;
            }
            // Every kind that is not 0, 1 or 3, including 2, takes this videos branch.
            default: {
                AimaVideos videos = (AimaVideos) host;
                if (!videos.loading) {
                    videos.loading = true;
                    videos.binding.progressBar.setVisibility(View.VISIBLE);
                    videos.apiService.getAllVideo("getAllVideo", null, videos.page).enqueue(new ListenerHub(videos, 16));
                }
                break;
            }
        }
    }
}
