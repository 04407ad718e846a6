// Stand-in for kotlin-reflect's ClassId: a class named by its package and its name inside that package.
package names;

public final class ClassId {

    public final FqName packageFqName;
    public final FqName relativeClassName;

    public ClassId(FqName packageFqName, FqName relativeClassName) {
        this.packageFqName = packageFqName;
        this.relativeClassName = relativeClassName;
    }

    /**
     * No local flag is kept or compared, unlike kotlin-reflect's ClassId.
     */
    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ClassId)) {
            return false;
        }
        ClassId id = (ClassId) other;
        return id.packageFqName.equals(packageFqName) && id.relativeClassName.equals(relativeClassName);
    }

    @Override
    public int hashCode() {
        return 31 * packageFqName.hashCode() + relativeClassName.hashCode();
    }
}
