/*
 * Turns the page data into a PDF at outputPath, then reports the resulting document to the
 * callback through StageCoroutine on the main thread.
 */
package app.passport.export

import app.media.MediaProcessor
import app.tasks.ChannelCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BuildPagesCoroutine(
    private val pWidthMm: Double,
    private val pHeightMm: Double,
    private val pData: List<String>,
    private val outputPath: String,
    private val safeScope: ChannelCallback
) {
    suspend fun invoke() {
        // PDF generation runs on whatever dispatcher called invoke, so the caller decides which
        // thread does this work.
        val documentFile = MediaProcessor().generatePdf(pHeightMm, pWidthMm, pData, outputPath)
        withContext(Dispatchers.Main) {
            StageCoroutine(safeScope, documentFile, null, 1).invoke()
        }
    }
}
