/*
 * Videos tab: load enqueues getAllVideo for approved items at the current nextToken, with a
 * ResponseHandler of kind 13 as the callback; adapter is a public field that this class never
 * sets.
 */
package app.tabs;

import com.dorrebex.aima.Model_Apis.ApiService;

import app.comments.adapters.ResponseHandler;
import app.comments.adapters.VideoHost;

/**
 * The Feed's tab of approved videos, one page at a time; ResponseHandler (any kind above 12) fills it.
 */
public class VideosFragment extends ListTab {
    public VideoHost adapter;

    @Override
    protected void load(ApiService apiService) {
        apiService.getAllVideo("getAllVideo", "Approved", nextToken).enqueue(new ResponseHandler(this, 13));
    }
}
