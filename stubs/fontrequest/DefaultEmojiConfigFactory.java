// Stand-in for emoji2's DefaultEmojiCompatConfig: finds the system's emoji font provider (null when the device has none) and makes a font-request loader for it.
package fontrequest;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.provider.FontRequest;

import androidx.emoji2.text.i;
import androidx.emoji2.text.o_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class DefaultEmojiConfigFactory {
    private static final String ACTION_LOAD_EMOJI_FONT = "androidx.content.action.LOAD_EMOJI_FONT";
    private static final String FONT_QUERY = "emojicompat-emoji-font";

    public static Config create(Context context) {
        PackageManager packageManager = context.getPackageManager();
        List<ResolveInfo> providers = packageManager.queryIntentContentProviders(new Intent(ACTION_LOAD_EMOJI_FONT), 0);
        for (ResolveInfo resolveInfo : providers) {
            ProviderInfo provider = resolveInfo.providerInfo;
            if (provider == null || provider.applicationInfo == null
                    || (provider.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
                continue;
            }
            List<byte[]> certificates = new ArrayList<>();
            try {
                Signature[] signatures = packageManager.getPackageInfo(provider.packageName, PackageManager.GET_SIGNATURES).signatures;
                if (signatures != null) {
                    for (Signature signature : signatures) {
                        certificates.add(signature.toByteArray());
                    }
                }
            } catch (PackageManager.NameNotFoundException e) {
                // This moves on to the next system provider, while DefaultEmojiCompatConfig
                // returns null when the first system provider's package can't be found.
                continue;
            }
            FontRequest request = new FontRequest(provider.authority, provider.packageName, FONT_QUERY,
                    Collections.singletonList(certificates));
            return new Config(new o_2(context, request));
        }
        return null;
    }

    // EmojiCompat.Config: holds the loader of the emoji metadata.
    public static final class Config {
        public final i metadataLoader;

        Config(i metadataLoader) {
            this.metadataLoader = metadataLoader;
        }
    }
}
