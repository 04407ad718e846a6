// Stand-in for Glide's GlideModule (type only): what a module named in the manifest must implement.
package com.bumptech.glide.module;

public interface GlideModule {
}
