/*
 * Suspends while source's flow is collected by a ListCollector built from a fresh list, output and
 * 0.
 */
package app.flow

import androidx.compose.runtime.ProduceStateScope

suspend fun ListCollectJobZero(source: FlowHolder, output: ProduceStateScope<Any?>) {
    val list = ArrayList<Any?>()
    source.flow.collect(ListCollector(list, output, 0))
}
