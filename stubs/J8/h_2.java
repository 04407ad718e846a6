// Stand-in for google-http-client HttpResponse (obfuscated): the status code as e.
package J8;

public class h_2 {
    public int e;
}
