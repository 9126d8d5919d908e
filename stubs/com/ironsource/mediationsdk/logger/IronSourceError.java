// Stand-in for the ironSource LevelPlay SDK's class com.ironsource.mediationsdk.logger.IronSourceError (not available here).
package com.ironsource.mediationsdk.logger;

/**
 * Empty in this stub, unlike the ironSource class, which carries an error code and message.
 */
public class IronSourceError {}
