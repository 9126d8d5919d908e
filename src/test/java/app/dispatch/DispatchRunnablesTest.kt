/*
 * Each test builds a TaskRunnable or CallbackRunnable from a kind number and its targets, calls
 * run() directly on the test thread, and then inspects the target. The targets are an
 * OptionalProvider, a LazySet, a CustomThreadFactory, a ScheduledResult inside a TaskHolder, or an
 * EmojiConfigLoader that reports to a LoadResultCallback. Because run() is called inline, effects
 * on the current thread, such as its priority and StrictMode policy, can be read straight back.
 */
package app.dispatch

import android.content.ComponentName
import android.content.Context
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.ProviderInfo
import android.content.pm.Signature
import android.os.Process
import android.os.StrictMode
import androidx.test.core.app.ApplicationProvider
import components.LazySet
import components.OptionalProvider
import emoji.EmojiConfigLoader
import executors.CustomThreadFactory
import executors.ScheduledResult
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import java.io.IOException
import java.util.concurrent.Callable
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import loading.LoadResultCallback
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import work.TaskHolder

/** The TaskRunnable and CallbackRunnable branches that carry their own logic. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DispatchRunnablesTest {
    @Test
    fun optionalProviderIsProvidedOnlyOnce() {
        val handed = mutableListOf<Provider<*>>()
        // The handler records each provider handed to it, which shows whether kind 6 passed the
        // value on.
        val optional = OptionalProvider().apply { handler = Deferred.DeferredHandler<Any> { handed.add(it) } }
        val value = Provider<Any> { "v" }
        TaskRunnable(6, optional, value).run()
        assertSame(value, optional.delegate)
        // Providing sets the delegate, hands the value to the pending handler once, and then
        // clears that handler.
        assertNull(optional.handler)
        assertEquals(listOf(value), handed)
        // A second provide on the same OptionalProvider is refused with IllegalStateException.
        assertThrows(IllegalStateException::class.java) { TaskRunnable(6, optional, value).run() }
    }

    @Test
    fun lazySetQueuesProvidersUntilMaterialized() {
        val set = LazySet()
        val queued = Provider<Any> { "a" }
        TaskRunnable(7, set, queued).run()
        // While values is null, the set only queues providers.
        assertEquals(setOf(queued), set.providers)

        set.values = HashSet()
        // Once values exists, a further provider is resolved straight into it: "b" lands in values
        // and the queue still holds just the earlier provider.
        TaskRunnable(7, set, Provider<Any> { "b" }).run()
        assertEquals(setOf("b"), set.values)
        assertEquals(1, set.providers.size)
    }

    @Test
    fun threadFactoryTaskSetsPriorityAndPolicyThenRuns() {
        // detectDiskReads with penaltyLog makes this policy differ from LAX, so a match below
        // shows it was applied.
        val policy = StrictMode.ThreadPolicy.Builder().detectDiskReads().penaltyLog().build()
        var ran = false
        try {
            // Kind 9 sets the factory's priority and policy on the current thread and then runs
            // the given Runnable there.
            TaskRunnable(9, CustomThreadFactory(Process.THREAD_PRIORITY_BACKGROUND, policy), Runnable { ran = true }).run()
            assertTrue(ran)
            assertEquals(Process.THREAD_PRIORITY_BACKGROUND, Process.getThreadPriority(Process.myTid()))
            // Policies are compared by their string form, which reflects their detect and penalty
            // settings.
            assertEquals(policy.toString(), StrictMode.getThreadPolicy().toString())
        } finally {
            // Restores the thread policy so the one set by kind 9 does not carry into later tests
            // on this thread.
            StrictMode.setThreadPolicy(StrictMode.ThreadPolicy.LAX)
        }
    }

    @Test
    fun scheduledCallableCompletesItsResult() {
        val ok = TaskHolder().apply { result = ScheduledResult() }
        // Kind 10 calls the Callable and completes the ScheduledResult held in the TaskHolder with
        // its value.
        TaskRunnable(10, Callable { 42 }, ok).run()
        assertEquals(42, (ok.result as ScheduledResult).get())

        val failed = TaskHolder().apply { result = ScheduledResult() }
        // A Callable that throws completes the result exceptionally, and the exception does not
        // escape run().
        TaskRunnable(10, Callable<Any> { throw IOException("down") }, failed).run()
        assertTrue((failed.result as ScheduledResult).isCompletedExceptionally)
    }

    @Test
    fun emojiLoadWithoutFontProviderFailsAndShutsDownExecutor() {
        val failures = mutableListOf<Throwable>()
        val callback = object : LoadResultCallback {
            override fun onFailed(throwable: Throwable) { failures += throwable }
        }
        // The executor has no core threads and a one-second keep-alive, so when idle it keeps no
        // thread around.
        val executor = ThreadPoolExecutor(0, 1, 1, TimeUnit.SECONDS, LinkedBlockingQueue())
        CallbackRunnable(4, EmojiConfigLoader(ApplicationProvider.getApplicationContext()), callback, executor).run()
        // With no font provider installed, the failure reaches onFailed on the test thread before
        // run() returns.
        assertEquals("EmojiCompat font provider not available on this device.", failures.single().message)
        // The executor passed in is shut down on this failure path.
        assertTrue(executor.isShutdown)
    }

    @Test
    fun emojiLoadWithASystemFontProviderFetchesTheFontOnTheGivenExecutor() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // Flagged FLAG_SYSTEM and given the LOAD_EMOJI_FONT intent filter below, this provider is
        // the one the emoji font lookup finds.
        val provider = ProviderInfo().apply {
            authority = "com.example.fonts"; packageName = "com.example.fonts"; name = currentmod.FakeMediaStore::class.java.name // serves no font
            applicationInfo = ApplicationInfo().apply { packageName = "com.example.fonts"; flags = ApplicationInfo.FLAG_SYSTEM }
        }
        shadowOf(context.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.example.fonts"; applicationInfo = provider.applicationInfo
            // The package is installed with one signature, which the font request built from this
            // provider carries as its certificate.
            signatures = arrayOf(Signature("cafe"))
        })
        shadowOf(context.packageManager).addOrUpdateProvider(provider)
        shadowOf(context.packageManager).addIntentFilterForProvider(ComponentName("com.example.fonts", provider.name), IntentFilter("androidx.content.action.LOAD_EMOJI_FONT"))
        val failures = mutableListOf<Throwable>()
        val callback = object : LoadResultCallback {
            override fun onFailed(throwable: Throwable) { failures += throwable }
        }
        val executor = ThreadPoolExecutor(0, 1, 1, TimeUnit.SECONDS, LinkedBlockingQueue())
        CallbackRunnable(4, EmojiConfigLoader(context), callback, executor).run()
        // The fetch runs on the given executor. Termination requires a shutdown, so a true result
        // within five seconds shows that both the fetch and the shutdown after it finished.
        assertTrue(executor.awaitTermination(5, TimeUnit.SECONDS))
        // The provider is found; it serves no font, so emoji2's fetch is what fails.
        assertEquals("fetchFonts failed (empty result)", failures.single().message)
    }
}
