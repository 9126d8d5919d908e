/*
 * Streams a remote file into a mods folder under the app's private files on the IO dispatcher,
 * then publishes the outcome to the view model. Every failure inside the copy, a non-200 answer
 * included, is caught and becomes a null result, so the view model only ever sees a File or null.
 * One ProgressSuspendLambda is made per run and receives every progress report.
 */
package currentmod.ui

import android.content.Context
import com.meltario.neightyfive.data.DownloadFile
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.net.HttpURLConnection
import java.net.URL

/**
 * The download that CurrentModViewModel.download launches: fetches file.url into the app's files
 * folder, reporting progress through ProgressSuspendLambda. The result goes to status and
 * downloadedFile: the saved File, or null when the download failed.
 */
class DownloadLambda(
    private val viewModel: CurrentModViewModel,
    private val context: Context,
    private val file: DownloadFile
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val progress = ProgressSuspendLambda(viewModel, null)
        val saved = withContext(Dispatchers.IO) {
            try {
                val connection = URL(file.url).openConnection() as HttpURLConnection
                if (connection.responseCode != HttpURLConnection.HTTP_OK) throw Exception(file.url)
                val total = connection.contentLengthLong
                // The saved name is the last path segment of the address, so an address ending in
                // /pack.zip is written to mods/pack.zip; mkdirs creates the folder on first use.
                val target = File(File(context.filesDir, "mods").apply { mkdirs() }, File(file.url).name)
                connection.inputStream.use { input ->
                    target.outputStream().use { output ->
                        val buffer = ByteArray(8192)
                        var done = 0L
                        while (true) {
                            val read = input.read(buffer)
                            if (read < 0) break
                            output.write(buffer, 0, read)
                            done += read
                            // Reports go out per buffer only when the length is known; an unknown
                            // length (-1) reports nothing until the copy ends.
                            if (total > 0) progress.invoke(done, total, null)
                        }
                        // With no known length, one final report gives done of done, floored at 1,
                        // so an empty body reports 0 of 1 and a 500-byte body 500 of 500.
                        if (total <= 0) progress.invoke(done, done.coerceAtLeast(1), null)
                    }
                }
                target
            } catch (e: Exception) {
                null
            }
        }
        // downloadedFile changes only on success, so a failed attempt keeps the earlier file;
        // status is assigned either way.
        if (saved != null) viewModel.downloadedFile.value = saved
        viewModel.status.value = saved
    }
}
