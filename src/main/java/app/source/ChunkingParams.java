// Stand-in for the parameter type of TimedSource.resolveSource (type only).
package app.source;

/**
 * Empty interface, used only as a parameter type.
 */
public interface ChunkingParams {
}
