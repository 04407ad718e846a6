// Stand-in for React Native Fabric SurfaceMountingManager with its obfuscated fields: d the view states by tag,
// m the tags of a stopped surface, g the view manager registry, n_3 the surface id; g(ViewState) deletes a view
// state.
package com.facebook.react.fabric.mounting;

import androidx.collection.SparseArrayCompat;

import com.facebook.react.uimanager.ViewManagerRegistry;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class SurfaceMountingManager {
    public static class ViewState {
    }

    public SparseArrayCompat<Object> m;
    public Map<Integer, ViewState> d;
    public Object f;
    public Object h;
    public Object i;
    public Object c;
    public Object l;
    public final Set<Integer> e = new HashSet<>();
    public ViewManagerRegistry g;
    public int n_3;

    public static void g(ViewState viewState) {
    }
}
