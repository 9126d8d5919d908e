// Stand-in for Firebase components' ComponentFactory under its renamed name.
package components

import injection.DependencyContainer

fun interface ComponentFactory {
    fun create(container: DependencyContainer): Any?
}
