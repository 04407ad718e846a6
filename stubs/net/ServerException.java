// Stand-in for the Dropbox SDK's server error exception (declared as thrown by ListItemBinding.executeRequest).
package net;

public class ServerException extends Exception {
}
