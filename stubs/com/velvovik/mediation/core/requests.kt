// Stand-in for the mediation SDK's request interfaces in com.velvovik.mediation.core (not available here).
package com.velvovik.mediation.core

import logs.LogTag

interface MediationRequest
interface InitRequest
interface SignalsRequest
interface ListCollector

interface InterstitialAdRequest : MediationRequest {
    fun onSuccess(ad: MediationAd)
}

interface RewardedAdRequest : MediationRequest {
    fun onSuccess(ad: MediationAd)
}

interface BannerAdRequest : MediationRequest
interface NativeAdRequest : MediationRequest

typealias InterstitialLoadRequest = InterstitialAdRequest
typealias RewardedLoadRequest = RewardedAdRequest
typealias BannerLoadRequest = BannerAdRequest
typealias NativeLoadRequest = NativeAdRequest

/** The source of a content request's results, as seen by its listeners. */
interface RequestContext : LogTag

interface AdEvents
