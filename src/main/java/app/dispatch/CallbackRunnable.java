/*
 * Runs one deferred call chosen by an integer tag, with up to three untyped arguments captured
 * when the object is built. run() switches on kind, casts first, second and third to the types
 * that branch expects, and hands them to a single method or static helper. Case 4 is the only
 * branch with its own logic. It builds an emoji font provider config from a loader's context,
 * gives the metadata loader an executor and starts the load. Any failure in those steps goes to
 * the caller's callback.
 */
package app.dispatch;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.Pair;
import android.view.View;

import androidx.browser.customtabs.CustomTabsSession;

import com.adapty.ui.internal.cache.SingleMediaHandler;
import com.applovin.impl.a1_2;
import com.applovin.impl.g1_2;
import com.applovin.impl.h1_2;
import com.applovin.impl.h2_2;
import com.applovin.impl.i2_2;
import com.applovin.impl.k4_2;
import com.applovin.impl.w0_2;
import com.google.android.gms.common.util.BiConsumer;
import com.ironsource.adapters.yandex.interstitial.YandexInterstitialAdapter;
import com.ironsource.adapters.yandex.rewarded.YandexRewardedAdapter;
import com.mbridge.msdk.config.dynamic.binddata.wrapper.d_2;
import com.yandex.mobile.ads.common.AdRequest;
import com.yandex.mobile.ads.interstitial.InterstitialAdLoader;
import com.yandex.mobile.ads.rewarded.RewardedAdLoader;
import com.zmaticoo.sdk.base.network.AdResponse;
import com.zmaticoo.sdk.flow.components.endcard.template.c_2;
import com.zmaticoo.sdk.flow.components.nativead.f_2;
import com.zmaticoo.sdk.flow.components.nativead.n_2;
import com.zmaticoo.sdk.flow.i;
import com.zmaticoo.sdk.flow.model.ComponentError;
import com.zmaticoo.sdk.video.exo.audio.v_2;
import com.zmaticoo.sdk.video.exo.decoder.h_2;
import com.zmaticoo.sdk.video.exo.m1_2;
import com.zmaticoo.sdk.video.exo.n0_2;
import com.zmaticoo.sdk.video.exo.o1;

import common.FontProviders;

import emoji.EmojiConfigLoader;
import emoji.FontMetadataLoader;
import emoji.FontProviderConfig;
import emoji.LoaderCallback;

import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;

import loading.LoadResultCallback;

import media.MediaItem;

import values.Payload;

import yads.co6;
import yads.d14;
import yads.h14;
import yads.k14;
import yads.k24;
import yads.ke3;
import yads.ks;
import yads.l14;
import yads.ln6;
import yads.m94;
import yads.n8;
import yads.ne6;
import yads.nm;
import yads.oi0;
import yads.om6;
import yads.r04;
import yads.t70;
import yads.vg6;
import yads.vp;
import yads.vz2;
import yads.yr;
import yads.zg6;

public final class CallbackRunnable implements Runnable {

    /**
     * Values 0 to 28 each select their own branch in run(); any other value, negative ones
     * included, runs the default branch.
     */
    public final int kind;
    /**
     * The three slots are typed Object, so an argument of the wrong type is not caught when the
     * object is built but only as a ClassCastException when run() reaches the cast.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Stores the tag and arguments without checking them; nothing is read until run() is called.
     */
    public CallbackRunnable(int kind, Object first, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:  ((YandexInterstitialAdapter)third).b((InterstitialAdLoader)first, (AdRequest) second, (YandexInterstitialAdapter) third); break;
            case 1:  YandexRewardedAdapter.b((RewardedAdLoader)first, (AdRequest)second, (YandexRewardedAdapter)third); break;
            case 2:  ((com.zmaticoo.sdk.base.common.campaign.db.b_2)first).a((String)second, 10, (com.zmaticoo.sdk.base.common.campaign.db.a_2) third); break;
            case 3:  ((com.zmaticoo.sdk.base.common.campaign.db.b_2)first).b((AdResponse)second, (com.zmaticoo.sdk.base.common.campaign.db.a_2) third); break;
            case 4: {
                // In this branch first supplies the context, second receives success or failure,
                // and third is the executor that the load and its callback use.
                EmojiConfigLoader loader = (EmojiConfigLoader) first;
                LoadResultCallback callback = (LoadResultCallback) second;
                ThreadPoolExecutor executor = (ThreadPoolExecutor) third;
                try {
                    // A null config means no font provider could be made for this context. It is
                    // turned into an exception so that the catch below reports it through the same
                    // failure path as any other error.
                    FontProviderConfig config = FontProviders.create(loader.context);
                    if (config == null) {
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                    FontMetadataLoader metadataLoader = (FontMetadataLoader) config.loader;
                    // The executor is assigned under the metadata loader's own lock and before
                    // load() is called, so the loader already holds it when loading begins.
                    synchronized (metadataLoader.lock) {
                        metadataLoader.executor = executor;
                    }
                    // The caller's callback is wrapped together with the same executor, so the
                    // result is delivered through the executor installed above.
                    config.loader.load(new LoaderCallback(callback, executor));
                } catch (Throwable t) {
                    // Any Throwable from the steps above, including the missing-provider
                    // exception, is passed to onFailed. The executor is then shut down, so it
                    // accepts no further tasks after a failed setup.
                    callback.onFailed(t);
                    executor.shutdown();
                }
                break;
            }
            case 5:  ((i)first).a((String)second, (ComponentError)third); break;
            case 6:  com.mbridge.msdk.config.dynamic.binddata.wrapper.a_2.c((d_2)first,(String)second, third); break;
            case 7:  ((d14)first).a((ke3)second, (h14)third); break;
            case 8:  ((k14)first).a((l14)second, (r04)third); break;
            case 9:  k24.a((k24)first, (zg6)second, (vg6)third); break;
            case 10: ks.a((ks)first, (n8)second, (co6)third); break;
            case 11: m94.a((m94)first, (Context)second, (t70)third);break;
            case 12: ((ne6)first).b((vz2)second, (oi0)third);break;
            case 13: ((nm)first).b((vz2)second, (oi0)third);break;
            case 14: vp.a((vp)first, (n8)second, (om6)third); break;
            case 15: yr.a((yr)first, (n8)second, (ln6)third); break;
            case 16: ((c_2)first).d((com.zmaticoo.sdk.flow.components.endcard.template.b_2)second, (Bitmap)third); break;
            case 17: ((f_2)first).a((com.zmaticoo.sdk.flow.context.a_2)second, (n_2)third); break;
            case 18: ((com.zmaticoo.sdk.flow.components.video.template.style.d_2)first).c((View)second, (com.zmaticoo.sdk.flow.components.video.template.style.model.b_2)third); break;
            case 19: ((BiConsumer)first).accept((String)second,(Payload)third);break;
            case 20: ((m1_2)first).a((com.zmaticoo.sdk.video.guava.i)second,(com.zmaticoo.sdk.video.exo.source.s_2)third);break;
            case 21: ((o1)first).a((Pair)second, (com.zmaticoo.sdk.video.exo.source.o_2)third); break;
            case 22: ((v_2)first).b((n0_2)second, (h_2)third); break;
            case 23: SingleMediaHandler.a((SingleMediaHandler)first, (MediaItem)second, (MediaItem)third); break;
            case 24: a1_2.b((a1_2)first, (w0_2)second, (Activity)third); break;
            case 25: com.applovin.impl.adview.a_2.n((com.applovin.impl.adview.a_2)first, (String)second, (String)third); break;
            case 26: g1_2.b((g1_2)first, (h1_2)second, (CustomTabsSession)third);break;
            case 27: g1_2.a((g1_2)first, (List)second,(CustomTabsSession)third);break;
            case 28: i2_2.b((i2_2)first, (h2_2)second, (List)third);break;
            // Every tag outside 0 to 28 lands here, so an unknown kind is not skipped. Its
            // arguments are cast for this call instead, which throws ClassCastException if they do
            // not fit.
            default:
                k4_2.f((k4_2)first, (View)second,(List)third);
                break;
        }
    }
}
