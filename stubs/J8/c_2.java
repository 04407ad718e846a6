// Stand-in for google-http-client GenericUrl (obfuscated): i() builds the URL string.
package J8;

public class c_2 {
    public final String url;

    public c_2(String url) {
        this.url = url;
    }

    public String i() {
        return url;
    }
}
