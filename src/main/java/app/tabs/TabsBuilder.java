/*
 * build makes a VIEW intent that carries the custom-tab session extra, an optional toolbar colour
 * from colorParams and a fixed target package. It returns that intent in a pair whose second slot
 * is null, and the caller then adds the URL to the intent.
 */
package app.tabs;

import android.content.Intent;
import android.os.Bundle;

import app.params.ColorParams;
import app.results.ResultHandler;

/**
 * Builds the intent that opens a link in a Chrome custom tab (AppUtils.openInChromeTab sets the
 * toolbar colour in colorParams, then the URL on the built intent).
 */
public final class TabsBuilder {
    public final Object colorParams = new ColorParams();

    // The int is the caller's kind tag (7); one kind of tab is built.
    public TabsBuilder(int kind) {
    }

    public ResultHandler build() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // A custom tab is asked for by this extra, here without a session.
        Bundle session = new Bundle();
        // The key must be present even with a null binder, because its presence is what marks the
        // intent as a custom-tab request.
        session.putBinder("android.support.customtabs.extra.SESSION", null);
        intent.putExtras(session);
        // The colour is read at build time, so changing it after build does not affect an intent
        // already made.
        Integer toolbarColor = ((ColorParams) colorParams).toolbarColor;
        if (toolbarColor != null) {
            intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", toolbarColor.intValue());
        }
        // AppUtils only builds a tab after finding Chrome's custom-tab service.
        intent.setPackage("com.android.chrome");
        // The second slot, which holds the start options, is always null here, so callers must
        // handle having no options.
        return new ResultHandler(intent, null);
    }
}
