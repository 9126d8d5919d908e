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
 * opens the ad and then downloads, and 3 builds enum element descriptors. For kind 3, $this_with
 * holds the serial name and $mod holds the enum descriptor.
 */
public final class CurrentModAction implements Function0 {
    public final int $expectedFileCount;
    public final Object $mod;
    public final Object $this_with;
    public final int kind;

    public CurrentModAction(CurrentModFragment this$0, Mod mod, int expectedFileCount, int i) {
        this.kind = i;
        this.$this_with = this$0;
        this.$mod = mod;
        this.$expectedFileCount = expectedFileCount;
    }


    public CurrentModAction(int expectedFileCount, String serialName, EnumDescriptor descriptor) {
        this.kind = 3;
        this.$expectedFileCount = expectedFileCount;
        this.$this_with = serialName;
        this.$mod = descriptor;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // An empty ad URL means there is no ad, so the download starts right away.
                if (AdConfig.adUrl.length() == 0) {
                    CurrentModFragment currentModFragment = (CurrentModFragment) this.$this_with;
                    currentModFragment.startDownload((Mod) this.$mod, this.$expectedFileCount);
                } else {
                    // The dialog runs a kind 1 or a kind 2 action for the same mod and count.
                    AdDialog dialog = new AdDialog(this.$expectedFileCount);
                    FragmentManager fm = ((CurrentModFragment) this.$this_with).getParentFragmentManager();
                    dialog.showDialog(fm, "show_ad_dialog");
                }
                return Unit.INSTANCE;
            case 1:
                ((CurrentModFragment) this.$this_with).startDownload((Mod) this.$mod, this.$expectedFileCount);
                return Unit.INSTANCE;
            case 2:
                // Every path of kind 2 starts the download. The path with no URL and the path
                // where opening fails both also show an error toast.
                if (AdConfig.adUrl.length() == 0) {
                    CurrentModFragment this$0 = (CurrentModFragment) this.$this_with;
                    Mod mod = (Mod) this.$mod;
                    // Duration 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(this$0.requireContext(), this$0.getString(StringRes.an_error_has_occur), 0).show();
                    this$0.startDownload(mod, this.$expectedFileCount);
                } else {
                    try {
                        CurrentModFragment this$0 = (CurrentModFragment) this.$this_with;
                        Mod mod = (Mod) this.$mod;
                        // If parsing the URL or starting the activity throws, the catch block
                        // still starts the download.
                        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(AdConfig.adUrl));
                        this$0.startActivity(intent);
                        this$0.startDownload(mod, this.$expectedFileCount);
                    } catch (Exception e) {
                        CurrentModFragment this$0 = (CurrentModFragment) this.$this_with;
                        Mod mod = (Mod) this.$mod;
                        Toast.makeText(this$0.requireContext(), this$0.getString(StringRes.an_error_has_occur), 0).show();
                        this$0.startDownload(mod, this.$expectedFileCount);
                    }
                }
                return Unit.INSTANCE;
            default:
                // count must not exceed the number of element names, or the loop throws
                // ArrayIndexOutOfBoundsException. For example, serial name "Color" with elements
                // RED and GREEN gives "Color.RED" and "Color.GREEN", each an OBJECT with no
                // children.
                int count = this.$expectedFileCount;
                SerialDescriptor[] descriptors = new SerialDescriptor[count];
                for (int i = 0; i < count; i++) {
                    descriptors[i] = SerialDescriptorsKt.buildSerialDescriptor((String) this.$this_with + '.' + ((EnumDescriptor) this.$mod).getElementName(i), StructureKind.OBJECT.INSTANCE, new SerialDescriptor[0], builder -> Unit.INSTANCE);
                }
                return descriptors;
        }
    }
}
