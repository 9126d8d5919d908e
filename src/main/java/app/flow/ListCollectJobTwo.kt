/*
 * Suspends while source's flow is collected by a ListCollector built from a fresh list, output and
 * 2.
 */
package app.flow

import androidx.compose.runtime.ProduceStateScope

suspend fun ListCollectJobTwo(source: FlowHolder, output: ProduceStateScope<Any?>) {
    val list = ArrayList<Any?>()
    source.flow.collect(ListCollector(list, output, 2))
}
