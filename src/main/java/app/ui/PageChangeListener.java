/*
 * Page change callback whose three overrides all do nothing; ShortsFragment registers it on its
 * pager.
 */
package app.ui;

public final class PageChangeListener extends Q0.h_2 {
        @Override
        public final void a(int p) {
        }

        @Override
        public final void b(int p, float pp, int pp2) {
        }

        @Override
        public final void c(int p) {
        }
}
