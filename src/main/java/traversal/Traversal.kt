/*
 * Iterates a linked chain given by a first node and a successor function, ending at the first
 * null.
 */
package traversal

/** A chain of nodes: the first one, then each node's successor until null. */
interface TraversalSource {
    fun first(): Any?
    fun next(node: Any): Any?
}

/** Walks the nodes of [source] from the first one along the chain. */
class TraversalIterator(val source: TraversalSource) : Iterator<Any?> {
    /**
     * The first node is fetched when the iterator is built, not on first use, and afterwards the
     * iterator always holds the next node one step ahead.
     */
    var nextNode: Any? = source.first()
    override fun hasNext(): Boolean = nextNode != null
    override fun next(): Any? {
        val node = nextNode ?: throw NoSuchElementException()
        nextNode = source.next(node)
        return node
    }
}
