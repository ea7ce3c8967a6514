/*
 * Decodes an image file, scales it to a fixed size on the IO dispatcher and writes it as JPEG,
 * reporting where the file is and how large.
 */
package app.media

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object ImageCompressor {

    // The image scaled to exactly targetWidth x targetHeight, written as JPEG at qualityPercent.
    suspend fun compressImage(
        imageSrc: String,
        targetWidth: Int,
        targetHeight: Int,
        qualityPercent: Int,
        destinationPath: String,
        vendorCode: Int,
        context: Context
    ): ArrayList<String> = withContext(Dispatchers.IO) {
        // A missing or undecodable file throws here instead of returning null.
        val source = BitmapFactory.decodeFile(imageSrc) ?: throw IOException("Cannot decode image: $imageSrc")
        // createScaledBitmap ignores the source ratio, so a 4000x3000 photo asked for as 600x600
        // is squashed; filtering is on.
        writeJpeg(Bitmap.createScaledBitmap(source, targetWidth, targetHeight, true), destinationPath, qualityPercent)
    }

    // Writes the bitmap as JPEG; returns the absolute path and the size in bytes.
    fun writeJpeg(bitmap: Bitmap, path: String, quality: Int): ArrayList<String> {
        val file = File(path)
        // use closes the stream even when compress throws, and always before length is read below.
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, quality, it) }
        return arrayListOf(file.absolutePath, file.length().toString())
    }
}
