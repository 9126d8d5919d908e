// Stand-in for one of media3's MediaCodec adapters under its R8 name app.mediacodec.CodecHost (FrameRenderedListener only null-checks it; which adapter can't be told, and the asynchronous one is not public).
package app.mediacodec;

/** A media codec adapter that forwards rendered-frame events. */
public class CodecHost {}
