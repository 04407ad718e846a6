// Stand-in for kotlin-reflect's ReflectJavaClass: a Java class seen through reflection, with its qualified name.
package javaref;

import names.FqName;

public final class JavaClassRef {

    public final Class<?> type;

    public JavaClassRef(Class<?> type) {
        this.type = type;
    }

    public FqName qualifiedName() {
        // Nested classes keep '$' here, unlike kotlin-reflect's dotted FqName.
        return new FqName(type.getName());
    }
}
