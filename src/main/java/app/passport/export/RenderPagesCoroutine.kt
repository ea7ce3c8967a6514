/*
 * Asks PhotoProcessor to render one page from the input photo using the given layout values, which
 * are the rows, colour, sizes, origin, millimetre dimensions and draw rectangle. It then hands the
 * rendered page to the callback through StageCoroutine on the main thread.
 */
package app.passport.export

import android.graphics.RectF
import android.util.Size
import app.tasks.ChannelCallback
import com.tapuniverse.passportphoto.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RenderPagesCoroutine(
    private val activity: MainActivity,
    private val inputPath: String,
    private val index: Int,
    private val outputPath: String,
    private val dpi: Int,
    private val nRows: Int,
    private val pageColor: Int,
    private val pageSize: Size,
    private val backgroundSize: Size,
    private val originX: Int,
    private val originY: Int,
    private val widthMm: Double,
    private val heightMm: Double,
    private val drawRect: RectF,
    private val safeScope: ChannelCallback
) {
    suspend fun invoke() {
        // Rendering runs on the caller's dispatcher, and only the hand-off moves to Main, tagged
        // with the constant 2.
        val renderedPage = PhotoProcessor().renderPages(
            activity, inputPath, index, outputPath, dpi, nRows, pageColor,
            pageSize, backgroundSize, originX, originY, widthMm, heightMm, drawRect
        )
        withContext(Dispatchers.Main) {
            StageCoroutine(safeScope, renderedPage, null, 2).invoke()
        }
    }
}
