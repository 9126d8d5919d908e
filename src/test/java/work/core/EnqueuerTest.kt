/*
 * Tests the work manager's enqueue path, the final state and result of a work item, SuccessResult
 * equality and text, and the Logger's tag cutting and level filter. Robolectric lets
 * android.util.Log output be read back through ShadowLog. Each test enqueues on a fresh
 * DefaultWorkManager, then waits on its task executor with awaitIdle before checking the state.
 */
package work.core

import android.app.Application
import android.util.Log
import model.WorkSpecRecord
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import java.util.UUID
import java.util.concurrent.Callable
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EnqueuerTest {
    /**
     * A request with a random id, the given callable as its work and an empty tag set.
     */
    private fun request(work: Callable<Result>) =
        WorkSpec().apply { id = UUID.randomUUID(); spec = WorkSpecRecord(work); tags = HashSet<String>() }

    /**
     * Posts a task that releases the latch and waits for it to run on the task executor, failing
     * the test after 5 seconds.
     */
    private fun DefaultWorkManager.awaitIdle() {
        val idle = CountDownLatch(1)
        taskExecutor.execute { idle.countDown() }
        assertTrue(idle.await(5, TimeUnit.SECONDS))
    }

    @Test
    fun enqueueRunsTheWorkOnceOnTheExecutorAndWarnsOnTheSecondEnqueue() {
        val manager = DefaultWorkManager()
        val threads = mutableListOf<String>()
        val request = request { threads += Thread.currentThread().name; Result.success() }
        manager.enqueue(request)
        manager.awaitIdle()
        // The same request again: the work must not run a second time, and a warning is logged
        // instead.
        manager.enqueue(request)
        manager.awaitIdle()

        // One entry proves a single run, and its name shows it ran on the WM-task thread, not on
        // the test thread.
        assertEquals(listOf("WM-task"), threads)
        assertSame(States.SUCCESS, request.spec.state)
        assertEquals(Result.success(), request.spec.result)
        // single() also fails if more than one message was logged under this tag.
        val log = ShadowLog.getLogsForTag("WM-WorkContinuationImpl").single()
        assertEquals(Log.WARN, log.type)
        assertEquals("Already enqueued work ids (${request.id})", log.msg)
    }

    @Test
    fun failingWorkEndsInTheFailureState() {
        val manager = DefaultWorkManager()
        val request = request { throw IllegalStateException("boom") }
        manager.enqueue(request)
        manager.awaitIdle()
        // The failure state's text carries the thrown exception's message in parentheses.
        assertEquals("FAILURE (boom)", request.spec.state.toString())
        // States without a cause print their bare names.
        assertEquals("SUCCESS IN_PROGRESS", "${States.SUCCESS} ${States.IN_PROGRESS}")
    }

    @Test
    fun successResultsCompareByOutput() {
        val other = SuccessResult(Data(mapOf("k" to 1)))
        // Two separate success() results must hash alike, yet differ from a success carrying
        // output data.
        assertEquals(Result.success().hashCode(), Result.success().hashCode())
        assertNotEquals(Result.success(), other)
        assertEquals("Success {mOutputData=Data {{k=1}}}", other.toString())
    }

    @Test
    fun loggerCutsLongTagsAndDropsMessagesBelowItsLevel() {
        // The tag gets a WM- prefix and keeps only the first 20 characters of the given name, A
        // through T.
        assertEquals("WM-ABCDEFGHIJKLMNOPQRST", Logger.tag("ABCDEFGHIJKLMNOPQRSTUVWXYZ"))
        // At ERROR level the warning below is filtered out, while the error call is logged.
        val logger = Logger(Log.ERROR)
        val error = RuntimeException("x")
        logger.warning("t", "dropped")
        logger.error("t", "kept", error, RuntimeException("ignored"))
        val log = ShadowLog.getLogsForTag("t").single()
        assertEquals("kept", log.msg)
        // The logged throwable must be that exact first exception instance.
        assertSame(error, log.throwable)
    }
}
