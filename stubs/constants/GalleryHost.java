// Stand-in for kotlin-reflect's KClassValue.Value.NormalClass: the class literal of a KClassValue.
package constants;

public final class GalleryHost {

    public final ClassLiteral literal;

    public GalleryHost(ClassLiteral literal) {
        this.literal = literal;
    }
}
