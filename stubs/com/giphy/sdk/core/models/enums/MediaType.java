// Stand-in for the Giphy SDK's MediaType (the one value the app names).
package com.giphy.sdk.core.models.enums;

public enum MediaType {
    emoji
}
