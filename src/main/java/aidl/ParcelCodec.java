package aidl;

/** Parcel helpers of the AIDL proxies. */
public final class ParcelCodec {
    public static final int MARKER = 0;

    private ParcelCodec() {
    }
}
