/*
 * Concrete WorkManagerBase subclass that adds nothing and inherits all its behaviour.
 */
package work.core;

public final class DefaultWorkManager extends WorkManagerBase {

}
