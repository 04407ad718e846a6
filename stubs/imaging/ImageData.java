// Stand-in for Fresco's EncodedImage under a renamed package: encoded image bytes held by a reference, with their
// format and colour space. Reading metadata from the bytes is not done here.
package imaging;

import android.graphics.ColorSpace;

import com.facebook.common.references.CloseableReference;
import com.facebook.imageformat.ImageFormat;

public class ImageData {
    private final CloseableReference<?> bytesRef;
    private ImageFormat imageFormat;
    private ColorSpace colorSpace;

    public ImageData(CloseableReference<?> bytesRef) {
        this.bytesRef = bytesRef;
    }

    public ImageFormat getImageFormat() {
        return imageFormat;
    }

    public void setImageFormat(ImageFormat imageFormat) {
        this.imageFormat = imageFormat;
    }

    /**
     * Always null: nothing here sets it, while Fresco reads it when parsing metadata.
     */
    public ColorSpace getColorSpace() {
        return colorSpace;
    }

    public void ensureMetadata() {
    }

    public void refreshMetadata() {
    }

    public static void closeSafely(ImageData image) {
        if (image != null) {
            CloseableReference.m0(image.bytesRef);
        }
    }
}
