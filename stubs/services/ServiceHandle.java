// Stand-in for a Play services / Firebase internal handle under a renamed package (only checked for null).
package services;

public class ServiceHandle {
}
