package com.tapuniverse.passportphoto

import app.tasks.ChannelCallback
import io.flutter.embedding.android.FlutterActivity
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MethodCall
import y2.f_2
import yb.p_2
import yb.q_2

class MainActivity : FlutterActivity() {
    /** The files that the last export wrote; SaveAllFilesCoroutine copies each of them. */
    var exportFilePaths: List<String>? = null

    override fun configureFlutterEngine(messenger: BinaryMessenger) {
        super.configureFlutterEngine(messenger)
        f_2(messenger, CHANNEL, q_2()).setMethodCallHandler { call, result -> onMethodCall(call, result) }
    }

    private fun onMethodCall(call: MethodCall, result: p_2) {
        // Every answer reaches Dart on the main thread, whatever thread the job ends on.
        val safeScope = ChannelCallback(result as ChannelCallback)
        when (call.method) {
            else -> safeScope.a()
        }
    }

    companion object {
        const val CHANNEL = "com.tapuniverse.passportphoto/export"
    }
}
