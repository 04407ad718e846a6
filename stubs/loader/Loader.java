// Stand-in for Glide's ModelLoader (the type a loader factory builds).
package loader;

public interface Loader {
}
