// Stand-in for the mediation SDK's ad type enum ads.AdType (not available here).
package ads;

public enum AdType {
    Interstitial,
    Rewarded,
    AppOpen
}
