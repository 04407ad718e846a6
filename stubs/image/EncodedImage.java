// Stand-in for Fresco's EncodedImage under a second renamed name (see imaging.ImageData).
package image;

import com.facebook.common.references.CloseableReference;

import imaging.ImageData;

public class EncodedImage extends ImageData {
    public EncodedImage(CloseableReference<?> bytesRef) {
        super(bytesRef);
    }

    public static void closeSafely(EncodedImage image) {
        ImageData.closeSafely(image);
    }
}
