/*
 * Walks an ElementContainer by index from 0, reading size on each hasNext so it follows the
 * container's current size.
 */
package cursors

import elements.ElementContainer

/** Iterates the elements of [container] by index, from the first to the last. */
class ContainerIterator(val container: ElementContainer) : Iterator<Any?> {
    var index = 0
    override fun hasNext(): Boolean = index < container.size
    override fun next(): Any? {
        if (!hasNext()) throw NoSuchElementException()
        return container.elementAt(index++)
    }
}
