// Stand-in for the androidx.webkit boundary interface that converts WebView objects.
package org.chromium.support_lib_boundary;

public interface WebkitToCompatConverterBoundaryInterface {
}
