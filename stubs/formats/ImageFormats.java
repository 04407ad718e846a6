// Stand-in for Fresco's DefaultImageFormats under a renamed package: OUTPUT is the JPEG format that transcoding
// writes.
package formats;

import com.facebook.imageformat.ImageFormat;

public class ImageFormats {
    public static final ImageFormat OUTPUT = new ImageFormat("JPEG");
}
