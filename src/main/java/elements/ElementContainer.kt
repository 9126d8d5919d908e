/*
 * Read-only, index-based access to elements, as ContainerIterator uses it, from 0 below size.
 */
package elements

/** A container whose elements are read by index. */
interface ElementContainer {
    val size: Int
    fun elementAt(index: Int): Any?
}
