// Stand-in for an obfuscated Fresco animation interface (ga.b_2) that ResponseHandler implements; no member is called through it.
package ga;

public interface b_2 {
}
