/*
 * Starts a Python process serving on PORT and waits until a TCP connection to it succeeds. It
 * tries up to 100 times, 100 ms apart, so about 10 s, before failing. start() does nothing while
 * the stored process is alive, and stop() destroys the process and waits for it to end, so a later
 * start launches a new one.
 */
package com.meltario.neightyfive

import java.io.File
import java.net.Socket

/** Runs the content-server stand-in (stubs/content-server/server.py) on the port the app's URL names. */
object ContentServer {
    const val PORT = 8095
    /** Kept JVM-wide: each Robolectric sandbox has its own copy of this object. */
    private var process: Process?
        get() = System.getProperties()["content-server"] as Process?
        set(value) { if (value == null) System.getProperties().remove("content-server") else System.getProperties()["content-server"] = value }

    fun start() {
        if (process?.isAlive == true) return
        // Standard error is merged into standard output, and both are written to
        // target/content-server.log.
        process = ProcessBuilder("python3", File("stubs/content-server/server.py").absolutePath, PORT.toString())
            .redirectErrorStream(true).redirectOutput(File("target/content-server.log")).start()
        // The hook reads the property only when the JVM exits, so it destroys whichever process is
        // stored at that moment.
        Runtime.getRuntime().addShutdownHook(Thread { process?.destroy() })
        repeat(100) {
            // The first connection that succeeds shows that the server is listening, and start
            // returns.
            try { Socket("127.0.0.1", PORT).close(); return } catch (e: Exception) { Thread.sleep(100) }
        }
        error("content server did not start")
    }

    fun stop() {
        process?.destroy()
        // waitFor blocks until the process has exited, so a later isAlive check finds it gone.
        process?.waitFor()
        process = null
    }
}
