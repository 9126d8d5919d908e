// Stand-in for the mediation SDK's backfill ad com.velvovik.mediation.core.BackfillAd (not available here).
package com.velvovik.mediation.core

open class BackfillAd : MediationAd()
