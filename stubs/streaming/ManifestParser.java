// Stand-in for ExoPlayer's SmoothStreaming manifest parser: reads the document through (XML errors surface) and keeps nothing.
package streaming;

import java.io.IOException;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class ManifestParser {
    public ManifestParser(String baseUri) {
    }

    public Object parse(XmlPullParser parser) throws XmlPullParserException, IOException {
        while (parser.next() != XmlPullParser.END_DOCUMENT) {
        }
        return new Manifest();
    }
}
