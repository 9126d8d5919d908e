// Stand-in for the mediation SDK's listener com.velvovik.mediation.core.AdCloseListener (not available here).
package com.velvovik.mediation.core

interface AdCloseListener
