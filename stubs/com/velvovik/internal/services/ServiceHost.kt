// Stand-in for the mediation SDK's service host com.velvovik.internal.services.ServiceHost (not available here).
package com.velvovik.internal.services

import com.velvovik.internal.Event

open class ServiceHost {
    /** Every event created, in order. */
    @JvmField
    val events = ArrayList<Event>()

    fun createEvent(id: Int): Event? = Event(id).also { events.add(it) }
}
