// Stand-in for google-http-client GenericUrl (obfuscated): i() builds the URL string.
package J8;

public class c_2 {
    public String url;

    public String i() {
        // Returns url as stored; GenericUrl.build assembles it from its parts.
        return url;
    }
}
