// Stand-in for the mediation SDK's task tasks.InitCompletionTask (not available here).
package tasks

import com.velvovik.internal.content.InitRequestImpl
import com.velvovik.mediation.core.InitRequest

class InitCompletionTask(private val request: InitRequest) : Runnable {
    override fun run() {
        (request as InitRequestImpl).onSuccess()
    }
}
