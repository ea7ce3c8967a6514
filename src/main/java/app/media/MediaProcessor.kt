/*
 * Validates a photo-compression request, hands it to ImageCompressor, checks that a non-empty
 * output file exists, and returns the path and size as strings. generatePdf runs PdfCreator on the
 * IO dispatcher. The two methods fail differently: compressPhoto logs and rethrows, while
 * generatePdf turns any failure into null.
 */
package app.media

import android.content.Context
import android.util.Log

import java.io.File
import java.io.FileNotFoundException
import java.io.IOException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MediaProcessor {

    // Returns the output path and the output file size in bytes.
    suspend fun compressPhoto(
        context: Context,
        vendorCode: Int,
        inputPath: String,
        outputPath: String,
        quality: Int,
        targetWidth: Double,
        targetHeight: Double
    ): ArrayList<String> {
        try {
            val inputFile = File(inputPath)
            if (!inputFile.exists()) {
                throw FileNotFoundException("Input file not found: $inputPath")
            }

            // This check runs on the Double values before the toInt truncation below, so a width
            // of 0.5 passes here but reaches compressImage as 0.
            if (targetWidth <= 0 || targetHeight <= 0) {
                throw IllegalArgumentException("Invalid dimensions: ${targetWidth}x$targetHeight")
            }

            // The range is inclusive, so 0 and 100 are both accepted.
            if (quality !in 0..100) {
                throw IllegalArgumentException("Quality must be between 0-100: $quality")
            }

            ImageCompressor.compressImage(
                imageSrc = inputPath,
                targetWidth = targetWidth.toInt(),
                targetHeight = targetHeight.toInt(),
                qualityPercent = quality,
                destinationPath = outputPath,
                vendorCode = vendorCode,
                context = context
            )

            val resultFile = File(outputPath)
            // This confirms that compressImage actually wrote the file rather than trusting that
            // it returned normally.
            if (!resultFile.exists()) {
                throw IOException("Output file was not created: $outputPath")
            }

            val outputSize = resultFile.length()
            if (outputSize <= 0) {
                throw IOException("Output file has invalid size: $outputSize bytes")
            }

            // The size is formatted through Double, so 2048 bytes becomes "2048.0".
            return arrayListOf(outputPath, outputSize.toDouble().toString())

        } catch (e: Exception) {
            // Validation failures are logged here too and then rethrown unchanged, so callers
            // still see the original exception type.
            Log.e(TAG, "Unexpected error", e)
            throw e
        }
    }

    suspend fun generatePdf(
        pdfHeight: Double,
        pdfWidth: Double,
        imagePaths: List<String>,
        resultPath: String,
    ): ArrayList<String>? {
        return try {
            // Unlike compressPhoto, which stays on the caller's dispatcher, this moves the work
            // onto Dispatchers.IO.
            withContext(Dispatchers.IO) {
                PdfCreator.generatePdfSuspend(
                    imagePaths = imagePaths,
                    outputPdfPath = resultPath,
                    pdfWidth = pdfWidth,
                    pdfHeight = pdfHeight,
                    vendorCode = null
                )
            }
        } catch (e: Exception) {
            // The cause is reduced to a printed message, so a null result doesn't tell the caller
            // which failure happened.
            println("generatePdf error: ${e.message}")
            null
        }
    }

    companion object {
        private const val TAG = "PhotoMedia"
    }
}
