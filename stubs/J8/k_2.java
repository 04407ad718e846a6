// Stand-in for google-http-client HttpUnsuccessfulResponseHandler (obfuscated): handleResponse as q.
package J8;

public interface k_2 {
    boolean q(g_2 request, h_2 response, boolean supportsRetry);
}
