// Stand-in for Compose text's ShaderBrushSpan under its R8 name (not available here).
package Q0;

public class b_2 {
    public interface Brush { Object createShader_uvyYCjk(long size); }

    public final Brush b;
    /** The size state, a Compose State holding a g0.e_2. */
    public final Object d;

    public b_2(Brush b, Object d) { this.b = b; this.d = d; }
}
