// Stand-in for WebRTC DataChannel: a channel's label, id and state. No peer connection runs here, so a channel
// keeps the values it was made with and its observer is never called.
package org.webrtc;

public class DataChannel {
    public interface Observer {
    }

    public enum State {
        CONNECTING,
        OPEN,
        CLOSING,
        CLOSED
    }

    private String label;
    private int id;
    private State state = State.CONNECTING;

    public void registerObserver(Observer observer) {
    }

    public String label() {
        return label;
    }

    public int id() {
        return id;
    }

    public State state() {
        return state;
    }
}
