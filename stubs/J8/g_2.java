// Stand-in for google-http-client HttpRequest (obfuscated): URL, headers and the unsuccessful-response handler.
package J8;

import P8.r_2;

public class g_2 {
    public c_2 j_2;
    public r_2 a = new r_2();
    public k_2 m;
}
