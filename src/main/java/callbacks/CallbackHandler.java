package callbacks;

/** Marker for objects that hand callbacks on. */
public interface CallbackHandler {}
