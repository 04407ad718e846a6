// Stand-in for React Native ViewManagerRegistry: the view managers by name (a).
package com.facebook.react.uimanager;

import java.util.HashMap;
import java.util.Map;

public class ViewManagerRegistry {
    public final Map<String, ViewManager<?, ?>> a = new HashMap<>();
}
