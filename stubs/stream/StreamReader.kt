// Stand-in for one of media3's no-argument extractors, whose FACTORY R8 merged into BillingSpanDispatcher; which one can't be told from its use, so it recognises no input.
package stream

import androidx.media3.extractor.Extractor
import androidx.media3.extractor.ExtractorInput
import androidx.media3.extractor.ExtractorOutput
import androidx.media3.extractor.PositionHolder

class StreamReader : Extractor {
    /**
     * Always false, unlike media3 extractors, which check the input's format.
     */
    override fun sniff(input: ExtractorInput): Boolean = false
    override fun init(output: ExtractorOutput) {}
    override fun read(input: ExtractorInput, seekPosition: PositionHolder): Int = Extractor.RESULT_END_OF_INPUT
    override fun seek(position: Long, timeUs: Long) {}
    override fun release() {}
}
