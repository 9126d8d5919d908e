/*
 * Seeker contract for a granule-based extractor: build a seek map, read to advance, and start a
 * seek toward a target granule.
 */
package app.tasks

import androidx.media3.extractor.ExtractorInput
import androidx.media3.extractor.SeekMap

/** Seeks within a stream whose pages carry granule positions (Media3's OggSeeker shape). */
interface StreamSeeker {
    fun createSeekMap(): SeekMap?
    fun read(input: ExtractorInput): Long
    fun startSeek(targetGranule: Long)
}
