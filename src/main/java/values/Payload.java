package values;

/** A value delivered with a key to a BiConsumer. */
public class Payload {}
