package app.mediacodec;

/** A media codec adapter that forwards rendered-frame events. */
public class CodecHost {}
