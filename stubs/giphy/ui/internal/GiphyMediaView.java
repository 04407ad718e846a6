// Stand-in for the Giphy UI SDK's GiphyDialogFragment: the state its helpers read and write.
package giphy.ui.internal;

import android.view.View;
import com.giphy.sdk.ui.GPHSettings;
import com.giphy.sdk.ui.views.GPHMediaTypeView;
import com.giphy.sdk.ui.views.GiphySearchBar;
import content.ContentType;
import dialog.KeyboardState;
import dialog.SearchTextState;

public class GiphyMediaView {
    public KeyboardState pKeyboardState = KeyboardState.CLOSED;
    public GiphySearchBar searchBar;
    public GPHMediaTypeView mediaSelectorView;
    public View searchBackButton;
    public Object listener;
    public ContentType contentType;
    public SearchTextState textState;
    public int showMediaScrollThreshold;
    public GPHSettings giphySettings = new GPHSettings();

    // The search bar's getter as Kotlin names an internal property of the giphy-ui 2.3.4 module.
    public GiphySearchBar getSearchBar$giphy_ui_2_3_4_release() {
        return searchBar;
    }
}
