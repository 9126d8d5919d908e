/*
 * Mutable holder for one scheduled task's result, untyped and unsynchronized.
 */
package work;

/** Holds the result object of a scheduled task. */
public class TaskHolder {
    public Object result;
}
