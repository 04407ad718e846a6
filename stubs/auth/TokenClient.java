// Stand-in for the Dropbox SDK's OAuth client handed to the token request (a constructor parameter only).
package auth;

public final class TokenClient {
}
