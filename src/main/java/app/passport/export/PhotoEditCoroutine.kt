/*
 * Turns one image file into a printable strip of equal copies, working in pixels throughout; the
 * crop, the size rule and the drawing all happen in invoke.
 */
package app.passport.export

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import app.media.ImageCompressor
import com.tapuniverse.passportphoto.MainActivity
import kotlin.math.roundToInt

class PhotoEditCoroutine(
    private val inputImage: String,
    private val widthPixels: Int?,
    private val heightPixels: Int?,
    private val aspectWidth: Double?,
    private val aspectHeight: Double?,
    private val nPhotos: Int,
    private val outputPath: String,
    private val dpi: Int,
    private val mainActivity: MainActivity
) {
    // The photo cropped about its centre to the aspect ratio aspectWidth:aspectHeight when given,
    // scaled to widthPixels x heightPixels (a missing one follows the crop's ratio), and written
    // nPhotos times side by side as one JPEG. Returns [path, size], or null when it cannot be decoded.
    fun invoke(): ArrayList<String>? {
        val source = BitmapFactory.decodeFile(inputImage) ?: return null
        var crop = Rect(0, 0, source.width, source.height)
        if (aspectWidth != null && aspectHeight != null) {
            val ratio = aspectWidth / aspectHeight
            // For a 4000x3000 photo and ratio 35:45 (0.778), 4000 > 2333, so the width is cut to
            // 2333 and the crop spans 833 to 3166; a photo already narrower than the ratio is cut
            // in height instead.
            crop = if (source.width > source.height * ratio) {
                val width = (source.height * ratio).roundToInt()
                Rect((source.width - width) / 2, 0, (source.width + width) / 2, source.height)
            } else {
                val height = (source.width / ratio).roundToInt()
                Rect(0, (source.height - height) / 2, source.width, (source.height + height) / 2)
            }
        }
        // With heightPixels 600 and that 2333x3000 crop, the width becomes 600 * 2333 / 3000 =
        // 466, since integer division truncates.
        val width = widthPixels ?: heightPixels?.let { it * crop.width() / crop.height() } ?: crop.width()
        val height = heightPixels ?: (width * crop.height() / crop.width())
        // An nPhotos of 0 makes a zero-width bitmap, which createBitmap rejects with
        // IllegalArgumentException.
        val sheet = Bitmap.createBitmap(width * nPhotos, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(sheet)
        val paint = Paint(Paint.FILTER_BITMAP_FLAG)
        for (copy in 0 until nPhotos) {
            // Copy n fills the slot from n * width to (n + 1) * width, and the crop is scaled to
            // fit it.
            canvas.drawBitmap(source, crop, Rect(copy * width, 0, (copy + 1) * width, height), paint)
        }
        return ImageCompressor.writeJpeg(sheet, outputPath, 100)
    }
}
