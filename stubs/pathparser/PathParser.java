// Stand-in for androidx.core PathParser: splits SVG path data into command nodes.
package pathparser;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import pathdata.PathData;

public final class PathParser {
    private static final Pattern NUMBER = Pattern.compile("[-+]?(?:\\d+\\.?\\d*|\\.\\d+)(?:[eE][-+]?\\d+)?");

    /**
     * A null string throws NullPointerException here; androidx's createNodesFromPathData returns
     * null for it.
     */
    public static PathData[] createNodes(String pathData) {
        List<PathData> nodes = new ArrayList<>();
        int start = -1;
        for (int i = 0; i <= pathData.length(); i++) {
            boolean atCommand = i < pathData.length() && Character.isLetter(pathData.charAt(i))
                    && pathData.charAt(i) != 'e' && pathData.charAt(i) != 'E';
            if (atCommand || i == pathData.length()) {
                if (start >= 0) {
                    nodes.add(new PathData(pathData.charAt(start), numbers(pathData.substring(start + 1, i))));
                }
                start = i;
            }
        }
        return nodes.toArray(new PathData[0]);
    }

    private static float[] numbers(String text) {
        Matcher m = NUMBER.matcher(text);
        List<Float> values = new ArrayList<>();
        while (m.find()) {
            values.add(Float.parseFloat(m.group()));
        }
        float[] result = new float[values.size()];
        for (int i = 0; i < result.length; i++) {
            result[i] = values.get(i);
        }
        return result;
    }
}
