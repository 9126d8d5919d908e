// Stand-in for the Play In-App Review library's error-code tables as R8 renamed them (u6.a_2): text and name per ReviewErrorCode.
package u6;

import java.util.HashMap;
import java.util.Map;

public class a_2 {
    public static final Map<Integer, String> a = new HashMap<>();
    public static final Map<Integer, String> b = new HashMap<>();

    static {
        // Only -1; the library maps all ReviewErrorCodes.
        a.put(-1, "The Play Store app is either not installed or not the official version.");
        b.put(-1, "PLAY_STORE_NOT_FOUND");
    }
}
