// Stand-in for Firebase Crashlytics: CrashlyticsReport, a crash report (plain stand-in; a type only).
package com.google.firebase.crashlytics.internal.model;

public abstract class CrashlyticsReport {
}
