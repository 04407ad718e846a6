// The follow labels of a user row, read under the names ListenerHub (kind 8) gives them, in the
// slots MultiViewAdapter fills: the follow button (shown while not following) and the status text.
package app.listeners

import app.ui.binding.ListItemBinding

val ListItemBinding.activeLabel: Any?
    get() = endpoint

val ListItemBinding.inactiveLabel: Any?
    get() = root
