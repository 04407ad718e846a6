// Stand-in for the session factory MultiHolder kind 12 holds (library unknown; ctor only).
package factory;

public class SessionFactory {
    public final int kind;

    public SessionFactory(int kind) {
        this.kind = kind;
    }
}
