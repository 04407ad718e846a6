// Stand-in for emoji2's MetadataRepoLoader (obfuscated i): d = load, reporting to the callback.
package androidx.emoji2.text;

import emojiload.LoaderCallback;

public interface i {
    void d(LoaderCallback callback);
}
