// Stand-in for androidx.webkit's WebViewProviderFactory under a renamed package: the converter and the features the WebView provider supports.
package webkit;

import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;

public interface WebViewFactoryAdapter {
    WebkitToCompatConverterBoundaryInterface getWebkitToCompatConverter();

    String[] getSupportedFeatures2();
}
