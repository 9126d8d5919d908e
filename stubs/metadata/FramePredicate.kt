// Stand-in for media3's Id3Decoder.FramePredicate under its renamed name.
package metadata

fun interface FramePredicate {
    fun evaluate(version: Int, id0: Int, id1: Int, id2: Int, id3: Int): Boolean
}
