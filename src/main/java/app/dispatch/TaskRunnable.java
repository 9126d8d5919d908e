/*
 * Runs one deferred two-argument call chosen by an integer tag. run() switches on kind, casts
 * target and argument to the types that branch needs, and makes the call. Four branches carry
 * their own logic: setting a deferred provider exactly once, adding a provider to a lazily built
 * set, running a Runnable with thread priority and StrictMode policy applied, and completing a
 * scheduled result from a Callable. The other branches only forward to a single method.
 */
package app.dispatch;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.StrictMode;
import android.view.View;
import android.view.ViewGroup;

import com.ironsource.adapters.yandex.interstitial.YandexInterstitialAdapter;
import com.ironsource.adapters.yandex.rewarded.YandexRewardedAdapter;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.zmaticoo.sdk.base.common.download.f_2;
import com.zmaticoo.sdk.base.common.executor.p_2;
import com.zmaticoo.sdk.base.common.mraid.v2.s0_2;

import components.LazySet;
import components.OptionalProvider;

import executors.CustomThreadFactory;
import executors.ScheduledResult;

import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

import java.util.concurrent.Callable;

import tasks.CompletableResult;

import work.TaskHolder;

import yads.eq2;
import yads.fg6;
import yads.iq2;
import yads.j5_2;
import yads.ja5;
import yads.kh;
import yads.ln4;
import yads.m4_2;
import yads.me4;
import yads.mq2;
import yads.n25;
import yads.ne6;
import yads.nf4;
import yads.ni4;
import yads.nm;
import yads.nn4;
import yads.np3;
import yads.o25;
import yads.og4;
import yads.uw4;
import yads.y6_2;
import yads.ye6;

public final class TaskRunnable implements Runnable {

    /**
     * Values 0 to 28 each pick their own branch; any other value runs the default branch.
     */
    public final int kind;
    /**
     * target and argument are cast only when run() reaches the chosen branch, so a type mismatch
     * appears then as a ClassCastException.
     */
    public final Object target;
    public final Object argument;

    public TaskRunnable(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0: YandexInterstitialAdapter.a((YandexInterstitialAdapter) target, (Activity) argument); break;
            case 1: YandexRewardedAdapter.a((YandexRewardedAdapter) target, (Activity) argument); break;
            case 2: ((f_2) target).a((Bitmap) argument); break;
            case 3: ((LevelPlayNativeAd) target).e((LevelPlayNativeAd) target, (IronSourceError) argument); break;
            case 4: ((p_2) target).a(argument); break;
            case 5: ((s0_2)target).b((String) argument);break;
            case 6: {
                OptionalProvider provider = (OptionalProvider) target;
                Provider value = (Provider) argument;
                // A delegate other than the NOT_PROVIDED sentinel means a provider was already
                // set, so any call after the first throws before changing anything.
                if (provider.delegate != OptionalProvider.NOT_PROVIDED) {
                    throw new IllegalStateException("provide() can be called only once.");
                }
                Deferred.DeferredHandler pending;
                // Reading and clearing the waiting handler in the same locked block as setting
                // delegate means the handler is taken out exactly once.
                synchronized (provider) {
                    pending = provider.handler;
                    provider.handler = null;
                    provider.delegate = value;
                }
                // The handler that waited for the provider gets it, outside the lock.
                if (pending != null) pending.handle(value);
                break;
            }
            case 7: {
                LazySet set = (LazySet) target;
                Provider provider = (Provider) argument;
                // The null check and the add both happen under the set's monitor. When values
                // already exist, provider.get() is called right away while that monitor is held.
                synchronized (set) {
                    // Providers are kept until the values are materialized.
                    if (set.values == null) {
                        set.providers.add(provider);
                    } else {
                        set.values.add(provider.get());
                    }
                }
                break;
            }
            case 8: com.mbridge.msdk.config.component.pipeline.a_2.c((com.mbridge.msdk.config.component.pipeline.a_2) target, (com.mbridge.msdk.config.component.base.b_2) argument); break;
            case 9: {
                CustomThreadFactory factory = (CustomThreadFactory) target;
                // Priority and StrictMode policy are applied to the current thread before the
                // wrapped Runnable runs, so its work runs under them. A null policy leaves the
                // thread's existing policy in place.
                android.os.Process.setThreadPriority(factory.priority);
                StrictMode.ThreadPolicy policy = factory.threadPolicy;
                if (policy != null) {
                    StrictMode.setThreadPolicy(policy);
                }
                ((Runnable) argument).run();
                break;
            }
            case 10: {
                Callable callable = (Callable) target;
                // The holder's result is cast to ScheduledResult. The callable's return value
                // completes it normally, and an Exception thrown by call() completes it
                // exceptionally instead.
                CompletableResult result = (ScheduledResult) ((TaskHolder) argument).result;
                try {
                    result.complete(callable.call());
                } catch (Exception e) {
                    result.completeExceptionally(e);
                }
                break;
            }
            case 11:((eq2)target).a((iq2)(argument));break;
            case 12:fg6.a((ViewGroup)target,(View) argument);break;
            case 13:ja5.a((ja5)target, (Activity) argument);break;
            case 14:kh.a((kh)target, ((Activity) argument));break;
            case 15:((mq2)target).b((uw4)(argument));break;
            case 16:n25.a((n25)target, (m4_2)(argument));break;
            case 17:n25.a((n25)target, (kh) argument);break;
            case 18:((ne6)target).a((ye6)(argument));break;
            case 19:((ne6)target).b((String) argument);break;
            case 20:((ne6)target).a((Exception) argument);break;
            case 21:nf4.a((nf4)target, (j5_2)(argument));break;
            case 22:nf4.a((nf4)target, (me4)(argument));break;
            case 23:((nm)target).b((String) argument);break;
            case 24:((nn4)target).a((ln4) argument);break;
            case 25:np3.a((np3)target, (Activity) argument);break;
            case 26:o25.a((o25)target, (j5_2)(argument));break;
            case 27:o25.a((y6_2)target, (o25)(argument));break;
            case 28:og4.a((og4)target, (m4_2)(argument));break;
            // Any tag outside 0 to 28 reaches this call, so its arguments must fit these casts or
            // a ClassCastException is thrown.
            default:
                og4.a((og4)target, (ni4)(argument));
                break;
        }
    }

}
