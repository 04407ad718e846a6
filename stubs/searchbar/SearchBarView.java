// Stand-in for react-native-screens' search bar view under a renamed package: its events go to JS, which does
// not run here.
package searchbar;

import android.content.Context;
import android.view.View;

import events.SearchTextEvent;

public class SearchBarView extends View {
    public int surfaceId;

    public SearchBarView(Context context) {
        super(context);
    }

    public void dispatch(SearchTextEvent event) {
    }
}
