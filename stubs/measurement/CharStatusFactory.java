// Stand-in for Firebase Analytics (renamed measurement internals): reads a consent status from its character ('1' granted, '0' denied).
package measurement;

public final class CharStatusFactory {
    public static StatusEnum forChar(char c) {
        switch (c) {
            case '1':
                return StatusEnum.GRANTED;
            case '0':
                return StatusEnum.DENIED;
            default:
                return StatusEnum.UNINITIALIZED;
        }
    }
}
