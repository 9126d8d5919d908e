/*
 * Runs a loopback HTTP server on a daemon thread that records each request line in a queue and,
 * while dropNext is above zero, closes the connection without answering. The tests fire tracking
 * URLs through KindFactory or MultiTask and then poll the queue to see which requests arrived and
 * in what number. The server starts before each test and is closed after it. Closing it makes
 * accept throw, which ends the loop.
 */
package app.tasks

import java.io.IOException
import java.net.InetAddress
import java.net.ServerSocket
import java.util.concurrent.CountDownLatch
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit.MILLISECONDS
import java.util.concurrent.TimeUnit.SECONDS
import kotlin.concurrent.thread
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog

/** Tracking URLs are fired as GETs at a local server, a failed one is retried, and a response is logged. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TrackingUrlsTest {
    /**
     * Port 0 lets the system pick a free port, which url() reads back through localPort. The
     * socket is bound to loopback only, with a backlog of 50.
     */
    private val server = ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"))
    private val requests = LinkedBlockingQueue<String>()
    /**
     * The test thread writes this and the server thread reads and decrements it, so it is
     * volatile.
     */
    @Volatile private var dropNext = 0

    @Before
    fun start() {
        thread(isDaemon = true) {
            while (true) {
                // An IOException here, such as the one close() in stop() causes, ends the loop and
                // with it the thread.
                val socket = try { server.accept() } catch (e: IOException) { break }
                socket.use {
                    // Only the request line is read, for example "GET /imp HTTP/1.1". A connection
                    // that closes before sending one is skipped and not recorded.
                    val line = it.getInputStream().bufferedReader().readLine() ?: return@use
                    requests.add(line)
                    // The request is recorded before it is dropped, so a dropped attempt still
                    // shows in the queue, but the client gets no response.
                    if (dropNext > 0) { dropNext--; return@use }
                    it.getOutputStream().write("HTTP/1.1 200 OK\r\nContent-Length: 0\r\nConnection: close\r\n\r\n".toByteArray())
                }
            }
        }
    }

    @After
    fun stop() = server.close()

    private fun url(path: String) = "http://127.0.0.1:${server.localPort}$path"

    @Test
    fun firesEachNonEmptyUrlOnce() {
        KindFactory.fireTrackingUrls(listOf(url("/imp"), null, "", url("/click")))
        // Both requests are polled into a set because they may arrive in either order. The null
        // and empty entries must produce no third request.
        val got = setOf(requests.poll(5, SECONDS), requests.poll(5, SECONDS))
        assertEquals(setOf("GET /imp HTTP/1.1", "GET /click HTTP/1.1"), got)

        KindFactory.fireTrackingUrls(null)
        // With a null list nothing is fired, so nothing should arrive within the 300 ms wait.
        assertNull(requests.poll(300, MILLISECONDS))
    }

    @Test
    fun failedRequestIsRetriedThenResolved() {
        // The first request is dropped, so the task has to send the request again before it calls
        // a().
        dropNext = 1
        val resolved = CountDownLatch(1)
        MultiTask(url("/pixel"), object : com.velvovik.adapters.exchange.bridge.b_2 {
            override fun a() = resolved.countDown()
        }).run()
        assertTrue(resolved.await(10, SECONDS))
        // Each request line is queued before its response is written, so once the latch has opened
        // both lines are already present and the untimed poll() finds them.
        assertEquals(listOf("GET /pixel HTTP/1.1", "GET /pixel HTTP/1.1"), listOf(requests.poll(), requests.poll()))
    }

    @Test
    fun responseIsLoggedWithItsCodeAndHost() {
        val request = Request.Builder().url(url("/bid"))
        val task = MultiTask(request, com.velvovik.internal.bidding.b_2())
        val call = OkHttpClient().newCall(request.build())
        // A 204 response is built by hand and passed straight to onResponse, so no network traffic
        // takes place.
        task.onResponse(call, Response.Builder().request(call.request()).protocol(Protocol.HTTP_1_1).code(204).message("").build())
        assertEquals("Http response 204 from 127.0.0.1", ShadowLog.getLogsForTag("CAS.AI").last().msg)
    }
}
