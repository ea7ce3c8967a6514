/*
 * Runs PhotoEditCoroutine on the IO dispatcher to edit the input photo into outputPath, then shows
 * its result through ShowResultCoroutine on the main thread. Unlike the page steps, this class
 * moves to IO itself, so callers can invoke it from any dispatcher.
 */
package app.passport.export

import app.tasks.ChannelCallback
import com.tapuniverse.passportphoto.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ProcessPhotoCoroutine(
    private val activity: MainActivity,
    private val inputPath: String,
    private val outputPath: String,
    private val dpi: Int,
    private val widthPixels: Int?,
    private val heightPixels: Int?,
    private val aspectRatio: List<Double>?,
    private val nPhotos: Int,
    private val safeScope: ChannelCallback
) {
    suspend fun invoke() {
        // Index 0 is read as the width and index 1 as the height. A null list makes both values
        // null, and a list with fewer than two elements throws IndexOutOfBoundsException.
        val aspectWidth = aspectRatio?.get(0)
        val aspectHeight = aspectRatio?.get(1)
        val result = withContext(Dispatchers.IO) {
            PhotoEditCoroutine(
                inputImage = inputPath,
                widthPixels = widthPixels,
                heightPixels = heightPixels,
                aspectWidth = aspectWidth,
                aspectHeight = aspectHeight,
                nPhotos = nPhotos,
                outputPath = outputPath,
                dpi = dpi,
                mainActivity = activity
            ).invoke()
        }
        withContext(Dispatchers.Main) {
            ShowResultCoroutine(safeScope, result).invoke()
        }
    }
}
