// Stand-in for the mediation SDK's bidding unit com.velvovik.mediation.bidding.BiddingUnit (not available here).
package com.velvovik.mediation.bidding

open class BiddingUnit
