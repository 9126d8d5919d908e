// Stand-in for the mediation SDK's type com.velvovik.mediation.core.j (not available here).
package com.velvovik.mediation.core

open class j
