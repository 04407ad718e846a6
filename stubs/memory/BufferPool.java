// Stand-in for Fresco's byte array pool under a renamed package (the Java heap is used here instead).
package memory;

public class BufferPool {
}
