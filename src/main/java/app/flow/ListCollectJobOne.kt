package app.flow

suspend fun ListCollectJobOne(source: FlowHolder, output: O.e0_2<Any?>) {
    val list = ArrayList<Any?>()
    // collect suspends until the flow completes, and errors from the flow reach the caller.
    source.flow.collect(ListCollector(list, output, 1))
}
