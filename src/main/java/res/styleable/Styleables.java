/*
 * Holds five attribute id arrays, all filled once in the static initializer before any field can
 * be read. Each index into these arrays reaches the id stored at that position. Inserting or
 * reordering entries therefore shifts which attribute every later index refers to.
 */
package res.styleable;

public abstract class Styleables {
    public static final int[] colorStateListItem;
    public static final int[] fontFamily;
    public static final int[] fontFamilyFont;
    public static final int[] gradientColor;
    public static final int[] gradientColorItem;

    static {
        // fontFamilyFont has ten entries, and indices 0 through 9 hold the ids assigned below in
        // that order.
        int[] attrs = new int[10];
        attrs[0] = 16844082;
        attrs[1] = 16844083;
        attrs[2] = 16844095;
        attrs[3] = 16844143;
        attrs[4] = 16844144;
        attrs[5] = 2130969153;
        attrs[6] = 2130969162;
        attrs[7] = 2130969163;
        attrs[8] = 2130969164;
        attrs[9] = 2130970084;
        fontFamilyFont = attrs;
        int[] attrs2 = new int[5];
        attrs2[0] = 16843173;
        attrs2[1] = 16843551;
        attrs2[2] = 16844359;
        attrs2[3] = 2130968635;
        attrs2[4] = 2130969313;
        colorStateListItem = attrs2;
        int[] attrs3 = new int[12];
        attrs3[0] = 16843165;
        attrs3[1] = 16843166;
        attrs3[2] = 16843169;
        attrs3[3] = 16843170;
        attrs3[4] = 16843171;
        attrs3[5] = 16843172;
        attrs3[6] = 16843265;
        attrs3[7] = 16843275;
        attrs3[8] = 16844048;
        attrs3[9] = 16844049;
        attrs3[10] = 16844050;
        attrs3[11] = 16844051;
        gradientColor = attrs3;
        int[] attrs4 = new int[7];
        attrs4[0] = 2130969155;
        attrs4[1] = 2130969156;
        attrs4[2] = 2130969157;
        attrs4[3] = 2130969158;
        attrs4[4] = 2130969159;
        attrs4[5] = 2130969160;
        attrs4[6] = 2130969161;
        fontFamily = attrs4;
        int[] attrs5 = new int[2];
        // This first entry repeats the first id of colorStateListItem, so both arrays hold the
        // same attribute at index 0.
        attrs5[0] = 16843173;
        attrs5[1] = 16844052;
        gradientColorItem = attrs5;
    }
}
