package app.flow

suspend fun ListCollectJobThree(source: FlowHolder, output: O.e0_2<Any?>) {
    val list = ArrayList<Any?>()
    // Cancelling the calling coroutine stops collection with a CancellationException thrown from
    // here.
    source.flow.collect(ListCollector(list, output, 3))
}
