// Stand-in for Fresco AnimationInformation (obfuscated, n8.a_2): a frame count, b loop count, f(i) frame duration in ms.
package n8;

public interface a_2 {
    int a();

    int b();

    int f(int frameNumber);
}
