// Stand-in for the mediation SDK's manager com.velvovik.internal.mediation.MediationManager (not available here).
package com.velvovik.internal.mediation

open class MediationManager
