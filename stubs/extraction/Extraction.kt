// Stand-ins for media3's Extractor and ExtractorsFactory under their renamed names.
package extraction

interface ContainerExtractor

interface ContainerExtractorFactory {
    fun createExtractors(): Array<ContainerExtractor>
}
