/*
 * Crops one page of the input into outputPath with PhotoProcessor, then reports whether that
 * worked to the callback through StageCoroutine on the main thread. The crop runs on the caller's
 * dispatcher, and only the report switches threads.
 */
package app.passport.export

import android.graphics.RectF
import android.util.Size
import app.tasks.ChannelCallback
import com.tapuniverse.passportphoto.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CropPageCoroutine(
    private val activity: MainActivity,
    private val inputPath: String,
    private val outputPath: String,
    private val pageIndex: Int,
    private val dpi: Int,
    private val pageSize: Size,
    private val cropSize: Size,
    private val scaleX: Double,
    private val scaleY: Double,
    private val drawRect: RectF,
    private val safeScope: ChannelCallback
) {
    suspend fun invoke() {
        val processor = PhotoProcessor()
        val successful = processor.cropPage(
            activity, inputPath, outputPath, pageIndex, dpi, pageSize, cropSize, scaleX, scaleY, drawRect
        )
        // The success flag goes on with the constant 3, which keeps this result apart from the
        // other export steps that share StageCoroutine.
        withContext(Dispatchers.Main) {
            StageCoroutine(safeScope, successful, null, 3).invoke()
        }
    }
}
