/*
 * Posts tab: load enqueues getAllPost for approved items at the current nextToken, with a
 * ResponseHandler of kind 12 as the callback; adapter is a public field that this class never
 * sets.
 */
package app.tabs;

import com.dorrebex.aima.Model_Apis.ApiService;

import app.comments.adapters.ResponseHandler;
import app.comments.adapters.PostHost;

/**
 * The Feed's tab of approved public posts, one page at a time; ResponseHandler kind 12 fills it.
 */
public class PostsTab extends ListTab {
    public PostHost adapter;

    @Override
    protected void load(ApiService apiService) {
        apiService.getAllPost("getAllPost", "Approved", nextToken).enqueue(new ResponseHandler(this, 12));
    }
}
