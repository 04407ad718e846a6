// Stand-in for the Amplitude SDK's initialization failure under an app name (unchecked).
package app.analytics;

/**
 * Unchecked, so it escapes without a throws clause or a catch.
 */
public class AnalyticsInitException extends RuntimeException {
}
