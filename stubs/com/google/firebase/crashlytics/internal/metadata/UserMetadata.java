// Stand-in for Firebase Crashlytics: UserMetadata's static lambdas that store keys and rollouts (plain stand-in; nothing is reported).
package com.google.firebase.crashlytics.internal.metadata;

import java.util.List;
import java.util.Map;

public class UserMetadata {
    public static void b(UserMetadata metadata, List<?> rollouts) {
    }

    public static void c(UserMetadata metadata, String sessionId, Map<?, ?> keys, List<?> rollouts) {
    }
}
