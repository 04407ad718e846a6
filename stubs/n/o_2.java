// Stand-in for an obfuscated appcompat listener interface (n.o_2) that ResponseHandler implements; no member is called through it.
package n;

public interface o_2 {
}
