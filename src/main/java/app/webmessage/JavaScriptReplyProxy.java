package app.webmessage;

/** Posts replies back to the JavaScript object that sent a message. */
public abstract class JavaScriptReplyProxy {
    public abstract void postMessage(String message);
}
