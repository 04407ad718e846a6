// Stand-in for androidx.core PathParser.PathDataNode: one SVG path command and its numbers; nodesToPath draws the nodes into a Path.
package pathdata;

import android.graphics.Path;

public class PathData {
    public final char type;
    public final float[] params;

    public PathData(char type, float[] params) {
        this.type = type;
        this.params = params;
    }

    public static void nodesToPath(PathData[] nodes, Path path) {
        float x = 0f;
        float y = 0f;
        float startX = 0f;
        float startY = 0f;
        for (PathData node : nodes) {
            float[] p = node.params;
            boolean relative = Character.isLowerCase(node.type);
            char cmd = Character.toUpperCase(node.type);
            switch (cmd) {
                case 'Z':
                    path.close();
                    x = startX;
                    y = startY;
                    break;
                case 'M':
                    for (int i = 0; i + 1 < p.length; i += 2) {
                        float nx = relative ? x + p[i] : p[i];
                        float ny = relative ? y + p[i + 1] : p[i + 1];
                        if (i == 0) {
                            path.moveTo(nx, ny);
                            startX = nx;
                            startY = ny;
                        } else {
                            path.lineTo(nx, ny);
                        }
                        x = nx;
                        y = ny;
                    }
                    break;
                case 'L':
                    for (int i = 0; i + 1 < p.length; i += 2) {
                        x = relative ? x + p[i] : p[i];
                        y = relative ? y + p[i + 1] : p[i + 1];
                        path.lineTo(x, y);
                    }
                    break;
                case 'H':
                    for (float v : p) {
                        x = relative ? x + v : v;
                        path.lineTo(x, y);
                    }
                    break;
                case 'V':
                    for (float v : p) {
                        y = relative ? y + v : v;
                        path.lineTo(x, y);
                    }
                    break;
                case 'C':
                    for (int i = 0; i + 5 < p.length; i += 6) {
                        float ox = relative ? x : 0f;
                        float oy = relative ? y : 0f;
                        path.cubicTo(ox + p[i], oy + p[i + 1], ox + p[i + 2], oy + p[i + 3], ox + p[i + 4], oy + p[i + 5]);
                        x = ox + p[i + 4];
                        y = oy + p[i + 5];
                    }
                    break;
                case 'Q':
                    for (int i = 0; i + 3 < p.length; i += 4) {
                        float ox = relative ? x : 0f;
                        float oy = relative ? y : 0f;
                        path.quadTo(ox + p[i], oy + p[i + 1], ox + p[i + 2], oy + p[i + 3]);
                        x = ox + p[i + 2];
                        y = oy + p[i + 3];
                    }
                    break;
                default:
                    // Arc (A) and smooth-curve (S, T) commands throw here, whereas androidx's
                    // nodesToPath draws them as well.
                    throw new IllegalArgumentException("unsupported path command " + node.type);
            }
        }
    }
}
