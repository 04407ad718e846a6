/*
 * Groups a static LinkedHashMap and a static lock object with two per-instance members, each
 * constructed with the argument 25.
 */
package app.cache;

import app.dispatch.ActionHandler;
import app.emoji.EmojiMetadata;

import java.util.LinkedHashMap;

public final class ResourceCache {
    public static final LinkedHashMap CACHE_MAP = new LinkedHashMap();
    public static final Object LOCK = new Object();
    public final EmojiMetadata lruCache = new EmojiMetadata(25);
    public final ActionHandler memoryCache = new ActionHandler(25);
}
