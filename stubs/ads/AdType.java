// Stand-in for the mediation SDK's ad type enum ads.AdType (not in the first commit).
package ads;

public enum AdType {
    Interstitial,
    Rewarded,
    AppOpen
}
