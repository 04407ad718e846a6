// Stand-in for Firebase Crashlytics: the report sender's transform of a report into bytes to send (plain stand-in; nothing is sent).
package com.google.firebase.crashlytics.internal.send;

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;

import java.nio.charset.StandardCharsets;

public final class DataTransportCrashlyticsReportSender {
    public static byte[] a(CrashlyticsReport report) {
        // Only the report's toString bytes here, not the JSON encoding Crashlytics sends.
        return String.valueOf(report).getBytes(StandardCharsets.UTF_8);
    }
}
