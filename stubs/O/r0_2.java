// Stand-in for Compose runtime's Recomposer.State as R8 renamed it (O.r0_2): the states the code compares.
package O;

public enum r0_2 {
    ShutDown,
    ShuttingDown
}
