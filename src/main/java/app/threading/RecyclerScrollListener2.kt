/*
 * Routes RecyclerView scroll callbacks to one of several targets, with mode choosing how the
 * untyped target is cast and handled. Mode 0 updates scrollbar thumb visibility, positions and
 * state on a ResponseCallback. Mode 1 emits an onScroll event carrying dy through a SearchHost's
 * callback. Mode 2 shows or hides Giphy media by vertical offset, and any other mode refreshes a
 * ViewRefresher. A target of the wrong type throws ClassCastException on the first callback, and
 * onScrollStateChanged acts only in mode 2.
 */
package app.threading

import androidx.recyclerview.widget.RecyclerView

import app.events.ScrollEventSender
import app.refresh.ViewRefresher
import app.search.SearchHost
import com.facebook.react.bridge.Arguments
import giphy.ui.internal.GiphyMediaView
import giphy.ui.internal.GiphyViewUtils

class RecyclerScrollListener2(val target: Any, val mode: Int) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        when (mode) {
            0 -> {
                // Offsets are read from the scrolled view passed to the callback, before run
                // switches the receiver.
                val scrollOffsetX = recyclerView.computeHorizontalScrollOffset()
                val scrollOffsetY = recyclerView.computeVerticalScrollOffset()
                (target as ResponseCallback).run {
                    // Ranges come from the scroller's own attached list.
                    val verticalRange = this.recyclerView.computeVerticalScrollRange()
                    val height = viewHeight
                    val minRange = minimumRange
                    // An axis shows a thumb only when its content is longer than the view and the
                    // view is at least minimumRange long.
                    verticalVisible = verticalRange - height > 0 && height >= minRange

                    val horizontalRange = this.recyclerView.computeHorizontalScrollRange()
                    val width = viewWidth
                    horizontalVisible = horizontalRange - width > 0 && width >= minRange
                    if (verticalVisible || horizontalVisible) {
                        if (verticalVisible) {
                            // With height 1000, verticalRange 4000 and scroll offset 500, the offset
                            // is (500 + 500) * 1000 / 4000 = 250. The length is 1000 * 1000 / 4000 =
                            // 250, capped at height.
                            verticalThumbOffset = ((height / 2f + scrollOffsetY) * height / verticalRange).toInt()
                            verticalThumbLength = (height * height / verticalRange).coerceAtMost(height)
                        }
                        if (horizontalVisible) {
                            // With width 500, range 1000 and offset 0, the thumb offset is 250 *
                            // 500 / 1000 = 125 and its length is 500 * 500 / 1000 = 250.
                            horizontalThumbOffset = ((width / 2f + scrollOffsetX) * width / horizontalRange).toInt()
                            horizontalThumbLength = (width * width / horizontalRange).coerceAtMost(width)
                        }
                        // Only states 0 and 1 are moved to 1; any other state is left as it is.
                        if (state != 0 && state != 1) return@run
                        setState(1)
                    } else if (state != 0) {
                        setState(0)
                    }
                }
            }
            1 -> {
                val searchCallback = (target as SearchHost).searchCallback
                if (searchCallback != null) {
                    val sender = searchCallback as ScrollEventSender
                    val map = Arguments.createMap()
                    // dy is the change since the last callback, not the total scroll offset.
                    map.putDouble("offset", dy.toDouble())
                    val view = sender.view
                    sender.emitter.emitEvent(sender.context, view, "onScroll", map)
                }
            }
            2 -> {
                val scrollOffset = recyclerView.computeVerticalScrollOffset()
                (target as GiphyMediaView).run {
                    // Scroll states 0 and 2 are idle and settling, so media reappears near the top
                    // unless the user is dragging.
                    if (scrollOffset < showMediaScrollThreshold && (recyclerView.scrollState == 2 || recyclerView.scrollState == 0)) {
                        GiphyViewUtils.showMedia(this)
                    } else if (!giphySettings.keepMediaVisible) {
                        GiphyViewUtils.hideMedia(this)
                    }
                }
            }
            else -> (target as ViewRefresher).refresh()
        }
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        when (mode) {
            2 -> (target as GiphyMediaView).run {
                // State 1 is dragging; the return leaves onScrollStateChanged itself because run
                // is inline.
                if (newState == 1) {
                    searchBar?.hideKeyboard()
                    return
                }
                if (newState != 0) return
                // Once the list settles at idle, media shows again only while the offset is under
                // the threshold.
                if (recyclerView.computeVerticalScrollOffset() >= showMediaScrollThreshold) return
                GiphyViewUtils.showMedia(this)
            }

            else -> Unit
        }
    }
}
