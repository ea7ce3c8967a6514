/*
 * Renders print layouts from a photo file: renderPages tiles repeated copies over a coloured page,
 * and cropPage writes one marked region at a given size. Both use sourceRect to map a rectangle
 * from other coordinates into photo pixels, and both draw with one shared filtering Paint.
 */
package app.passport.export

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.util.Log
import android.util.Size
import app.media.ImageCompressor
import com.tapuniverse.passportphoto.MainActivity
import kotlin.math.roundToInt

/** Print sheets and page crops; the continuations in app.pdf re-enter these two functions. */
class PhotoProcessor {

    // A page of pageSize filled with pageColor, holding nRows rows of as many widthMm x heightMm
    // copies (at dpi) as fit across, the first at (originX, originY). Each copy is the part of the
    // photo that drawRect marks in backgroundSize coordinates. Returns [path, size], or null when
    // the photo cannot be decoded.
    suspend fun renderPages(
        activity: MainActivity, inputPath: String, index: Int, outputPath: String, dpi: Int, nRows: Int,
        pageColor: Int, pageSize: Size, backgroundSize: Size, originX: Int, originY: Int,
        widthMm: Double, heightMm: Double, drawRect: RectF
    ): ArrayList<String>? {
        val source = BitmapFactory.decodeFile(inputPath) ?: return null
        // drawRect is in backgroundSize units, so a 3000 px photo shown as a background 1000 wide
        // gives scaleX 3.
        val scaleX = source.width.toDouble() / backgroundSize.width
        val scaleY = source.height.toDouble() / backgroundSize.height
        // Millimetres become pixels: 35 mm at 300 dpi is 35 * 300 / 25.4 = 413.4, which rounds to
        // 413.
        val targetWidth = (widthMm * dpi / MM_PER_INCH).roundToInt()
        val targetHeight = (heightMm * dpi / MM_PER_INCH).roundToInt()
        val page = Bitmap.createBitmap(pageSize.width, pageSize.height, Bitmap.Config.ARGB_8888)
        // The page colour shows in the margins and in any space the copies leave.
        page.eraseColor(pageColor)
        val canvas = Canvas(page)
        val crop = sourceRect(drawRect, scaleX, scaleY)
        // Only whole copies fit across, so a 2480 px page with originX 40 gives 2440 / 413 = 5
        // columns; a targetWidth that rounds to 0 makes this division throw ArithmeticException.
        val columns = (pageSize.width - originX) / targetWidth
        // Rows are not checked against the page height; copies past the bottom edge are clipped by
        // the canvas.
        for (row in 0 until nRows) {
            for (column in 0 until columns) {
                val left = originX + column * targetWidth
                val top = originY + row * targetHeight
                canvas.drawBitmap(source, crop, Rect(left, top, left + targetWidth, top + targetHeight), PAINT)
            }
        }
        Log.d(TAG, "Page $index: $nRows x $columns photos of ${targetWidth}x$targetHeight px")
        return ImageCompressor.writeJpeg(page, outputPath, 100)
    }

    // The part of the photo that drawRect marks, scaled by (scaleX, scaleY) into photo pixels,
    // drawn to fill cropSize on white. Returns whether the crop was written.
    suspend fun cropPage(
        activity: MainActivity, inputPath: String, outputPath: String, pageIndex: Int, dpi: Int,
        pageSize: Size, cropSize: Size, scaleX: Double, scaleY: Double, drawRect: RectF
    ): Boolean {
        // A photo that cannot be decoded gives false before anything is written.
        val source = BitmapFactory.decodeFile(inputPath) ?: return false
        val crop = Bitmap.createBitmap(cropSize.width, cropSize.height, Bitmap.Config.ARGB_8888)
        crop.eraseColor(Color.WHITE)
        Canvas(crop).drawBitmap(
            source, sourceRect(drawRect, scaleX, scaleY), Rect(0, 0, cropSize.width, cropSize.height), PAINT
        )
        Log.d(TAG, "Page $pageIndex (${pageSize.width}x${pageSize.height}, $dpi dpi) cropped to $cropSize")
        // The path and size that writeJpeg returns are dropped; callers get only true.
        ImageCompressor.writeJpeg(crop, outputPath, 100)
        return true
    }

    /**
     * Each edge is scaled and rounded on its own, so the width can differ by a pixel from a scaled
     * and rounded width.
     */
    private fun sourceRect(rect: RectF, scaleX: Double, scaleY: Double) = Rect(
        (rect.left * scaleX).roundToInt(), (rect.top * scaleY).roundToInt(),
        (rect.right * scaleX).roundToInt(), (rect.bottom * scaleY).roundToInt()
    )

    companion object {
        private const val TAG = "PhotoProcessor"
        private const val MM_PER_INCH = 25.4
        // One filtering Paint is shared by both functions and is only read when drawing.
        private val PAINT = Paint(Paint.FILTER_BITMAP_FLAG)
    }
}
