/*
 * Matches buffered bytes against fixed byte strings and option tries while walking a chain of
 * BufferSegments, and reads one text line up to a known newline index. rangeEquals and
 * selectPrefix keep pos, limit and data for the current segment, and reload all three from next
 * when pos reaches limit. selectPrefix treats the segments as a ring: coming back to the first
 * segment means every buffered byte was read. It returns an option index or a negative code.
 */
package app.bytes

import app.buffer.BufferSegment
import app.buffer.BufferSource
import app.buffer.SelectOptions

object ByteStringUtil {
    private const val SELECT_NOT_FOUND = -1
    /**
     * SELECT_TRUNCATED is returned only when selectTruncated is set and the data ran out before
     * the trie did.
     */
    private const val SELECT_TRUNCATED = -2

    /**
     * ASCII bytes of the lowercase hex digits, indexed by nibble value 0..15.
     */
    val hexBytes = "0123456789abcdef".toByteArray(Charsets.UTF_8)

    /**
     * Compares bytes[1 until bytesLimit] with the buffer from segmentPos on; bytes[0] is never
     * read, so segmentPos must point where bytes[1] is expected. A bytesLimit of 0 or 1 returns
     * true without reading, and the chain must hold the remaining bytes or next!! throws.
     */
    fun rangeEquals(segment: BufferSegment, segmentPos: Int, bytes: ByteArray, bytesLimit: Int): Boolean {
        var s = segment
        var pos = segmentPos
        var limit = s.limit
        var data = s.data
        for (index in 1 until bytesLimit) {
            if (pos == limit) {
                s = s.next!!
                pos = s.pos
                limit = s.limit
                data = s.data
            }
            if (data[pos] != bytes[index]) {
                return false
            }
            pos++
        }
        return true
    }

    fun BufferSource.readUtf8Line(newline: Long): String {
        // newline is the index of the '\n': for "ab\r\n" it is 3 and byte 2 is '\r', so two bytes
        // are read and two skipped. A newline of 0 yields an empty string.
        if (newline > 0 && this.peekByte(newline - 1) == 13.toByte()) {
            // Read everything until '\r\n', then skip the '\r\n'.
            val result = this.readString(newline - 1, Charsets.UTF_8)
            this.skip(2L)

            return result

        } else {
            // Read everything until '\n', then skip the '\n'.
            val result = this.readString(newline, Charsets.UTF_8)
            this.skip(1L)

            return result
        }
    }

    fun BufferSource.selectPrefix(options: SelectOptions, selectTruncated: Boolean): Int {
        // An empty buffer has no head, so there is nothing to match.
        val initialHead = head ?: return if (selectTruncated) SELECT_TRUNCATED else SELECT_NOT_FOUND
        var head: BufferSegment? = initialHead

        var pos = initialHead.pos
        var limit = initialHead.limit
        var data = initialHead.data

        var scanOrSelect = 0
        var result = SELECT_NOT_FOUND

        outer@ while (true) {
            val prefixIndex = scanOrSelect++
            val byteCount = options.trie[prefixIndex]

            // Each node starts with its byte count and the option it completes, or -1; a completed
            // option becomes the result returned on a later mismatch.
            val selectChoice = options.trie[scanOrSelect++]
            if (selectChoice != -1) {
                result = selectChoice
            }

            // This check comes after the node's option is recorded, so a node reached exactly at
            // the end of the data still counts.
            if (head == null) break

            val nextStep: Int
            if (byteCount < 0) {
                // Scan node: every byte of the run has to match in order.
                val scanByteCount = -1 * byteCount
                val subTreeOffsetPos = scanOrSelect + scanByteCount

                while (true) {
                    // Masked to 0..255 so it compares equal to the trie's unsigned byte values.
                    val b = data[pos++].toInt() and 0xff
                    if (b != options.trie[scanOrSelect++]) return result
                    val scanComplete = scanOrSelect == subTreeOffsetPos

                    if (pos == limit) {
                        head = head!!.next!!
                        pos = head.pos
                        limit = head.limit
                        data = head.data
                        if (head === initialHead) {
                            // Out of data in the middle of a scan.
                            if (!scanComplete) break@outer
                            // The data ended right on a completed scan; the next node's option is
                            // still read before the loop stops.
                            head = null
                        }
                    }

                    if (scanComplete) {
                        nextStep = options.trie[scanOrSelect]
                        break
                    }
                }
            } else {
                // Select node: pick the choice whose byte matches.
                val value = data[pos++].toInt() and 0xff
                // A select node holds byteCount choice bytes followed by byteCount next steps at
                // matching offsets; with byteCount 2 and a match at the second choice, the step
                // sits two slots after it.
                val limitPos = scanOrSelect + byteCount
                while (true) {
                    if (scanOrSelect == limitPos) return result // No matching byte.

                    if (value == options.trie[scanOrSelect]) {
                        nextStep = options.trie[scanOrSelect + byteCount]
                        break
                    }

                    scanOrSelect++
                }

                if (pos == limit) {
                    head = head.next!!
                    pos = head.pos
                    limit = head.limit
                    data = head.data
                    if (head === initialHead) {
                        head = null // No more segments! The next trie node will be unexpanded.
                    }
                }
            }

            // These bytes are the longest match so far.
            if (nextStep >= 0) {
                // A non-negative step is an option index; a negative one is minus the offset of
                // the next node.
                return nextStep
            }
            scanOrSelect = -nextStep // Expand the search.
        }

        // We fell off the trie without matching a complete option.
        return if (selectTruncated) SELECT_TRUNCATED else result
    }
}
