/*
 * Empty ph2 implementation with no members of its own.
 */
package app.dispatch2;

import yads.ph2;

public final class NoOpPlaceholder implements ph2 {}
