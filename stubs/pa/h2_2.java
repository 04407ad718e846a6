// Stand-in for gRPC SharedResourceHolder.Resource (obfuscated, pa.h2_2): b(instance) closes the instance.
package pa;

public interface h2_2 {
    void b(Object instance);
}
