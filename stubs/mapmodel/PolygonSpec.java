// Stand-in for the Maps SDK (renamed): PolygonOptions, the points and look of a polygon to add to a map.
package mapmodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class PolygonSpec implements Parcelable {
    public final List<LatLng> points = new ArrayList<>();
    public float strokeWidth = 10.0f;
    public int strokeColor = 0xFF000000;
    public int fillColor = 0;
    public float zIndex;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Plain field order, five fields only; PolygonOptions uses SafeParcel and also carries
        // holes, visibility, geodesic and clickable.
        dest.writeTypedList(points);
        dest.writeFloat(strokeWidth);
        dest.writeInt(strokeColor);
        dest.writeInt(fillColor);
        dest.writeFloat(zIndex);
    }

    public static final Creator<PolygonSpec> CREATOR = new Creator<PolygonSpec>() {
        @Override
        public PolygonSpec createFromParcel(Parcel in) {
            PolygonSpec spec = new PolygonSpec();
            in.readTypedList(spec.points, LatLng.CREATOR);
            spec.strokeWidth = in.readFloat();
            spec.strokeColor = in.readInt();
            spec.fillColor = in.readInt();
            spec.zIndex = in.readFloat();
            return spec;
        }

        @Override
        public PolygonSpec[] newArray(int size) {
            return new PolygonSpec[size];
        }
    };
}
