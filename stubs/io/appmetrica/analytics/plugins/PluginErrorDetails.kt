// Stand-in for the AppMetrica class io.appmetrica.analytics.plugins.PluginErrorDetails (not available here).
package io.appmetrica.analytics.plugins

open class PluginErrorDetails
