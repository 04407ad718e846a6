// Stand-in for the Giphy UI SDK's GPHSettings (the one setting the app reads).
package com.giphy.sdk.ui;

public class GPHSettings {
    public boolean keepMediaVisible;
}
