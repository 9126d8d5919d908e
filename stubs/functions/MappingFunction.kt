// Stand-in for Guava's Function under its renamed name.
package functions

fun interface MappingFunction {
    fun apply(input: Any?): Any?
}
