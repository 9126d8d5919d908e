/*
 * TaskHolder is one class that implements many unrelated callback interfaces, and each instance
 * plays only one of those roles. The `type` code chosen by the constructor decides what `payload`
 * holds, and each override casts `payload` to the one type it needs. A method called on a holder
 * built for a different role fails with ClassCastException. The companion object opens a
 * downloaded mod file through an ACTION_VIEW intent aimed at a fixed package. It also opens
 * MediaStore output streams for downloads and records the last inserted download URI in shared
 * preferences, so the previous download is deleted when a new one is inserted.
 */
package app.util2

import app.accessibility.ViewCommand
import app.ads.view.AnalyticsLogger
import app.audio.AudioApi29
import app.callbacks.LogEventTask
import app.callbacks.ServiceCallback
import app.callbacks.StateEvent
import app.content.ContentListener
import app.dispatch2.AudioAttributesHelper
import app.drawables.DrawableConsumer
import app.errors.ErrorMapper
import app.graphics.ColorSource
import app.graphics.ColorValue
import app.images.ImageTarget
import app.legacy.LegacyImpl
import app.logging.NSLog
import app.media.AudioConfig
import app.modern.ModernImpl
import app.nodes.NodeLocals
import app.pager.PagerBinding
import app.resources.StringRes
import app.rewards.RewardedAdWrapper
import app.ripple.ContentLocals
import app.ripple.RippleLocals
import app.ripple.RippleSettings
import app.ripple.ThemedRipple
import app.tasks.TaskCallback
import app.textview.TextViewHelper

import android.content.ActivityNotFoundException
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Region
import android.graphics.drawable.Drawable
import android.media.AudioAttributes
import android.net.Uri
import android.os.AsyncTask
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.webkit.MimeTypeMap
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity

import com.bytedance.sdk.openadsdk.api.init.PAGBidCallback
import com.bytedance.sdk.openadsdk.api.init.PAGBidError
import com.meltario.neightyfive.data.Mod
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.common.api.internal.zabe
import com.google.android.gms.common.internal.zaj
import com.google.android.gms.measurement.internal.zzgm
import com.google.android.gms.measurement.internal.zzic
import com.google.android.gms.measurement.internal.zzji
import com.google.android.gms.measurement.internal.zzjl
import com.google.android.gms.measurement.internal.zzjs
import com.google.android.gms.measurement.internal.zzpg

import java.io.File
import java.io.OutputStream
import java.lang.ref.WeakReference
import java.lang.reflect.Method
import java.util.Objects
import java.util.concurrent.atomic.AtomicInteger

/**
 * Each override works only on an instance built with the matching constructor. For example, a
 * holder made from a TextView holds a TextViewHelper, so color() would fail on its cast to
 * ThemedRipple.
 */
class TaskHolder : ViewCommand, ColorSource, zzgm, ServiceCallback, TaskCallback, ImageTarget, ContentListener,
    OnUserEarnedRewardListener,
    com.velvovik.adapters.exchange.rendering.utils.url.a_2, PAGBidCallback,
    zaj {
    // Код варианта; от него зависит, что лежит в payload
    val type: Int
    /**
     * Stays null under constructor(type, flag) until it is assigned from outside.
     */
    var payload: Any? = null

    /**
     * Only `type` is set; `flag` is not stored, and `payload` keeps its null default.
     */
    constructor(type: Int, flag: Boolean) {
        this.type = type
    }
    /**
     * This is the general constructor that stores any value under any code; fromChar uses it with
     * code 9.
     */
    constructor(payload: Any?, type: Int) {
        this.type = type
        this.payload = payload
    }
    /**
     * Fills a default payload for the listed codes, and every other code gets an empty HashSet.
     * Code 28 stores the reflected static `get(String)` method, or null if the lookup throws;
     * readSystemProperty depends on this. Code 6 picks ModernImpl from API 28 (P) upward and
     * LegacyImpl below that.
     */
    constructor(type: Int) {
        this.type = type
        payload = when (type) {
            1 -> AtomicInteger(0)
            2 -> Region()
            6 -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) ModernImpl(
                13
            ) else LegacyImpl(13)
            12 -> LinkedHashSet<Any?>()
            28 -> {
                try {
                    val clazz: Class<*> =
                        Class.forName("android.os.SystemProperties")
                    clazz.getDeclaredMethod("get", String::class.java)
                } catch (e: Throwable) {
                    null
                }
            }
            else -> HashSet<Any?>()
        }
    }
    /**
     * The factory is held weakly, so this holder does not keep it alive. g() and onLoadFailed log
     * "CreativeFactory is null" once it has been collected.
     */
    constructor(factory: com.velvovik.adapters.exchange.rendering.loading.a_2) {
        this.type = 22
        payload = WeakReference(factory)
    }
    /**
     * Only `service` is kept as the payload; `state` is discarded. isLoggable later reads this
     * service.
     */
    constructor(service: zzic, state: zzjs) {
        this.type = 10
        payload = service
    }
    constructor(host: zzpg) {
        this.type = 11
        // A null host fails here with NullPointerException, instead of failing later in a() at the
        // cast.
        payload = Objects.requireNonNull(host)
    }
    constructor(view: TextView) {
        this.type = 5
        payload = TextViewHelper(view)
    }
    /**
     * Builds immutable AudioAttributes once, with media usage, unknown content type and no flags.
     * Extra configuration is applied on API 29+, and the spatialization calls run only on API 32
     * (S_V2) and above.
     */
    constructor(config: AudioConfig) {
        this.type = 18
        val builder: AudioAttributes.Builder = AudioAttributes.Builder()
            .setContentType(AudioAttributes.CONTENT_TYPE_UNKNOWN)
            .setFlags(0)
            .setUsage(AudioAttributes.USAGE_MEDIA)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            AudioApi29.configure(builder)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S_V2) {
            AudioAttributesHelper.disableSpatialization(builder)
            AudioAttributesHelper.resetSpatialization(builder)
        }
        payload = builder.build()
    }

    /**
     * A null or empty appId drops the event. In that case it is only reported through host.m's
     * monitor, if host.m exists, after the monitor is passed to zzic.l. A non-empty appId queues a
     * LogEventTask through host.b().M.
     */
    override fun a (appId: String?, eventName: String?, params: Bundle?) {
        val empty = TextUtils.isEmpty(appId)
        val host = payload as zzpg
        if (empty) {
            val service = host.m
            if (service != null) {
                val monitor = service.g
                zzic.l(monitor)
                monitor.g.b("AppId not known when logging event", eventName)
            }
            return
        }
        host.b().M(LogEventTask(this, appId, eventName, params))
    }
    /**
     * Only success is forwarded to the DrawableConsumer; onStart and onError ignore their
     * drawable.
     */
    override fun onSuccess (drawable: Drawable?) { (payload as DrawableConsumer).invoke(drawable) }
    override fun onStart (drawable: Drawable?) {}
    override fun perform(view: View?): Boolean {
        // Advances one page from the view's current item. The pager only moves when user input is
        // enabled, yet the command always reports true.
        val nextItem = (view as androidx.viewpager2.widget.ViewPager2).currentItem + 1
        // The target index comes from the view argument, but the move happens on the bound pager.
        // For example, a view showing item 2 moves the pager to item 3 with a smooth scroll.
        val pager = (payload as PagerBinding).pager as androidx.viewpager2.widget.ViewPager2
        if (pager.isUserInputEnabled) {
            pager.setCurrentItem(nextItem, true)
        }
        return true
    }
    /**
     * A result equal to 16 counts as "no colour" at each step and falls through to the next
     * source. The order is the node's own colour source, then the RippleSettings colour from the
     * node's locals, and finally the content colour, which is returned unchecked.
     */
    override fun color(): Long {
        val node = payload as ThemedRipple
        val color = node.colorSource.color()
        if (color != 16L) return color
        val settings = NodeLocals.currentValueOf(node, RippleLocals.settings) as RippleSettings?
        if (settings != null && (settings.color
                    ) != 16L) {
            return settings.color
        }
        return (NodeLocals.currentValueOf(node, ContentLocals.contentColor) as ColorValue).value
    }
    /**
     * Clears the payload's `g` flag and logs the failed URL at level 2. The `else` branch of g()
     * does the same flag reset without logging.
     */
    override fun f(url: String?) {
        (payload as com.velvovik.adapters.exchange.rendering.video.b_2).g = false
        com.velvovik.adapters.exchange.e_2.b(2, "zb", "Failed to handleUrl: $url. Handling fallback")
    }
    /**
     * Only code 22 runs the loading path. Every other code treats the payload as the same video
     * type that f() uses.
     */
    override fun g() {
        when (type) {
            22 -> {
                val factory = (payload as WeakReference<*>).get() as com.velvovik.adapters.exchange.rendering.loading.a_2?
                if (factory == null) {
                    com.velvovik.adapters.exchange.e_2.b(5, "zr", "CreativeFactory is null")
                } else {
                    val maker = factory.d.a.get() as com.velvovik.adapters.exchange.rendering.loading.e_2?
                    if (maker == null) {
                        com.velvovik.adapters.exchange.e_2.b(5, "zu", "CreativeMaker is null")
                    } else if (!maker.c()) {
                        // The manager's `f` is cleared before the listener is notified. The
                        // manager then records the maker in its `c` list, provided a creative
                        // listener exists.
                        val transactionManager = maker.e
                        transactionManager.f = null
                        val creative = transactionManager.g as com.velvovik.adapters.exchange.rendering.views.d_2?
                        if (creative == null) {
                            com.velvovik.adapters.exchange.e_2.b(
                                5,
                                "TransactionManager",
                                "Unable to notify listener. Listener is null"
                            )
                        } else {
                            (transactionManager.c as ArrayList<Any?>).add(maker)
                            val state = creative.g
                            // Only the first entry of maker.a becomes the loaded creative. With an
                            // empty list, creative.h keeps its earlier value.
                            if (maker.a.isNotEmpty()) {
                                val loaded =
                                    (maker.a[0] as com.velvovik.adapters.exchange.rendering.loading.a_2).a
                                creative.h = loaded
                                loaded.o()
                            }
                            try {
                                // State event 24 is sent before `u()` runs on the loaded creative.
                                // An exception from either call is logged and not rethrown, so the
                                // show check below still runs.
                                state.transition(StateEvent(24))
                                creative.h?.u()
                            } catch (ex: Exception) {
                                com.applovin.impl.mediation.ads.e_2.r(
                                    ex, StringBuilder("adLoaded failed: "), "zz"
                                )
                            }
                            // When the one-shot flag creative.a is set it is cleared, and the
                            // creative shows if data.h is 1 or data.b is true. Otherwise only
                            // data.h == 1 lets it show. For example, h = 0 with b = true shows
                            // once, then not again.
                            if (state != null && creative.h != null) {
                                val data = creative.c
                                val matches = data.h == 1
                                var proceed = matches
                                if (creative.a) {
                                    creative.a = false
                                    proceed = if (!matches) data.b else true
                                }
                                if (proceed) {
                                    creative.c()
                                }
                            }
                        }
                    }
                }
            }
            else -> {
                (payload as com.velvovik.adapters.exchange.rendering.video.b_2).g = false
            }
        }
    }

    override fun onError(drawable: Drawable?) {}

    /**
     * Returns null in several cases: when no method was stored (non-28 code or failed lookup),
     * when invoke returns null, when the trimmed value is empty or ".", or when anything throws.
     * Otherwise it logs the value at WARN and returns it. For example, " 1 " becomes "1".
     */
    fun readSystemProperty(key: String): String? {
        try {
            val method = payload as Method?
            if (method != null) {
                val rawValue = method.invoke(null, key) ?: return null
                val value = rawValue.toString().trim()
                if (value.isEmpty() || value == ".") return null
                NSLog.log(
                    com.velvovik.internal.services.l_2.b,
                    "Apply system property: $key $value", Log.WARN
                )
                return value
            }
        } catch (e: Throwable) {
        }
        return null
    }

    /**
     * Requires a holder built from the factory constructor. factory.g.removeCallbacks runs before
     * the error is handed to factory.d.a.
     */
    fun onLoadFailed(error: com.velvovik.adapters.exchange.api.exceptions.b_2) {

        val factory = (payload as WeakReference<*>).get() as com.velvovik.adapters.exchange.rendering.loading.a_2?

        if (factory == null) {
            com.velvovik.adapters.exchange.e_2.b(5, "zr", "CreativeFactory is null")
        } else {
            factory.g.removeCallbacks(null)
            factory.d.a(error)

        }
    }

    /**
     * Does nothing when the payload is null. cancel(true) allows the running task's thread to be
     * interrupted.
     */
    fun cancelTask() {
        (payload as AsyncTask<*, *, *>?)?.cancel(true)
    }
    /**
     * Connected only when the client's connection exists and reports connected.
     */
    override fun isConnected(): Boolean {
        return (payload as zabe).isConnected
    }
    /**
     * The collected token is passed unchanged to the payload's M method. A failure instead goes
     * through ErrorMapper and then to n.
     */
    override fun onBiddingTokenCollected(data: String) {
        (payload as com.velvovik.internal.content.nativead.b_2).M(data)
    }
    /**
     * The monitor goes through zzic.l first. The result is whether DEBUG logging is enabled for
     * the tag returned by the monitor's N().
     */
    fun isLoggable(): Boolean {
        val monitor = (payload as zzic).g
        zzic.l(monitor)
        return Log.isLoggable(monitor.N(), Log.DEBUG)
    }
    /**
     * The reward's type and amount are ignored; only the wrapper's listener is notified.
     */
    override fun onUserEarnedReward(rewardItem: RewardItem) {
        (payload as RewardedAdWrapper).listener.onUserEarnedReward()
    }

    override fun onBiddingTokenFailed(error: PAGBidError) {

        val mediationError = ErrorMapper.fromCode(error.code, error.message)
        (payload as com.velvovik.internal.content.nativead.b_2).n(mediationError)
    }

    companion object {
        /**
         * A null string, an empty string or a string longer than one character maps to
         * zzji.UNINITIALIZED. A single character goes through zzjl.e. For example, "ab" gives
         * UNINITIALIZED. The result is wrapped with code 9.
         */
        fun fromChar(string:String?):TaskHolder{
            return TaskHolder(
                if (TextUtils.isEmpty(string) || string!!.length > 1) zzji.UNINITIALIZED else zzjl.e(
                    string[0]
                ), 9)
        }

        @Volatile
        var instance: TaskHolder? = null
        /** True when the game was asked to open [file]. */
        fun openModFile(fileName: String, mod: Mod, file: Any?, activity: FragmentActivity): Boolean {
            // The failure branch logs file_download_error with the file name and mod id, shows a
            // toast and returns false. A non-File value would fail the cast below, and only
            // ActivityNotFoundException is caught. FileProvider also throws
            // IllegalArgumentException for a file outside its configured paths.
            if (file != null && !file.javaClass.isPrimitive) {
                // Обработка успешной загрузки файла
                val intent = Intent(Intent.ACTION_VIEW)

                // Получаем Uri файла из FileProvider
                val uri = FileProvider.getUriForFile(
                    activity,
                    "com.example.mods.provider",
                    file as File
                )
                intent.type = ".mcpack"
                // Предоставляем временное разрешение на чтение файла
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.putExtra(Intent.EXTRA_STREAM, uri) // Добавляем файл как дополнительный параметр к Intent
                // The MIME type comes from the extension of the content URI string. When no type
                // is known for that extension, "text/plain" is used. setDataAndType then sets both
                // the data and the type on the intent.
                val mimeType =
                    MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(uri.toString()))
                val mime = mimeType ?: "text/plain"

                intent.setDataAndType(uri, mime) // Устанавливаем Uri и MIME тип
                try {
                    // Limits resolution to that one package. When it has no matching activity, the
                    // thrown ActivityNotFoundException leads to the analytics event and the "not
                    // installed" toast, and the method returns false.
                    intent.setPackage("com.mojang.minecraftpe")
                    // The chooser below always resolves: check for the game first.
                    intent.resolveActivity(activity.packageManager) ?: throw ActivityNotFoundException()



                    activity.startActivity(
                        Intent.createChooser(
                            intent,
                            "Open with"
                        )
                    ) // Запускаем активити
                    // True is returned only after startActivity has accepted the chooser.
                    return true
                } catch (e: ActivityNotFoundException) {
                    // Обработка случая, когда Activity не найдено
                    val bundle = android.support.v4.media.session.a_2.d("android_api", "5.7.34")
                    AnalyticsLogger.getAnalytics().logEvent("open_minecraft_error", bundle)
                    Toast.makeText(activity, activity.getString(StringRes.not_installed), Toast.LENGTH_SHORT)
                        .show()
                }

            }else{
                val  bundle  = Bundle()
                bundle.putString("file_name", fileName)
                bundle.putInt("mod_id", mod.id)
                AnalyticsLogger.getAnalytics().logEvent("file_download_error", bundle)
                Toast.makeText(activity, activity.getString(StringRes.loading_error), Toast.LENGTH_SHORT)
                    .show()
            }
            return false
        }


        /**
         * Returns an open stream that the caller must close, or null if both attempts fail. The
         * second attempt runs after any exception in the first, including a null insert result or
         * a failure to open the stream. It repeats the same steps but also sets an explicit path
         * in the public Downloads directory.
         */
        fun openDownloadStream(
            viewModel: TaskHolder?,
            activity: FragmentActivity,
            name: String,
            mime: String
        ): OutputStream? {
            val contentResolver = activity.contentResolver
            var stream: OutputStream?
            try {
                val contentValues = ContentValues()
                contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, name)
                contentValues.put(MediaStore.MediaColumns.MIME_TYPE, mime)
                // Rows with the same MIME type are deleted before the new row is inserted, so
                // older downloads of that type are removed first.
                contentResolver.delete(
                    MediaStore.Files.getContentUri("external"),
                    "${MediaStore.MediaColumns.MIME_TYPE} = ?",
                    arrayOf(mime)
                )
                // A null insert result is turned into an exception, so it reaches the fallback
                // branch.
                val uri = contentResolver.insert(MediaStore.Files.getContentUri("external"), contentValues) ?: throw Exception()
                // Recording happens right after the insert. If the first attempt then fails to
                // open the stream, the fallback's own saveLoadUri call deletes that freshly
                // recorded row. For example, if U1 is inserted and saved (which deletes U0) and
                // opening the stream then throws, the fallback inserts U2, and saving U2 deletes
                // U1.
                saveLoadUri(activity, uri)
                // openOutputStream may itself return null, and that null is returned as is.
                stream = contentResolver.openOutputStream(uri)
            } catch (e: Exception) {
                try {
                    // Запасной вариант: явно указываем путь к файлу в папке загрузок
                    val contentValues = ContentValues().apply {
                        put(MediaStore.MediaColumns.DISPLAY_NAME, name)
                        put(MediaStore.MediaColumns.MIME_TYPE, mime)
                        put(
                            MediaStore.MediaColumns.DATA,
                            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).path + "/" + name
                        )
                    }

                    // Удаляем ранее сохранённые файлы с тем же MIME-типом
                    contentResolver.delete(
                        MediaStore.Files.getContentUri("external"),
                        "${MediaStore.MediaColumns.MIME_TYPE} = ?",
                        arrayOf(mime)
                    )

                    // Вставляем новый файл и получаем Uri
                    val uri = contentResolver.insert(MediaStore.Files.getContentUri("external"), contentValues) ?: throw Exception()
                    saveLoadUri(activity, uri)
                    // Получаем OutputStream для записи файла
                    stream = contentResolver.openOutputStream(uri)
                } catch (e: Exception) {
                    stream = null
                }
            }
            return stream
        }
        /**
         * Keeps exactly one remembered URI. A missing or blank stored value deletes nothing.
         * Otherwise the earlier row is deleted before the new URI is stored. apply() writes the
         * preference asynchronously, while the in-memory value updates at once.
         */
        fun saveLoadUri(activity: FragmentActivity, uri: Uri) {
            val prefs = activity.getSharedPreferences("LOAD_MANAGER_PREFS", Context.MODE_PRIVATE)

            val prevUriStr = prefs.getString("LOAD_MANAGER_PREFS_URI", "")
            val contentResolver = activity.contentResolver

            if(prevUriStr!=null && !prevUriStr.isBlank()) {
                val prevUri = Uri.parse(prevUriStr)
                contentResolver.delete(prevUri, null, null)
            }

            prefs.edit().putString("LOAD_MANAGER_PREFS_URI", uri.toString()).apply()
        }
    }
}
