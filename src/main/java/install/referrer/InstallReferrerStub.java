/*
 * Abstract Binder base for the install-referrer service interface; DEFAULT_VALUE is 0.
 */
package install.referrer;

import android.os.Binder;
import android.os.IInterface;

public abstract class InstallReferrerStub extends Binder implements GetInstallReferrerService, IInterface {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }
}
