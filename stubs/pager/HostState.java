// Stand-in for react-native-pager-view's NestedScrollableHost under a second renamed name (see PagerHost).
package pager;

import android.content.Context;

public class HostState extends PagerHost {
    public HostState(Context context) {
        super(context);
    }
}
