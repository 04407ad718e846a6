package app.network;

/**
 * Type of the event dispatcher GiphyUiUtils caches.
 */
public class EventDispatcher {
}
