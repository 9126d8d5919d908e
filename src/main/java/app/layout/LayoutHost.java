/*
 * A one-method hook; the caller decides when updateLayout runs.
 */
package app.layout;

/** Recomputes its layout after a global layout pass. */
public interface LayoutHost {
    void updateLayout();
}
