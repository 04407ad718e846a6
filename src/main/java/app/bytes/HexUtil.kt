/*
 * Converts hex digit characters to their values, and maps a byte offset in a SegmentBuffer to the
 * index of the segment that holds it.
 */
package app.bytes

import app.buffer.SegmentBuffer

object HexUtil {
    val HEX_DIGITS = charArrayOf('0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f')

    fun hexDigitValue(hexDigitChar: Char): Int {
        return when (hexDigitChar) {
            in '0'..'9' -> hexDigitChar - '0'
            in 'a'..'f' -> hexDigitChar - 'a' + 10
            in 'A'..'F' -> hexDigitChar - 'A' + 10
            else -> throw IllegalArgumentException("Unexpected hex digit: $hexDigitChar")
        }
    }

    fun SegmentBuffer.segmentIndex(pos: Int): Int {
        // Only the first segments.size entries of the directory hold segment end offsets.
        val result = directory.binarySearch(pos + 1, 0, segments.size)
        // With segment end offsets [3, 7], pos 3 searches 4, misses, and the inverted insertion
        // point gives segment 1; pos 2 finds 3 at segment 0.
        return if (result >= 0) result else result.inv()
    }
}
