// Stand-in for protobuf's ByteString as a rope piece: its size and whether it is balanced.
package bytes;

public abstract class ByteSequence {
    public abstract int size();

    public abstract boolean isBalanced();
}
