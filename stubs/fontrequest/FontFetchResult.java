// Stand-in for FontsContractCompat.FontInfo: one font a font provider returned (its file URI and result code).
package fontrequest;

import android.net.Uri;
import android.provider.FontsContract;

public class FontFetchResult {
    private final Uri uri;
    private final int resultCode;

    /**
     * Unlike FontInfo, drops TTC index, weight and italic.
     */
    public FontFetchResult(FontsContract.FontInfo info) {
        this.uri = info.getUri();
        this.resultCode = info.getResultCode();
    }

    public Uri getUri() {
        return uri;
    }

    public int getResultCode() {
        return resultCode;
    }
}
