// Stand-in for kotlin-reflect's KClassValue: a class literal argument; value holds the class it names.
package constants;

public final class ClassValue extends ConstantValue {

    public final Object value;

    public ClassValue(GalleryHost value) {
        this.value = value;
    }
}
