// Stand-in for the mediation SDK's listener com.velvovik.mediation.core.AdRevenueListener (not available here).
package com.velvovik.mediation.core

interface AdRevenueListener
