// Stand-in for Firebase App Check: AppCheckToken, an App Check token (plain stand-in; none is issued here).
package com.google.firebase.appcheck;

public abstract class AppCheckToken {
}
