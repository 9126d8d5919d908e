// Stand-in for the Maticoo SDK's loaded native ad com.zmaticoo.sdk.ads.nativead.NativeAd (not available here).
package com.zmaticoo.sdk.ads.nativead;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import java.util.List;

public class NativeAd {
    public ViewGroup boundView;
    public MediaView boundMediaView;
    public List<View> boundClickableViews;
    public boolean destroyed;

    public String getHeadline() { return "Stand-in headline"; }

    public String getBody() { return "Stand-in body"; }

    public String getCallToAction() { return "Install"; }

    public String getAdvertiser() { return "Stand-in advertiser"; }

    public Image getIcon() { return new Image(); }

    public MediaContent getMediaContent() { return new MediaContent(); }

    public void bindViews(ViewGroup view, MediaView mediaView, List<View> clickableViews) {
        boundView = view;
        boundMediaView = mediaView;
        boundClickableViews = clickableViews;
    }

    public void destroy() { destroyed = true; }

    public static class Image {
        public Uri getUri() { return null; }

        public Drawable getDrawable() { return null; }
    }

    public static class MediaContent {
        public boolean hasVideoContent() { return false; }

        public float getAspectRatio() { return 1.91f; }
    }
}
