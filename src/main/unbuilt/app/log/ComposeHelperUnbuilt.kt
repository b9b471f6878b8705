// Functions of app/log/ComposeHelper.kt that cannot compile here, kept out of the build
// (this folder is no source root; the README says why): they reference members that no
// served package has (Play-services internals zzcgg.zzg, zzfs, zzbl, zzh; a class of a
// package "com.example.notchadaptedtest" that exists nowhere; the private ArrayDeque.head and
// positiveMod of kotlin-stdlib; the package-private RecyclerView.exceptionLabel). None has a caller.
@file:JvmName("ComposeHelperUnbuilt")

package app.log

import android.os.RemoteException
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.internal.ads.zzcgg
import com.google.android.gms.internal.measurement.zzbl
import com.google.android.gms.internal.measurement.zzh
import com.google.android.gms.measurement.internal.zzfs

/**
 * The text and cause go only to the log. The returned RemoteException has neither a message nor a
 * cause.
 */
fun logAndCreateRemoteException(text: String, e: Throwable): RemoteException {
    zzcgg.zzg(text, e)
    return RemoteException()
}

fun logDebugMessage(logger: zzfs, message: String) {
    logger.zzay().zzd().zza(message)
}

fun logInfoMessage(logger: zzfs, message: String) {
    logger.zzay().zzj().zza(message)
}

fun logWarnMessage(logger: zzfs, message: String) {
    logger.zzay().zzk().zza(message)
}

fun callAndGetItem(operation: zzbl, index: Int, list: List<*>, itemIndex: Int): Any? {
    zzh.zzh(operation.name, index, list)
    // Throws IndexOutOfBoundsException when itemIndex is outside the list.
    return list.get(itemIndex)
}

/**
 * Same check as above, but using the RomUtils in the notchadaptedtest package.
 */
fun isExampleRomMatch(name: String): Boolean = name == com.example.notchadaptedtest.utils.RomUtils.getRomInfo().name

/**
 * positiveMod wraps head + index back into the backing array range, so an index past the array end
 * maps to the front.
 */
fun positiveModIndex(deque: ArrayDeque<*>, index: Int, deque1: ArrayDeque<*>): Int = deque1.positiveMod(deque.head + index)

fun appendExceptionLabel(view: RecyclerView, builder: StringBuilder): String = builder.apply {
    append(view.exceptionLabel())
}.toString()
