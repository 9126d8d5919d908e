package app.webmessage;

/** A message posted from JavaScript to a web message listener. */
public final class WebMessage {
    public final String data;

    public WebMessage(String data) {
        this.data = data;
    }

    public String getData() {
        return data;
    }
}
