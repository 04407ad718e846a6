/*
 * Loading this class creates CacheSettings.instance with mode 0 if it is still null, checking
 * under the CacheSettings class lock.
 */
package app.settings;

import java.util.concurrent.TimeUnit;

public abstract class CacheDefaults {
  public static final int DEFAULT_MODE = 0;

  static {
    // Lazily creates the shared settings instance.
    synchronized (CacheSettings.class) {
      if (CacheSettings.instance == null) {
        CacheSettings.instance = new CacheSettings(DEFAULT_MODE);
      }
    }
    TimeUnit.DAYS.toMillis(7L);
  }
}
