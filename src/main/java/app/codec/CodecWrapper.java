package app.codec;

/** A media codec adapter that forwards rendered-frame events. */
public class CodecWrapper {}
