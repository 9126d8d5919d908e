/*
 * Gathers several unrelated callbacks into one class, so that a single instance can be handed to
 * whichever API expects one of its interfaces. The constructor argument kind chooses how each
 * interface method behaves. The apply path converts subtitle cues to and from Bundles. Kinds 23
 * and 24 use the same key names and span type codes, so a cue written by one can be read back by
 * the other. The billing listeners ignore kind. Product details fill BillingState.offer, and
 * purchase results write SubscriptionState.accessLevel and BillingState.purchaseToken, which are
 * shared state that later readers see once these callbacks have run.
 */
package app.dispatch2

import app.ads.view.AnalyticsLogger

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Bundle
import android.text.Layout
import android.text.SpannableString
import android.text.Spanned

import billing.acknowledgePurchase
import billing.BillingState
import billing.OfferKey
import billing.SubscriptionOffer

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsResult
import com.google.firebase.installations.FirebaseInstallationsRegistrar

import com.google.firebase.components.ComponentFactory

import config.AppConfig

import androidx.media3.extractor.mp4.Mp4Extractor
import androidx.media3.extractor.mp4.Track

import core.SubscriptionState

import androidx.media3.extractor.Extractor
import androidx.media3.extractor.ExtractorsFactory

import com.google.common.base.Function

import com.google.firebase.components.ComponentContainer

import java.io.ByteArrayOutputStream
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException

import androidx.media3.extractor.text.SubtitleParser
import androidx.media3.extractor.text.CuesWithTiming

import androidx.media3.extractor.metadata.id3.Id3Decoder.FramePredicate

import state.AccessLevel

import androidx.core.os.bundleOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import stream.StreamReader

import androidx.media3.common.C
import androidx.media3.common.text.Cue
import androidx.media3.common.text.TextEmphasisSpan
import androidx.media3.common.text.RubySpan
import subtitles.SpanBundles
import subtitles.TextCue
import androidx.media3.common.text.HorizontalTextInVerticalContextSpan
import androidx.media3.common.text.VoiceSpan

import yads.bt2
import yads.jv
import yads.kv
import yads.l66
import yads.st3
import yads.ws2
import yads.xk0
import yads.yt1
import yads.z25
import yads.z35
import yads.z51
import yads.z5_2
import yads.z71
import yads.zg1
import yads.zk0

/**
 * kind is fixed at construction and read on every call. A kind that no branch names falls to that
 * method's else branch, so an unknown kind still produces a result instead of an error.
 */
class BillingSpanDispatcher(@JvmField val kind: Int) :
    st3,
    bt2,
    jv,
    l66,
    xk0,
    Function<Any?, Any?>,
    FramePredicate,
    ExtractorsFactory,
    ComponentFactory<Any?>,
    PurchasesUpdatedListener,
    AcknowledgePurchaseResponseListener,
    ProductDetailsResponseListener,
    PurchasesResponseListener {

    @Throws(
        ClassNotFoundException::class,
        IllegalAccessException::class,
        NoSuchMethodException::class,
        InvocationTargetException::class
    )
    /**
     * Kind 16 calls zk0.c and every other kind calls zk0.d. The reflective exceptions listed above
     * pass straight through to the caller.
     */
    override fun a(): Constructor<*> = when (kind) {
        16 -> zk0.c()
        else -> zk0.d()
    }

    /**
     * Kind 2 reads the bundle through z35, and every other kind reads it through z5_2.
     */
    override fun a(bundle: Bundle): kv = when (kind) {
        2 -> z35.a(bundle)
        else -> z5_2.a(bundle)
    }

    /**
     * The argument is cast before it is handed on. Kind 8 expects a Double and all other kinds
     * expect a Long, so a boxed Int, for example, throws ClassCastException instead of being
     * widened.
     */
    override fun a(value: Any?): Boolean = when (kind) {
        4 -> z51.a(value as Long)
        5 -> z51.b(value as Long)
        6 -> z71.a(value as Long)
        7 -> z71.b(value as Long)
        8 -> zg1.a(value as Double)
        9 -> zg1.a(value as Long)
        10 -> zg1.b(value as Long)
        11 -> zg1.c(value as Long)
        12 -> zg1.d(value as Long)
        13 -> zg1.e(value as Long)
        else -> zg1.f(value as Long)
    }

    /**
     * Kind 0 hands the list to yt1 and every other kind hands it to zg1. The list may be null and
     * is passed on without a check.
     */
    override fun a(list: List<*>?): Boolean = when (kind) {
        0 -> yt1.a(list)
        else -> zg1.a(list)
    }

    override fun apply(input: Any?): Any? = when (kind) {
        // Kind 19 only casts, returning the same object typed as Track, so an input that is not a
        // Track throws ClassCastException.
        19 -> input as Track
        23 -> {
            // Restores a cue from its Bundle form.
            val bundle = input as Bundle
            // Spans are restored only when both the text and the span list are present. Without
            // text, the span list is never read.
            var text: CharSequence? = bundle.getCharSequence(TextCue.KEY_TEXT)
            if (text != null) {
                val spanBundles = bundle.getParcelableArrayList<Bundle>(TextCue.KEY_SPANS)
                if (spanBundles != null) {
                    // text is pointed at the spannable so that the spans set below become part of
                    // the text the cue receives.
                    val spannable = SpannableString.valueOf(text)
                    text = spannable
                    for (spanBundle in spanBundles) {
                        val spanStart = spanBundle.getInt(SpanBundles.KEY_START)
                        val spanEnd = spanBundle.getInt(SpanBundles.KEY_END)
                        val spanFlags = spanBundle.getInt(SpanBundles.KEY_FLAGS)
                        // A span with no stored type reads as -1 and matches no branch below, so
                        // it is skipped. The same happens to any type outside 1 to 4.
                        val type = spanBundle.getInt(SpanBundles.KEY_TYPE, -1)
                        val params = spanBundle.getBundle(SpanBundles.KEY_PARAMS)
                        when (type) {
                            // Type 1 requires both the params bundle and the ruby text, and the !!
                            // throws NullPointerException if either is missing.
                            1 -> spannable.setSpan(
                                RubySpan(
                                    params!!.getString(SpanBundles.KEY_RUBY_TEXT)!!,
                                    params.getInt(SpanBundles.KEY_RUBY_POSITION)
                                ),
                                spanStart,
                                spanEnd,
                                spanFlags
                            )
                            // For type 2, missing int keys inside params read as 0, but a missing
                            // params bundle throws.
                            2 -> spannable.setSpan(
                                TextEmphasisSpan(
                                    params!!.getInt(SpanBundles.KEY_MARK_SHAPE),
                                    params.getInt(SpanBundles.KEY_MARK_FILL),
                                    params.getInt(SpanBundles.KEY_MARK_POSITION)
                                ),
                                spanStart,
                                spanEnd,
                                spanFlags
                            )
                            // Type 3 needs no params, which matches the null params that kind 24
                            // writes for it.
                            3 -> spannable.setSpan(
                                HorizontalTextInVerticalContextSpan(),
                                spanStart,
                                spanEnd,
                                spanFlags
                            )
                            // Type 4 needs a voice name in params, and a missing name throws
                            // NullPointerException.
                            4 -> spannable.setSpan(
                                VoiceSpan(params!!.getString(SpanBundles.KEY_VOICE_NAME)!!),
                                spanStart,
                                spanEnd,
                                spanFlags
                            )
                        }
                    }
                }
            }
            // The alignments are stored as Serializable values and stay null when absent.
            val textAlignment = bundle.getSerializable(TextCue.KEY_TEXT_ALIGNMENT) as Layout.Alignment?
            val multiRowAlignment = bundle.getSerializable(TextCue.KEY_MULTI_ROW_ALIGNMENT) as Layout.Alignment?
            // A cue that carries a bitmap carries no text.
            var bitmap: Bitmap? = bundle.getParcelable(TextCue.KEY_BITMAP_PARCELABLE)
            // A parceled bitmap takes priority, and the encoded bytes are decoded only when no
            // parcel is present. Text is cleared in both cases.
            if (bitmap == null) {
                val bitmapBytes = bundle.getByteArray(TextCue.KEY_BITMAP_BYTES)
                if (bitmapBytes != null) {
                    bitmap = BitmapFactory.decodeByteArray(bitmapBytes, 0, bitmapBytes.size)
                    text = null
                }
            } else {
                text = null
            }
            val line: Float
            val lineType: Int
            // Line and line type are read only as a pair. If either key is missing, both fall back
            // to the unset markers: a bundle with KEY_LINE = 0.9 but no KEY_LINE_TYPE yields line
            // DIMEN_UNSET.
            if (bundle.containsKey(TextCue.KEY_LINE) && bundle.containsKey(TextCue.KEY_LINE_TYPE)) {
                line = bundle.getFloat(TextCue.KEY_LINE)
                lineType = bundle.getInt(TextCue.KEY_LINE_TYPE)
            } else {
                line = Cue.DIMEN_UNSET
                lineType = Cue.TYPE_UNSET
            }
            // The optional fields use containsKey instead of the getter's default, so that absent
            // fields become Cue.TYPE_UNSET or DIMEN_UNSET rather than 0.
            val lineAnchor = if (bundle.containsKey(TextCue.KEY_LINE_ANCHOR)) bundle.getInt(TextCue.KEY_LINE_ANCHOR) else Cue.TYPE_UNSET
            val position = if (bundle.containsKey(TextCue.KEY_POSITION)) bundle.getFloat(TextCue.KEY_POSITION) else Cue.DIMEN_UNSET
            val positionAnchor = if (bundle.containsKey(TextCue.KEY_POSITION_ANCHOR)) bundle.getInt(TextCue.KEY_POSITION_ANCHOR) else Cue.TYPE_UNSET
            val textSize: Float
            val textSizeType: Int
            // Text size follows the same pair rule as line: both keys must be present or both
            // values fall back to unset.
            if (bundle.containsKey(TextCue.KEY_TEXT_SIZE) && bundle.containsKey(TextCue.KEY_TEXT_SIZE_TYPE)) {
                textSize = bundle.getFloat(TextCue.KEY_TEXT_SIZE)
                textSizeType = bundle.getInt(TextCue.KEY_TEXT_SIZE_TYPE)
            } else {
                textSize = Cue.DIMEN_UNSET
                textSizeType = Cue.TYPE_UNSET
            }
            val size = if (bundle.containsKey(TextCue.KEY_SIZE)) bundle.getFloat(TextCue.KEY_SIZE) else Cue.DIMEN_UNSET
            val bitmapHeight = if (bundle.containsKey(TextCue.KEY_BITMAP_HEIGHT)) bundle.getFloat(TextCue.KEY_BITMAP_HEIGHT) else Cue.DIMEN_UNSET
            val windowColor: Int
            var hasWindowColor = true
            // When no color is stored, the color defaults to Color.BLACK and the cue is marked as
            // having no window color.
            if (bundle.containsKey(TextCue.KEY_WINDOW_COLOR)) {
                windowColor = bundle.getInt(TextCue.KEY_WINDOW_COLOR)
            } else {
                windowColor = Color.BLACK
                hasWindowColor = false
            }
            // The flag only counts when a window color was stored too.
            val windowColorSet = bundle.getBoolean(TextCue.KEY_WINDOW_COLOR_SET, false) && hasWindowColor
            val verticalType = if (bundle.containsKey(TextCue.KEY_VERTICAL_TYPE)) bundle.getInt(TextCue.KEY_VERTICAL_TYPE) else Cue.TYPE_UNSET
            // Shear and z-index default to 0 when absent, not to an unset marker.
            val shearDegrees = if (bundle.containsKey(TextCue.KEY_SHEAR_DEGREES)) bundle.getFloat(TextCue.KEY_SHEAR_DEGREES) else 0f
            val zIndex = if (bundle.containsKey(TextCue.KEY_Z_INDEX)) bundle.getInt(TextCue.KEY_Z_INDEX) else 0
            // The arguments follow TextCue's constructor order, in which text size type comes
            // before text size, the reverse of the order they were read above.
            TextCue(
                text,
                textAlignment,
                multiRowAlignment,
                bitmap,
                line,
                lineType,
                lineAnchor,
                position,
                positionAnchor,
                textSizeType,
                textSize,
                size,
                bitmapHeight,
                windowColorSet,
                windowColor,
                verticalType,
                shearDegrees,
                zIndex
            )
        }
        24 -> {
            // Writes a cue into its Bundle form.
            val cue = input as TextCue
            // Every scalar field below is written unconditionally. Restoring this bundle with kind
            // 23 therefore always takes the containsKey branches and never the unset defaults.
            val bundle = Bundle()
            val text = cue.text
            if (text != null) {
                bundle.putCharSequence(TextCue.KEY_TEXT, text)
                // Spans are collected only from Spanned text. Each supported span class gets the
                // type code that kind 23 switches on, and spans of any other class are not
                // written.
                if (text is Spanned) {
                    val spanBundles = ArrayList<Bundle>()
                    for (span in text.getSpans(0, text.length, RubySpan::class.java)) {
                        val params = Bundle()
                        params.putString(SpanBundles.KEY_RUBY_TEXT, span.rubyText)
                        params.putInt(SpanBundles.KEY_RUBY_POSITION, span.position)
                        spanBundles.add(SpanBundles.bundleSpan(text, span, 1, params))
                    }
                    for (span in text.getSpans(0, text.length, TextEmphasisSpan::class.java)) {
                        val params = Bundle()
                        params.putInt(SpanBundles.KEY_MARK_SHAPE, span.markShape)
                        params.putInt(SpanBundles.KEY_MARK_FILL, span.markFill)
                        params.putInt(SpanBundles.KEY_MARK_POSITION, span.position)
                        spanBundles.add(SpanBundles.bundleSpan(text, span, 2, params))
                    }
                    for (span in text.getSpans(0, text.length, HorizontalTextInVerticalContextSpan::class.java)) {
                        spanBundles.add(SpanBundles.bundleSpan(text, span, 3, null))
                    }
                    for (span in text.getSpans(0, text.length, VoiceSpan::class.java)) {
                        val params = Bundle()
                        params.putString(SpanBundles.KEY_VOICE_NAME, span.name)
                        spanBundles.add(SpanBundles.bundleSpan(text, span, 4, params))
                    }
                    // The span list key is left out when no supported span was found, and kind 23
                    // treats that the same as having no spans.
                    if (spanBundles.isNotEmpty()) {
                        bundle.putParcelableArrayList(TextCue.KEY_SPANS, spanBundles)
                    }
                }
            }
            // Null alignments are stored as null Serializable values and are read back as null.
            bundle.putSerializable(TextCue.KEY_TEXT_ALIGNMENT, cue.textAlignment)
            bundle.putSerializable(TextCue.KEY_MULTI_ROW_ALIGNMENT, cue.multiRowAlignment)
            bundle.putFloat(TextCue.KEY_LINE, cue.line)
            bundle.putInt(TextCue.KEY_LINE_TYPE, cue.lineType)
            bundle.putInt(TextCue.KEY_LINE_ANCHOR, cue.lineAnchor)
            bundle.putFloat(TextCue.KEY_POSITION, cue.position)
            bundle.putInt(TextCue.KEY_POSITION_ANCHOR, cue.positionAnchor)
            bundle.putInt(TextCue.KEY_TEXT_SIZE_TYPE, cue.textSizeType)
            bundle.putFloat(TextCue.KEY_TEXT_SIZE, cue.textSize)
            bundle.putFloat(TextCue.KEY_SIZE, cue.size)
            bundle.putFloat(TextCue.KEY_BITMAP_HEIGHT, cue.bitmapHeight)
            bundle.putBoolean(TextCue.KEY_WINDOW_COLOR_SET, cue.windowColorSet)
            bundle.putInt(TextCue.KEY_WINDOW_COLOR, cue.windowColor)
            bundle.putInt(TextCue.KEY_VERTICAL_TYPE, cue.verticalType)
            bundle.putFloat(TextCue.KEY_SHEAR_DEGREES, cue.shearDegrees)
            bundle.putInt(TextCue.KEY_Z_INDEX, cue.zIndex)
            // The bitmap is always written as PNG bytes, never as a parcel, so kind 23 decodes it
            // and clears the text. PNG is lossless and ignores the quality argument of 0. check
            // throws IllegalStateException if compression fails.
            val bitmap = cue.bitmap
            if (bitmap != null) {
                val stream = ByteArrayOutputStream()
                check(bitmap.compress(Bitmap.CompressFormat.PNG, 0, stream))
                bundle.putByteArray(TextCue.KEY_BITMAP_BYTES, stream.toByteArray())
            }
            bundle
        }
        else -> {
            // Any other kind treats the input as CuesWithTiming and returns its start time in
            // microseconds, mapping C.TIME_UNSET to 0.
            val time = (input as CuesWithTiming).startTimeUs
            if (time == C.TIME_UNSET) 0L else time
        }
    }

    /**
     * b ignores kind and always delegates to z25.a, and create below does the same with
     * FirebaseInstallationsRegistrar.a.
     */
    override fun b(): Array<ws2> = z25.a()

    override fun createExtractors(): Array<Extractor> = when (kind) {
        // Kind 20 yields a single Mp4Extractor that, with the UNSUPPORTED parser factory and the
        // raw subtitle flag, emits subtitle samples unparsed. Every other kind yields a single
        // StreamReader.
        20 -> arrayOf(Mp4Extractor(SubtitleParser.Factory.UNSUPPORTED, Mp4Extractor.FLAG_EMIT_RAW_SUBTITLE_DATA))
        else -> arrayOf(StreamReader())
    }

    override fun create(container: ComponentContainer): Any? = FirebaseInstallationsRegistrar.a(container)

    // Matches the frame ids COMM and MLLT; with version 2 only the first three characters count.
    override fun evaluate(version: Int, id0: Int, id1: Int, id2: Int, id3: Int): Boolean {
        // The arguments are character codes. Version 2 with ids 67, 79, 77 matches whatever the
        // fourth value is, while version 3 with 67, 79, 77, 88 does not match.
        return id0 == 67 && id1 == 79 && id2 == 77 && (id3 == 77 || version == 2) ||
            id0 == 77 && id1 == 76 && id2 == 76 && (id3 == 84 || version == 2)
    }

    /**
     * The acknowledgement result is not inspected. Access is granted in onPurchasesUpdated whether
     * or not acknowledgement succeeds.
     */
    override fun onAcknowledgePurchaseResponse(result: BillingResult) {}

    override fun onProductDetailsResponse(result: BillingResult, detailsResult: QueryProductDetailsResult) {
        // Response code 0 is BillingResponseCode.OK. With any other code, or when no product
        // matches AppConfig.subscriptionProductId, details stay null and the offer ends up null.
        val details: ProductDetails? = if (result.responseCode == 0) {
            detailsResult.productDetailsList.firstOrNull { it.productId == AppConfig.subscriptionProductId }
        } else {
            null
        }
        val offerState = BillingState.offer
        var offer: SubscriptionOffer? = null
        if (details != null) {
            val offerDetails = details.subscriptionOfferDetails ?: emptyList()
            val keys = offerDetails.map { OfferKey(it.basePlanId, it.offerId) }
            // An offer is built only when the product has exactly one offer entry. With none, or
            // with two base plans, singleOrNull returns null and the offer stays null.
            val key = keys.singleOrNull()
            if (key != null) {
                val matched = offerDetails.singleOrNull { it.basePlanId == key.basePlanId && it.offerId == key.offerId }
                if (matched != null) {
                    val phases = matched.pricingPhases.pricingPhaseList
                    // Recurrence mode 1 is INFINITE_RECURRING. The last such phase supplies the
                    // price, currency and period, and if there is none, no offer is built.
                    val recurringPhase = phases.lastOrNull { it.recurrenceMode == 1 }
                    if (recurringPhase != null) {
                        // Billing period of the free phase, empty when there is none.
                        val freePeriod = phases.firstOrNull { it.priceAmountMicros == 0L }?.billingPeriod ?: ""
                        offer = SubscriptionOffer(
                            details,
                            matched.offerToken,
                            recurringPhase.formattedPrice,
                            recurringPhase.priceCurrencyCode,
                            freePeriod,
                            recurringPhase.billingPeriod
                        )
                    }
                }
            }
        }
        // The state is replaced even with null, so a failed query removes any offer that was
        // loaded earlier. The event then records that no usable offer exists.
        offerState.value = offer
        if (BillingState.offer.value == null) {
            val bundle = bundleOf("price_currency" to "product_is_null")
            AnalyticsLogger.getAnalytics().logEvent("billing_in_rub_or_null_details", bundle)
        }
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, list: MutableList<Purchase>?) {
        // Response code 0 is OK and purchase state 1 is PURCHASED. An error or a null list sets
        // FREE. A successful list returns early, so a list with no matching purchase leaves the
        // access level unchanged.
        if (billingResult.responseCode == 0 && list != null) {
            for (purchase in list) {
                if (purchase.purchaseState == 1 && purchase.products.contains(AppConfig.subscriptionProductId)) {
                    val products = purchase.products
                    for (product in products) {
                        // An acknowledgement is launched once for each occurrence of the product
                        // id on an unacknowledged purchase. It runs on a new IO scope that is not
                        // kept anywhere, so this callback returns before acknowledgement
                        // completes.
                        if (product == AppConfig.subscriptionProductId && purchase.purchaseState == 1 && !purchase.isAcknowledged) {
                            val builder = AcknowledgePurchaseParams.newBuilder()
                                .setPurchaseToken(purchase.purchaseToken)
                            CoroutineScope(Dispatchers.IO).launch { acknowledgePurchase(builder) }
                        }
                    }
                    // Premium is granted before acknowledgement finishes. When several purchases
                    // match, the token of the last one is kept.
                    SubscriptionState.accessLevel = AccessLevel.PREMIUM
                    BillingState.purchaseToken = purchase.purchaseToken
                }
            }
            return
        }
        SubscriptionState.accessLevel = AccessLevel.FREE
    }

    override fun onQueryPurchasesResponse(queryResult: BillingResult, list: MutableList<Purchase>) {
        // This handler only grants PREMIUM, and it does so for purchased, already acknowledged
        // entries of any product. It never sets FREE, so a failed query leaves the level as it
        // was.
        if (queryResult.responseCode == 0) {
            for (purchase in list) {
                if (purchase.purchaseState == 1 && purchase.isAcknowledged) {
                    SubscriptionState.accessLevel = AccessLevel.PREMIUM
                    BillingState.purchaseToken = purchase.purchaseToken
                }
            }
        }
    }
}
