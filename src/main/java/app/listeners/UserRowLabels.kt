// The follow labels of a user row, read under the names ListenerHub (kind 8) gives them: the
// "Following" text (its click unfollows) and the follow button (shown while not following).
package app.listeners

import app.ui.binding.ListItemBinding

/**
 * Plain renames with no logic: each read goes straight to the binding's field, typed as Any?, so
 * callers cast.
 */
val ListItemBinding.activeLabel: Any?
    get() = followersText

val ListItemBinding.inactiveLabel: Any?
    get() = followButton
