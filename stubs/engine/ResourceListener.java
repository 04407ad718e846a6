// Stand-in for Glide's EngineResource.ResourceListener (parameter type only).
package engine;

public interface ResourceListener {
}
