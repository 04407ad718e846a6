// Stand-in for Firebase Analytics (renamed measurement internals): MeasurementService; measurement is off here, so isEnabled() is false.
package measurement;

public class MeasurementService {
    private final AppState appState = new AppState();

    public boolean isEnabled() {
        return false;
    }

    public AppState appState() {
        return appState;
    }

    public static final class AppState {
        public void resetSession() {
        }
    }
}
