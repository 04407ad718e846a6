// Stand-in for React Native ScrollEventType under a renamed package.
package scroll;

public enum ScrollEventType {
    MOMENTUM_END
}
