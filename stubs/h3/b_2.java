// Stand-in for an obfuscated Fresco animation interface (h3.b_2) that ResponseHandler implements; no member is called through it.
package h3;

public interface b_2 {
}
