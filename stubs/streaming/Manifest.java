// Stand-in for ExoPlayer's SsManifest (type only).
package streaming;

public class Manifest {
}
