// Stand-in for emoji2's MetadataRepoLoaderCallback: told when the emoji metadata has loaded or failed to.
package emojiload;

import emojidata.EmojiMetadata;

public interface LoaderCallback {
    void onLoaded(EmojiMetadata metadata);

    void onFailed(Throwable throwable);
}
