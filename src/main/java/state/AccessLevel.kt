/*
 * Three access levels whose declaration order makes FREE < UNLOCKED < PREMIUM under compareTo.
 */
package state

enum class AccessLevel { FREE, UNLOCKED, PREMIUM }
