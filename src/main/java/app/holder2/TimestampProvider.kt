/*
 * Declares two read-only Long positions and three calls that take positionUs, so one holder can
 * query and drive many loaders the same way.
 */
package app.holder2

/**
 * A loader that can be asked how far it has loaded (KindHolder keeps several and answers for all
 * of them): the earliest and the next pending position, and whether it is still loading.
 */
interface TimestampProvider {
    val minTimestamp: Long
    val maxTimestamp: Long

    fun reevaluate(positionUs: Long)

    fun advanceTo(positionUs: Long): Boolean

    fun isActive(): Boolean
}
