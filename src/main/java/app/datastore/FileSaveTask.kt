/*
 * Holds four coroutine bodies chosen by variant: 0 and 2 store a Long or String under a key in the
 * preferences object passed to invoke, 1 copies a File into a content Uri opened through
 * MainActivity, and 3 copies a File into a Uri through the dialog's context and returns the Uri
 * path. invoke casts its input, calls l to build a fresh instance carrying the same key, value and
 * target, then runs o on that instance with Unit. For variants 0 and 2, l also stores the invoke
 * input as receiver, so o must run on the instance l returns and never on the original.
 */
package app.datastore

import android.net.Uri
import android.util.Log
import com.google.android.gms.internal.measurement.i4_2
import com.tapuniverse.passportphoto.MainActivity
import gd.h_2
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import prefs.Key as e_2
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.OutputStream

/**
 * Suspend lambda shared by four call sites; [variant] selects which body runs.
 */
class FileSaveTask : h_2, Function2<Any?, Any?, Any?> {
    /**
     * Picks the branch in invoke, l and o; any value other than 0, 1 or 2 falls into the variant 3
     * branch.
     */
    @JvmField
    val variant: Int

    /**
     * Holds a MainActivity for variant 1, a za.b_2 for variant 3, and the MutablePrefs for
     * variants 0 and 2. It is a var because l assigns it after construction.
     */
    @JvmField
    var receiver: Any?

    @JvmField
    val first: Any?

    @JvmField
    val second: Comparable<*>?

    constructor(
        receiver: Any?,
        first: Comparable<*>?,
        second: Comparable<*>?,
        completion: Continuation<Any?>?,
        variant: Int
    ) : super(2, completion) {
        this.variant = variant
        this.receiver = receiver
        this.first = first
        this.second = second
    }

    /**
     * Used by variants 0 and 2; receiver stays null until l sets it to the value handed to invoke.
     */
    constructor(key: e_2?, value: Any?, completion: Continuation<Any?>?, variant: Int) : super(2, completion) {
        this.variant = variant
        this.receiver = null
        this.first = key
        // A Long for variant 0 or a String for variant 2; a non-null value that is not Comparable
        // throws ClassCastException here.
        this.second = value as Comparable<*>?
    }

    /**
     * Variants 0 and 2 always return Unit whatever o returns; variants 1 and 3 pass on the result
     * of o.
     */
    override fun invoke(input: Any?, continuation: Any?): Any? {
        return when (variant) {
            0 -> {
                // A null input becomes a null receiver, and the non-null cast in o then throws.
                val preferences = input as prefs.MutablePrefs?
                val task = l(continuation as Continuation<Any?>?, preferences) as FileSaveTask
                task.o(Unit)
                Unit
            }
            1 -> {
                val scope = input as CoroutineScope?
                (l(continuation as Continuation<Any?>?, scope) as FileSaveTask).o(Unit)
            }
            2 -> {
                val preferences = input as prefs.MutablePrefs?
                val task = l(continuation as Continuation<Any?>?, preferences) as FileSaveTask
                task.o(Unit)
                Unit
            }
            else -> {
                val scope = input as CoroutineScope?
                (l(continuation as Continuation<Any?>?, scope) as FileSaveTask).o(Unit)
            }
        }
    }

    /**
     * Variants 1 and 3 ignore value and copy the stored receiver, while 0 and 2 keep value as the
     * receiver.
     */
    override fun l(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> {
        return when (variant) {
            0 -> {
                // The stored value must be a Long; a String here throws ClassCastException before
                // anything is written.
                val task = FileSaveTask(first as e_2?, second as Long?, completion, 0)
                task.receiver = value
                task
            }
            1 -> FileSaveTask(receiver as MainActivity?, first as Uri?, second as File?, completion, 1)
            2 -> {
                val task = FileSaveTask(first as e_2?, second as String?, completion, 2)
                task.receiver = value
                task
            }
            else -> FileSaveTask(receiver as za.b_2?, first as File?, second as Uri?, completion, 3)
        }
    }

    override fun o(result: Any?): Any? {
        return when (variant) {
            0 -> {
                i4_2.k(result)
                (receiver as prefs.MutablePrefs).set(first as e_2?, second as Long?)
                Unit
            }
            1 -> {
                i4_2.k(result)
                val output: OutputStream
                val file: File?
                try {
                    // A null stream ends variant 1 with null, while an exception during opening
                    // returns Unit after printing the stack trace.
                    output = (receiver as MainActivity).contentResolver.openOutputStream(first as Uri)
                        ?: return null
                    file = second as File?
                } catch (e: Exception) {
                    e.printStackTrace()
                    return Unit
                }
                // On success the Long byte count from copyTo becomes the result, so a 2048-byte
                // file yields 2048L.
                try {
                    // Copies the file into the output, closing both streams on failure
                    val copied = try {
                        // A null file makes this constructor throw, so output goes to c_2.g, the
                        // error is rethrown and the outer catch returns Unit.
                        val input = FileInputStream(file)
                        val count = try {
                            input.copyTo(output)
                        } catch (e: Throwable) {
                            com.bumptech.glide.c_2.g(input, e)
                            throw e
                        }
                        // Input is closed before output, and each close runs only on the success
                        // path.
                        input.close()
                        count
                    } catch (e: Throwable) {
                        com.bumptech.glide.c_2.g(output, e)
                        throw e
                    }
                    output.close()
                    copied
                } catch (e: Exception) {
                    e.printStackTrace()
                    Unit
                }
            }
            2 -> {
                val preferences = receiver as prefs.MutablePrefs
                i4_2.k(result)
                preferences.set(first as e_2?, second as String?)
                Unit
            }
            else -> {
                i4_2.k(result)
                val dialog = receiver as za.b_2
                val file = first as File
                val uri = second as Uri
                Log.d("FileDialog", "Saving file '" + file.path + "' to '" + uri.path + "'")
                // Variant 3 has no outer catch, so a missing file or any failure below propagates
                // out of o to the caller.
                val input = FileInputStream(file)
                try {
                    val output = dialog.s?.contentResolver?.openOutputStream(uri)
                    try {
                        // A null output or a stream of another class throws here, which passes
                        // output and the error to c_2.g and rethrows.
                        val fileOutput = output as FileOutputStream
                        // Truncating first keeps old trailing bytes from remaining when the new
                        // file is shorter than the old content.
                        fileOutput.channel.truncate(0L)
                        input.copyTo(output)
                    } catch (e: Throwable) {
                        com.bumptech.glide.c_2.g(output, e)
                        throw e
                    }
                    output?.close()
                } catch (e: Throwable) {
                    com.bumptech.glide.c_2.g(input, e)
                    throw e
                }
                input.close()
                Log.d("FileDialog", "Saved file to '" + uri.path + "'")
                // If the Uri has no path, this throws NullPointerException after the file has
                // already been written.
                uri.path!!
            }
        }
    }
}
