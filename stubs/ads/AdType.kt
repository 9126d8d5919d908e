// Stand-in for the mediation SDK's ad type enum ads.AdType (not available here).
package ads

enum class AdType { Banner, Interstitial, Rewarded, Native, AppOpen }
