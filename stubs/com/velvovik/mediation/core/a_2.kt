// Stand-in for the mediation SDK's ad controller com.velvovik.mediation.core.a_2: the loaded network ad, MediationAd.
package com.velvovik.mediation.core

typealias a_2 = MediationAd
