// Stand-in for Google data transport (obfuscated Transformer, X5.h_2): turns an event payload into what is sent.
package X5;

public interface h_2 {
    Object apply(Object payload);
}
