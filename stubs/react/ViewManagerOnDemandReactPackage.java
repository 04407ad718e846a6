// Stand-in for React Native ViewManagerOnDemandReactPackage under a renamed package: a package that names its
// view managers without creating them.
package react;

import com.facebook.react.bridge.ReactApplicationContext;

import java.util.Collection;

public interface ViewManagerOnDemandReactPackage {
    Collection<String> getViewManagerNames(ReactApplicationContext context);
}
