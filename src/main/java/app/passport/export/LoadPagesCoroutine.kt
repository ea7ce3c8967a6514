/*
 * Compresses one page's photo to the given dpi and aspect ratio with MediaProcessor and writes it
 * to outputPath. It then reports the outcome through StageCoroutine on the main thread.
 */
package app.passport.export

import app.media.MediaProcessor
import app.tasks.ChannelCallback
import com.tapuniverse.passportphoto.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadPagesCoroutine(
    private val activity: MainActivity,
    private val pageIndex: Int,
    private val inputPath: String,
    private val outputPath: String,
    private val dpi: Int,
    private val aspectRatioWidth: Double,
    private val aspectRatioHeight: Double,
    private val safeScope: ChannelCallback
) {
    suspend fun invoke() {
        val processor = MediaProcessor()
        val compressed = processor.compressPhoto(
            activity, pageIndex, inputPath, outputPath, dpi, aspectRatioWidth, aspectRatioHeight
        )
        withContext(Dispatchers.Main) {
            // This step uses the constant 0, while the sibling steps pass 1, 2 and 3 to the same
            // callback.
            StageCoroutine(safeScope, compressed, null, 0).invoke()
        }
    }
}
