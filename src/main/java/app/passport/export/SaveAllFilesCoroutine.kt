/*
 * Copies every exported file path held by the activity to the chosen Uri, one file at a time on
 * the IO dispatcher, then runs ExportFinishedCoroutine on the main thread.
 */
package app.passport.export

import android.net.Uri
import android.util.Log
import com.tapuniverse.passportphoto.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

class SaveAllFilesCoroutine(
    private val activity: MainActivity,
    private val saveUri: Uri
) {
    suspend fun invoke() {
        // The count is taken once; each path is read from the activity again.
        val count = activity.exportFilePaths!!.size
        for (index in 0 until count) {
            val path = activity.exportFilePaths!![index]
            val file = File(path)
            Log.d("REQUEST_CODE_CREATE_DOCUMENT", "saveFileToUri: uri: $saveUri")
            // Each save is awaited before the next one starts, so files are written in list order
            // and the finish step runs only after all of them.
            withContext(Dispatchers.IO) {
                app.datastore.FileSaveTask(activity, saveUri, file, null, 1).o(Unit)
            }
        }
        Log.d("REQUEST_CODE_CREATE_DOCUMENT", "onActivityResult: uri: $saveUri")
        withContext(Dispatchers.Main) {
            ExportFinishedCoroutine(activity, null, 0).invoke()
        }
    }
}
