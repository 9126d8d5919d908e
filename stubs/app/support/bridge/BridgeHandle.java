// Stand-in for the Yandex ads SDK's handle that its int-array mappers take, under its R8 name app.support.bridge.BridgeHandle (not available here).
package app.support.bridge;

/** Handle passed to the ads SDK's int-array mappers. */
public class BridgeHandle {}
