// Stand-in for a react-native-screens screen stack piece under a renamed package: its layer (state, and the
// calls that mark it updated and schedule an update).
package screenstack;

public class SheetTrigger {
    public abstract static class Layer {
        public int state;

        public abstract void markUpdated(boolean updated);

        public abstract void scheduleUpdate();
    }

    public Layer layer;
}
