// Stand-in for the presenter SwitchRunnable kind 15 posts an update through; dispatcher is its ModelDispatcher.
package app.presenter;

/**
 * Holds only an untyped dispatcher reference, so callers must cast it to the type they expect.
 */
public class ModelPresenter {
    public Object dispatcher;
}
