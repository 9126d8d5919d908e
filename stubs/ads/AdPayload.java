// Stand-in for the Yandex Mobile Ads SDK's ad payload type, named ads.AdPayload in this code (not available here).
package ads;

public class AdPayload {
}
