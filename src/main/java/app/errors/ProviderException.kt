/*
 * A plain Exception subclass with only a message, so it can be caught apart from other exceptions.
 */
package app.errors

class ProviderException(message: String) : Exception(message)
