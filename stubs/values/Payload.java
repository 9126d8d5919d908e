// Stand-in for the value a Google Play services BiConsumer is given, under its R8 name values.Payload (which type can't be told from its use).
package values;

/** A value delivered with a key to a BiConsumer. */
public class Payload {}
