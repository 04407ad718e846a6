// Stand-in for androidx.activity's report-fully-drawn runnable holder (obfuscated l_2).
package androidx.activity;

public class l_2 {

    public Runnable b;
}
