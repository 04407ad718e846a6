package giphy.ui.internal

import com.giphy.sdk.core.models.Media

// Media callback that does nothing
object UnitMediaLambda : (Media) -> Unit {
    /**
     * A shared instance, so no-op callbacks need no new allocation.
     */
    override fun invoke(media: Media) {
    }
}
