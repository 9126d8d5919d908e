// Stand-in for a media3 stream extractor under its renamed name.
package stream

import extraction.ContainerExtractor

class StreamReader : ContainerExtractor
