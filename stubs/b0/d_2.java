// Stand-in for androidx customview's ViewDragHelper (obfuscated b0.d): p sets the drag state, g continues a settle (nothing moves here, so a settle ends at once).
package b0;

public class d_2 {
    private int dragState;

    // setDragState
    public void p(int state) {
        dragState = state;
    }

    // continueSettling: false once no settle is running
    public boolean g() {
        if (dragState == 2) {
            p(0);
        }
        return false;
    }
}
