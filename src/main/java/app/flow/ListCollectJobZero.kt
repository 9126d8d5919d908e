package app.flow

suspend fun ListCollectJobZero(source: FlowHolder, output: O.e0_2<Any?>) {
    // A new list per call, so repeated or concurrent calls never share items.
    val list = ArrayList<Any?>()
    source.flow.collect(ListCollector(list, output, 0))
}
