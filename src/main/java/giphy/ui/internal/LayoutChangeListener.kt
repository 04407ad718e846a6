/*
 * Reacts to layout changes in one of two ways chosen by kind. Kind 0 treats target as a
 * GiphyMediaView and infers keyboard state from changes to the bottom edge. Any other kind treats
 * target as a CarouselLayoutManager and posts a SwitchRunnable whenever the bounds change.
 */
package giphy.ui.internal

import android.view.View
import com.google.android.material.carousel.CarouselLayoutManager
import dialog.KeyboardState
import app.dispatch2.SwitchRunnable
import giphy.ui.internal.GiphyUiUtils.focusSearchBar
import logging.LogHolder

class LayoutChangeListener(val target: Any, val kind: Int) : View.OnLayoutChangeListener {

    override fun onLayoutChange(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        when (kind) {
            0 -> with(target as GiphyMediaView) {
                if (oldBottom != bottom) {
                    // The view shrinking means the keyboard was opened
                    val state = if (oldBottom > bottom) KeyboardState.OPEN else KeyboardState.CLOSED
                    // Acts only on a real state change, so repeated layouts at the same height do
                    // nothing.
                    if (state != pKeyboardState) {
                        pKeyboardState = state
                        searchBar?.setKeyboardState(state)
                        if (pKeyboardState == KeyboardState.OPEN) focusSearchBar()
                        else {
                            LogHolder.logger.d("releaseFocus")
                            mediaSelectorView?.setSearchFocused(false)
                        }
                        LayoutUtils.updateHeight(this)
                    }
                }
                return@with
            }

            else -> with(target as CarouselLayoutManager) {
                // Posting runs the work after the current layout pass, and any edge moving
                // triggers it.
                if ((left != oldLeft) || (top != oldTop) || (right != oldRight) || (bottom != oldBottom)) view.post(SwitchRunnable(this, 21))
            }
        }
    }
}
