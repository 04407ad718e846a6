// Stand-in for Glide's AssetPathFetcher (obfuscated j): fetches one asset path; kind picks stream or file-descriptor access.
package com.bumptech.glide.load.data;

import android.content.res.AssetManager;

public class j implements DataFetcher<Object> {
    private final AssetManager assetManager;
    private final String assetPath;
    private final int kind;

    public j(AssetManager assetManager, String assetPath, int kind) {
        this.assetManager = assetManager;
        this.assetPath = assetPath;
        this.kind = kind;
    }
}
