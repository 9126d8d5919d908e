// Stand-in for the mediation SDK's ad manager com.velvovik.internal.main.AdManager (not available here).
package com.velvovik.internal.main

import com.velvovik.internal.Event

object AdManager {
    /** Every event created, in order. */
    @JvmField
    val events = ArrayList<Event>()

    @JvmStatic
    fun createTask(id: Int, casId: String): Event? = Event(id).also { events.add(it) }
}
