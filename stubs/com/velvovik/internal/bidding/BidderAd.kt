// Stand-in for the mediation SDK's bid ad type com.velvovik.internal.bidding.BidderAd (not available here).
package com.velvovik.internal.bidding

import com.velvovik.internal.content.nativead.ContentRequest

interface BidderAd {
    val request: ContentRequest
}
