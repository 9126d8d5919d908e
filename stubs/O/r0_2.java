// Stand-in for Compose runtime's Recomposer.State under its R8 name (not available here).
package O;

public enum r0_2 { ShutDown, ShuttingDown, Inactive, InactivePendingWork, Idle, PendingWork }
