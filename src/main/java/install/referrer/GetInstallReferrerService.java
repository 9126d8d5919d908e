/*
 * Binder interface to the app store's referrer service; each call can throw RemoteException if the
 * remote side fails.
 */
package install.referrer;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

/** The install-referrer service of the app store, called over a binder. */
public interface GetInstallReferrerService extends IInterface {
    Bundle getInstallReferrer(Bundle bundle) throws RemoteException;
}
