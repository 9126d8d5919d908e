/*
 * Carries one load-error event and delivers it through three callback interfaces. The event is the
 * stored listener or dispatcher, load info, media data, IOException and canceled flag. The m_2
 * method a passes them to a static analytics helper, accept calls onLoadError on a Media3
 * listener, and invoke passes them to cj0.a. Each entry point casts the stored fields to its own
 * types, so they must fit whichever entry point is called.
 */
package app.dispatch2;

import java.io.IOException;

import androidx.media3.common.util.Consumer;
import androidx.media3.exoplayer.source.MediaSourceEventListener.EventDispatcher;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaSourceEventListener;

import yads.cj0;
import yads.cu3;
import yads.ne;
import yads.pe;
import yads.r04;
import yads.tt3;

public final class MediaEventForwarder implements tt3, com.zmaticoo.sdk.video.exo.util.m_2, Consumer {
    /**
     * In accept this field holds the EventDispatcher, not a listener; the three Object fields
     * change meaning with each entry point.
     */
    public final Object analyticsListener;
    public final Object mediaSource;
    public final Object mediaPeriod;
    public final IOException loadError;
    public final boolean wasCanceled;
    public MediaEventForwarder(Object analyticsListener, Object mediaSource,
                          Object mediaPeriod, IOException loadError,
                          boolean wasCanceled) {
        this.analyticsListener = analyticsListener;
        this.mediaSource = mediaSource;
        this.mediaPeriod = mediaPeriod;
        this.loadError = loadError;
        this.wasCanceled = wasCanceled;
    }

    @Override
    public void a(Object o) {
        com.zmaticoo.sdk.video.exo.analytics.b_2 event = (com.zmaticoo.sdk.video.exo.analytics.b_2)o;
        com.zmaticoo.sdk.video.exo.analytics.d_2.a((com.zmaticoo.sdk.video.exo.analytics.a_2)this.analyticsListener,
                (com.zmaticoo.sdk.video.exo.source.j)this.mediaSource, (com.zmaticoo.sdk.video.exo.source.o_2)this.mediaPeriod, this.loadError, this.wasCanceled, event);
    }

    @Override
    public void accept(Object value) {
        MediaSourceEventListener listener = (MediaSourceEventListener) value;
        EventDispatcher dispatcher = (EventDispatcher)this.analyticsListener;
        // windowIndex and mediaPeriodId are read from the dispatcher at delivery time, not when
        // this object was built.
        int windowIndex = dispatcher.windowIndex;
        LoadEventInfo loadInfo = (LoadEventInfo)this.mediaSource;
        MediaLoadData loadData = (MediaLoadData)this.mediaPeriod;
        listener.onLoadError(windowIndex, dispatcher.mediaPeriodId, loadInfo, loadData, loadError, wasCanceled);
    }

    @Override
    public void invoke(Object value) {
        pe listener = (pe) value;
        // The listener goes last here, after the stored data, whereas accept calls the listener
        // itself.
        cj0.a((ne)this.analyticsListener, (cu3)this.mediaSource, (r04)this.mediaPeriod, this.loadError, this.wasCanceled, listener);
    }
}
