/*
 * A base image target that stores its request and ignores size, start and failure calls, so a
 * subclass only has to take the loaded resource. The ready call is the one place it acts: it
 * narrows the transition and forwards it.
 */
package app.image;

import android.graphics.drawable.Drawable;

import app.request.ImageRequest;
import app.transition.ImageTransition;

/**
 * An image target that keeps its request and needs nothing when a load starts or fails; a subclass
 * takes the loaded resource and clears what it showed.
 */
public abstract class CustomImageTarget implements ImageTarget {
    private ImageRequest request;

    @Override
    public ImageRequest getRequest() {
        return request;
    }

    @Override
    public void setRequest(ImageRequest request) {
        this.request = request;
    }

    @Override
    public void getSize(ViewRecycler viewRecycler) {
    }

    @Override
    public void removeCallback(ViewRecycler viewRecycler) {
    }

    @Override
    public void onLoadStarted(Drawable drawable) {
    }

    @Override
    public void onLoadFailed(Drawable drawable) {
    }

    @Override
    public void onResourceReady(Object resource, ImageTransition glideTransition) {
        // A null transition passes the cast; one that is not a transition.ImageTransition throws
        // ClassCastException here.
        onResourceReady(resource, (transition.ImageTransition) glideTransition);
    }

    public abstract void onResourceReady(Object resource, transition.ImageTransition transition);
}
