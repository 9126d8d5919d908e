// Stand-in for an R8-renamed class X9.A_2, only the type of the null that SwitchProvider passes to yads.sc3 (not identifiable from that one use).
package X9;

public class A_2 {
}
