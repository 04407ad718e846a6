// Stand-in for protobuf's RopeByteString: the concatenation of a left and a right piece.
package bytes;

public class RopeSequence extends ByteSequence {
    public static final int[] minLengthByDepth = buildMinLengths();

    public final ByteSequence left;
    public final ByteSequence right;
    public final int totalLength;

    public RopeSequence(ByteSequence left, ByteSequence right) {
        this.left = left;
        this.right = right;
        this.totalLength = left.size() + right.size();
    }

    // Fibonacci-like lengths: a rope of depth n holds at least minLengthByDepth[n] bytes.
    private static int[] buildMinLengths() {
        java.util.ArrayList<Integer> lengths = new java.util.ArrayList<>();
        long a = 1;
        long b = 1;
        while (b < Integer.MAX_VALUE) {
            lengths.add((int) b);
            long next = a + b;
            a = b;
            b = next;
        }
        lengths.add(Integer.MAX_VALUE);
        int[] result = new int[lengths.size()];
        for (int i = 0; i < result.length; i++) {
            result[i] = lengths.get(i);
        }
        return result;
    }

    @Override
    public int size() {
        return totalLength;
    }

    @Override
    public boolean isBalanced() {
        // Always false here; protobuf compares the length with minLengthByDepth at the rope's tree
        // depth.
        return false;
    }
}
