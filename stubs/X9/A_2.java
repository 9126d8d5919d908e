// Stand-in for a Jetpack Compose runtime internal class, R8-renamed to X9.A_2 (Compose is not in this build).
package X9;

public class A_2 {
}
