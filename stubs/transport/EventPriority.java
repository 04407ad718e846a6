// Stand-in for Google data transport Priority under a renamed name.
package transport;

public enum EventPriority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
