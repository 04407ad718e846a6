// Stand-in for emoji2's EmojiCompatInitializer.BackgroundDefaultLoader: the context the default emoji font config is made for.
package startup;

import android.content.Context;

public class BackgroundEmojiLoader {
    public Context context;
}
