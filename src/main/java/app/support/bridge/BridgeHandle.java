package app.support.bridge;

/** Handle passed to the ads SDK's int-array mappers. */
public class BridgeHandle {}
