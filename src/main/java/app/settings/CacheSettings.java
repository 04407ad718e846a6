// Stand-in for the shared cache settings object that CacheDefaults creates once.
package app.settings;

/**
 * instance is a mutable static with no locking, set by whoever creates the settings; mode is fixed
 * at construction.
 */
public final class CacheSettings {
    public static CacheSettings instance;

    public final int mode;

    public CacheSettings(int mode) {
        this.mode = mode;
    }
}
