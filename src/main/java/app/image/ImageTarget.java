/*
 * Contract for the destination of an image load. It holds its current request, takes and removes
 * ViewRecycler callbacks for sizing, and receives drawables when a load starts, fails or is
 * cleared, and the resource when it is ready.
 */
package app.image;

import android.graphics.drawable.Drawable;

import app.request.ImageRequest;
import app.transition.ImageTransition;

import com.bumptech.glide.manager.h_2;

public interface ImageTarget extends h_2 {
    ImageRequest getRequest();

    void getSize(ViewRecycler viewRecycler);

    void onLoadCleared(Drawable drawable);

    void onLoadFailed(Drawable drawable);

    void onLoadStarted(Drawable drawable);

    void onResourceReady(Object resource, ImageTransition transition);

    void removeCallback(ViewRecycler viewRecycler);

    void setRequest(ImageRequest request);
}
