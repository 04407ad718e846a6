// Stand-in for the Dropbox SDK's request config (DbxRequestConfig): the user locale read by ListItemBinding.
package http;

public final class RequestConfig {
    public String userLocale;
}
