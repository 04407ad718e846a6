// Stand-in for React Native ReactRoot's setRootViewTag under an app name.
package app.reacthost;

/**
 * Single-method interface that takes the integer tag to give a root view.
 */
public interface RootViewTagSetter {
    void setRootViewTag(int tag);
}
