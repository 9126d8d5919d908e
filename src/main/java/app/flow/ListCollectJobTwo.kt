package app.flow

suspend fun ListCollectJobTwo(source: FlowHolder, output: O.e0_2<Any?>) {
    val list = ArrayList<Any?>()
    // Only the third ListCollector argument differs between these four jobs; here it is 2.
    source.flow.collect(ListCollector(list, output, 2))
}
