// Stand-in for React Native ReactInstanceEventListener under an app name.
package app.reacthost;

public interface ContextEventListener {
}
