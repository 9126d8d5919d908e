// Stand-in for the R8-renamed corner treatment class r6.x_2 (Material's shape model; not in the served artifact).
package r6

open class x_2
