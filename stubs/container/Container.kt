// Stand-ins for media3's container extractor and track under their renamed names.
package container

import extraction.ContainerExtractor
import media.MediaFormats

class ContainerReader(val formats: MediaFormats, val flags: Int) : ContainerExtractor

class ContainerTrack
