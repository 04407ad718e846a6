/*
 * Immutable value holding four corner radii, with field-wise equality, a matching hash and a
 * readable string form.
 */
package app.shape;

public final class ComputedBorderRadius {
    public final float bottomLeft;
    public final float bottomRight;
    public final float topLeft;
    public final float topRight;

    public ComputedBorderRadius(float topLeft, float topRight, float bottomLeft, float bottomRight) {
        this.topLeft = topLeft;
        this.topRight = topRight;
        this.bottomLeft = bottomLeft;
        this.bottomRight = bottomRight;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ComputedBorderRadius)) {
            return false;
        }
        ComputedBorderRadius computedBorderRadius = (ComputedBorderRadius) obj;
        // Float.compare instead of == makes NaN equal to NaN and treats 0.0f and -0.0f as
        // different, which keeps equals consistent with Float.hashCode.
        return Float.compare(this.topLeft, computedBorderRadius.topLeft) == 0 && Float.compare(this.topRight, computedBorderRadius.topRight) == 0 && Float.compare(this.bottomLeft, computedBorderRadius.bottomLeft) == 0 && Float.compare(this.bottomRight, computedBorderRadius.bottomRight) == 0;
    }

    @Override
    public final int hashCode() {
        // Uses the 31-multiplier scheme in the order topLeft, topRight, bottomLeft, bottomRight,
        // so swapping two corners usually changes the hash. For example, four zero radii hash to
        // 0, because Float.hashCode(0.0f) is 0.
        return Float.hashCode(this.bottomRight) + ((Float.hashCode(this.bottomLeft) + ((Float.hashCode(this.topRight) + (Float.hashCode(this.topLeft) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ComputedBorderRadius(topLeft=");
        sb.append(this.topLeft);
        sb.append(", topRight=");
        sb.append(this.topRight);
        sb.append(", bottomLeft=");
        sb.append(this.bottomLeft);
        sb.append(", bottomRight=");
        sb.append(this.bottomRight);
        sb.append(")");
        return sb.toString();
    }
}
