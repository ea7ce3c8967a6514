/*
 * Serves the Flutter export channel. Each method call is unpacked into one of the export
 * coroutines and run on the IO dispatcher. The exception is saveAllFiles, which stores the paths
 * and callback, opens the system document picker and finishes in onActivityResult. Answers go
 * through a ChannelCallback built around the raw result.
 */
package com.tapuniverse.passportphoto

import android.content.Intent
import android.graphics.RectF
import android.util.Size
import app.passport.export.BuildPagesCoroutine
import app.passport.export.CropPageCoroutine
import app.passport.export.LoadPagesCoroutine
import app.passport.export.ProcessPhotoCoroutine
import app.passport.export.RenderPagesCoroutine
import app.passport.export.SaveAllFilesCoroutine
import app.tasks.ChannelCallback
import io.flutter.embedding.android.FlutterActivity
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MethodCall
import y2.f_2
import yb.p_2
import yb.q_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MainActivity : FlutterActivity() {
    /** The files that the last export wrote; SaveAllFilesCoroutine copies each of them. */
    var exportFilePaths: List<String>? = null

    /** The saveAllFiles call that waits for its document Uri and copies; ExportFinishedCoroutine answers it. */
    var exportResult: ChannelCallback? = null

    override fun configureFlutterEngine(messenger: BinaryMessenger) {
        super.configureFlutterEngine(messenger)
        // Every call arriving on CHANNEL is handed to onMethodCall together with its result.
        f_2(messenger, CHANNEL, q_2()).setMethodCallHandler { call, result -> onMethodCall(call, result) }
    }

    /**
     * A missing required argument throws from the helpers below while the job is being built,
     * before launch, so launch's catch never turns it into an error answer.
     */
    private fun onMethodCall(call: MethodCall, result: p_2) {
        // Every answer reaches Dart on the main thread, whatever thread the job ends on.
        val safeScope = ChannelCallback(result as ChannelCallback)
        // Keys are the coroutine's constructor names; a Size is [width, height], a RectF
        // [left, top, right, bottom].
        val job: suspend () -> Unit = when (call.method) {
            "loadPages" -> LoadPagesCoroutine(
                this, call.int("pageIndex"), call.string("inputPath"), call.string("outputPath"), call.int("dpi"),
                call.double("aspectRatioWidth"), call.double("aspectRatioHeight"), safeScope
            )::invoke
            "buildPages" -> BuildPagesCoroutine(
                call.double("pWidthMm"), call.double("pHeightMm"), call.argument<List<String>>("pData")!!,
                call.string("outputPath"), safeScope
            )::invoke
            "renderPages" -> RenderPagesCoroutine(
                this, call.string("inputPath"), call.int("index"), call.string("outputPath"), call.int("dpi"),
                call.int("nRows"), call.int("pageColor"), call.size("pageSize"), call.size("backgroundSize"),
                call.int("originX"), call.int("originY"), call.double("widthMm"), call.double("heightMm"),
                call.rect("drawRect"), safeScope
            )::invoke
            "cropPage" -> CropPageCoroutine(
                this, call.string("inputPath"), call.string("outputPath"), call.int("pageIndex"), call.int("dpi"),
                call.size("pageSize"), call.size("cropSize"), call.double("scaleX"), call.double("scaleY"),
                call.rect("drawRect"), safeScope
            )::invoke
            "processPhoto" -> ProcessPhotoCoroutine(
                this, call.string("inputPath"), call.string("outputPath"), call.int("dpi"),
                call.argument<Number>("widthPixels")?.toInt(), call.argument<Number>("heightPixels")?.toInt(),
                call.argument<List<Number>>("aspectRatio")?.map { it.toDouble() }, call.int("nPhotos"), safeScope
            )::invoke
            "saveAllFiles" -> {
                // Stored before the picker opens, since the copy runs only after onActivityResult.
                exportFilePaths = call.argument<List<String>>("exportFilePaths")!!
                // Only one saveAllFiles call is held at a time; a second call replaces the first.
                exportResult = safeScope
                // The picker lets the user choose where to create the file; mimeType and fileName
                // may be absent and are then passed as null.
                val intent = Intent(Intent.ACTION_CREATE_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE)
                    .setType(call.argument<String>("mimeType"))
                    .putExtra(Intent.EXTRA_TITLE, call.argument<String>("fileName"))
                startActivityForResult(intent, REQUEST_CODE_CREATE_DOCUMENT)
                // The answer comes later from onActivityResult, not from a job.
                return
            }
            else -> {
                // Unknown method names get a() and start no job.
                safeScope.a()
                return
            }
        }
        launch(safeScope, job)
    }

    // The document Uri for saveAllFiles: the files are copied into it, or the call answers false.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Read once so that the checks and the answer below use the same callback.
        val callback = exportResult
        // Other request codes, or a result with no pending call, stop after the superclass call.
        if (requestCode != REQUEST_CODE_CREATE_DOCUMENT || callback == null) return
        val uri = data?.data
        // A cancelled picker gives no OK code or no Uri, so the call answers false.
        if (resultCode == RESULT_OK && uri != null) {
            // exportResult stays set until ExportFinishedCoroutine clears it after the copy.
            launch(callback, SaveAllFilesCoroutine(this, uri)::invoke)
        } else {
            // Cleared before answering so that a stray later result cannot answer the same call
            // again.
            exportResult = null
            callback.c(false)
        }
    }

    // Runs the job off the main thread; a job that throws answers the call with an error.
    private fun launch(safeScope: ChannelCallback, job: suspend () -> Unit) {
        // Each job gets a fresh scope, so one job failing does not cancel another.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                job()
            } catch (e: Exception) {
                // Only Exception is caught, and it is coded "error"; its message may be null.
                safeScope.b("error", e.message, null)
            }
        }
    }

    private fun MethodCall.string(key: String) = argument<String>(key)!!

    /**
     * Any Number is accepted because Dart can send ints or doubles; toInt truncates, so 2.9
     * becomes 2.
     */
    private fun MethodCall.int(key: String) = argument<Number>(key)!!.toInt()

    private fun MethodCall.double(key: String) = argument<Number>(key)!!.toDouble()

    /**
     * The list needs at least two entries; [1080, 1920] gives Size(1080, 1920).
     */
    private fun MethodCall.size(key: String) = argument<List<Number>>(key)!!.let { Size(it[0].toInt(), it[1].toInt()) }

    /**
     * A list with fewer than four entries throws IndexOutOfBoundsException.
     */
    private fun MethodCall.rect(key: String) =
        argument<List<Number>>(key)!!.let { RectF(it[0].toFloat(), it[1].toFloat(), it[2].toFloat(), it[3].toFloat()) }

    companion object {
        const val CHANNEL = "com.tapuniverse.passportphoto/export"
        /**
         * onActivityResult checks for this same code to recognise the picker's reply.
         */
        private const val REQUEST_CODE_CREATE_DOCUMENT = 1
    }
}
