// Stand-in for Glide's EngineJobListener (parameter type only).
package engine;

public interface JobListener {
}
