// Stand-in for the Dropbox SDK's OAuth exception: a token request the server refused, with the error it sent.
package oauth;

public class TokenException extends Exception {

    public final TokenError error;

    public TokenException(TokenError error) {
        super("token request refused");
        this.error = error;
    }
}
