// Stand-in for the mediation SDK's waterfall holder com.velvovik.internal.content.FlowHolder (not available here).
package com.velvovik.internal.content

open class FlowHolder(@JvmField var flow: Flow?) {
    class Flow(@JvmField var config: AdSourceSettings?)
}
