// Stand-in for an SDK dialog type, R8-renamed to dialogs.AppDialog (not identifiable from its one use).
package dialogs;

public interface AppDialog {
    void dismiss();
}
