// Stand-in for the renderer SwitchRunnable kind 26 updates.
package app.bridge;

public interface Renderer {
    /**
     * Takes and returns nothing, so the renderer works from its own state.
     */
    void update();
}
