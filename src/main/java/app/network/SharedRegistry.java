package app.network;

/**
 * Type of the registry GiphyUiUtils caches.
 */
public class SharedRegistry {
}
