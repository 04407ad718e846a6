// Stand-in for the Dropbox SDK's network I/O exception (declared as thrown by ListItemBinding.executeRequest).
package net;

public class NetworkException extends Exception {
}
