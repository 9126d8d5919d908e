/*
 * Wraps several deferred actions as one Kotlin Function0 so they can be passed as callbacks. The
 * download kinds end in CurrentModFragment.startDownload with the stored mod and file index,
 * either directly or after an ad dialog or opening the ad URL. The enum kind returns an array of
 * object descriptors, one per enum element. The constructor that is used decides which fields hold
 * what, and invoke casts them to match kind.
 */
package currentmod.ui;

import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;

import ads.AdConfig;

import app.resources.StringRes;

import com.meltario.neightyfive.currentmod.CurrentModFragment;
import com.meltario.neightyfive.data.Mod;

import dialogs.AdDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.StructureKind;
import kotlinx.serialization.internal.EnumDescriptor;

/**
 * kind selects the action. 0 downloads at once or shows the ad dialog, 1 downloads directly, 2
 * opens the ad and then downloads, and 3 builds enum element descriptors. For kind 3, owner
 * holds the serial name and subject holds the enum descriptor.
 */
public final class CurrentModAction implements Function0 {
    /**
     * For the download kinds, the file index passed to startDownload. For kind 3, the element
     * count and so the length of the returned array.
     */
    public final int number;
    public final Object subject;
    public final Object owner;
    public final int kind;

    /**
     * kind is stored without a check. Any value other than 0, 1 or 2 falls into the descriptor
     * branch, which casts owner to String.
     */
    public CurrentModAction(CurrentModFragment fragment, Mod mod, int fileIndex, int kind) {
        this.kind = kind;
        this.owner = fragment;
        this.subject = mod;
        this.number = fileIndex;
    }


    /**
     * count must not be negative, or creating the array in invoke throws
     * NegativeArraySizeException.
     */
    public CurrentModAction(int count, String serialName, EnumDescriptor descriptor) {
        this.kind = 3;
        this.number = count;
        this.owner = serialName;
        this.subject = descriptor;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // An empty adUrl skips the dialog and downloads at once.
                if (AdConfig.adUrl.length() == 0) {
                    ((CurrentModFragment) this.owner).startDownload((Mod) this.subject, this.number);
                } else {
                    // The dialog runs a kind 1 or a kind 2 action for the same mod and count.
                    AdDialog dialog = new AdDialog(this.number);
                    FragmentManager fm = ((CurrentModFragment) this.owner).getParentFragmentManager();
                    dialog.showDialog(fm, "show_ad_dialog");
                }
                return Unit.INSTANCE;
            case 1:
                ((CurrentModFragment) this.owner).startDownload((Mod) this.subject, this.number);
                return Unit.INSTANCE;
            case 2:
                // With no ad URL, kind 2 still downloads after showing the error toast, so the
                // user gets the file either way.
                if (AdConfig.adUrl.length() == 0) {
                    CurrentModFragment fragment = (CurrentModFragment) this.owner;
                    Mod mod = (Mod) this.subject;
                    Toast.makeText(fragment.requireContext(), fragment.getString(StringRes.an_error_has_occur), Toast.LENGTH_SHORT).show();
                    fragment.startDownload(mod, this.number);
                } else {
                    // startActivity can throw when nothing handles the URI. The catch shows the
                    // same toast and still starts the download.
                    try {
                        CurrentModFragment fragment = (CurrentModFragment) this.owner;
                        Mod mod = (Mod) this.subject;
                        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(AdConfig.adUrl));
                        fragment.startActivity(intent);
                        fragment.startDownload(mod, this.number);
                    } catch (Exception e) {
                        CurrentModFragment fragment = (CurrentModFragment) this.owner;
                        Mod mod = (Mod) this.subject;
                        Toast.makeText(fragment.requireContext(), fragment.getString(StringRes.an_error_has_occur), Toast.LENGTH_SHORT).show();
                        fragment.startDownload(mod, this.number);
                    }
                }
                return Unit.INSTANCE;
            default:
                int count = this.number;
                // Each element becomes an OBJECT descriptor with no children and a builder that
                // adds nothing. Its name is the serial name, a dot, then the element name: serial
                // name "Color" with element 0 "RED" gives "Color.RED".
                SerialDescriptor[] descriptors = new SerialDescriptor[count];
                for (int i = 0; i < count; i++) {
                    descriptors[i] = SerialDescriptorsKt.buildSerialDescriptor((String) this.owner + '.' + ((EnumDescriptor) this.subject).getElementName(i), StructureKind.OBJECT.INSTANCE, new SerialDescriptor[0], builder -> Unit.INSTANCE);
                }
                // Unlike the other kinds, this returns the descriptor array rather than Unit.
                return descriptors;
        }
    }
}
