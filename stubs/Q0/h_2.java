// Stand-in for androidx ViewPager2.OnPageChangeCallback: a(state) scroll state changed, b(position, offset, offsetPixels) scrolled, c(position) selected.
package Q0;

public abstract class h_2 {
    public void a(int state) {
    }

    public void b(int position, float positionOffset, int positionOffsetPixels) {
    }

    public void c(int position) {
    }
}
