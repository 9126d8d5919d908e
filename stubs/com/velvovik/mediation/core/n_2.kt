// Stand-in for the mediation SDK's view request com.velvovik.mediation.core.n_2 (not available here).
package com.velvovik.mediation.core

open class n_2
