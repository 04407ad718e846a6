// Stand-in for ExoPlayer's VideoRendererEventListener/AudioRendererEventListener.EventDispatcher: its listener.
package renderer;

import playback.PlayerImpl;

public class RendererEventDispatcher {
    public PlayerImpl.ComponentListener listener;
}
