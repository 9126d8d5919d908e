// Stand-in for the mediation SDK's event type com.velvovik.mediation.core.MediationEvent (not available here).
package com.velvovik.mediation.core

interface MediationEvent
