// Stand-in for Firebase Analytics (renamed measurement internals): a consent status read from one character.
package measurement;

public enum StatusEnum {
    UNINITIALIZED,
    DENIED,
    GRANTED
}
