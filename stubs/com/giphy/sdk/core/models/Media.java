// Stand-in for the Giphy SDK's Media model: the fields the app reads.
package com.giphy.sdk.core.models;

import com.giphy.sdk.core.models.enums.MediaType;

public class Media {
    public String id;
    public MediaType type;
    public boolean isSticker;
}
