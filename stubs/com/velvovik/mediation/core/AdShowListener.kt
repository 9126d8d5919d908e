// Stand-in for the mediation SDK's listener com.velvovik.mediation.core.AdShowListener (not available here).
package com.velvovik.mediation.core

interface AdShowListener
