/*
 * Top-level helpers that build text in a StringBuilder or StringBuffer and then return it, pass it
 * to UIFileOP_GeneralMethod.log_I under a tag, or register it on a Bouncy Castle
 * ConfigurableProvider through addAlgorithm. A few do small arithmetic, ASN.1, file, canvas,
 * parcel or ROM-name work. No function keeps state between calls: each works only on its
 * arguments, and a builder passed in is changed in place. Many follow one chaining pattern: append
 * a last value to the caller's builder, use its whole text, then return a fresh builder seeded
 * with the next message, so the caller must continue with the returned builder. Functions that end
 * in toString return everything the builder holds, including text the caller put there earlier.
 */
@file:JvmName("ComposeHelper")

package app.log

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.os.Parcel
import android.os.RemoteException
import android.util.Log
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.RomUtils
import com.caltetra.uifilemanagerlibrary.ui.util.UIFileOP_GeneralMethod
import com.google.android.gms.dynamic.IObjectWrapper
import dev.utils.app.ROMUtils
import java.io.File
import java.io.IOException
import jcifs.dcerpc.ndr.NdrBuffer
import jcifs.util.Hexdump
import kotlin.math.sin
import org.bouncycastle.asn1.ASN1EncodableVector
import org.bouncycastle.asn1.ASN1ObjectIdentifier
import org.bouncycastle.asn1.ASN1OctetString
import org.bouncycastle.asn1.ASN1Sequence
import org.bouncycastle.asn1.DERSequence
import org.bouncycastle.crypto.CipherParameters
import org.bouncycastle.jcajce.provider.config.ConfigurableProvider
import org.bouncycastle.math.ec.ECFieldElement
import org.bouncycastle.crypto.params.XMSSMTParameters
import org.bouncycastle.util.Arrays

/**
 * Int addition wraps on overflow, so Int.MAX_VALUE plus 1 and two zeros gives Int.MIN_VALUE
 * instead of failing.
 */
fun sumOfFour(first: Int, second: Int, third: Int, fourth: Int): Int = first + second + third + fourth

/**
 * Finishes the caller's builder and passes its full text to log_I, then returns a new builder
 * holding only message. For example, builder "count=", value 3 and message "next" give "count=3"
 * to log_I and return a builder holding "next".
 */
fun appendIntLogThenStart(builder: StringBuilder, value: Int, tag: String, message: String): StringBuilder = StringBuilder().apply {
    builder.append(value)
    UIFileOP_GeneralMethod.log_I(tag, builder.toString())
    append(message)
}

/**
 * A null exception message is appended as the text "null". The result is the whole builder, not
 * just the message.
 */
fun appendExceptionMessage(e: IOException, builder: StringBuilder): String = builder.apply {
    append(e.message)
}.toString()

/**
 * Same chaining as appendIntLogThenStart, but the last piece is text. The caller's builder keeps
 * the finished text, and the returned builder is separate.
 */
fun appendLogThenStart(builder: StringBuilder, text: String, tag: String, message: String): StringBuilder = StringBuilder().apply {
    builder.append(text)
    UIFileOP_GeneralMethod.log_I(tag, builder.toString())
    append(message)
}

/**
 * Class.getName gives the binary name, so a nested class shows as Outer$Inner. text follows
 * directly, with no separator added.
 */
fun appendClassName(cls: Class<*>, builder: StringBuilder, text: String): String = builder.apply {
    append(cls.name)
    append(text)
}.toString()

/**
 * first and second go onto the caller's builder, and its whole text is registered as the value
 * under key name. The returned builder is new and empty, not the one that was registered.
 */
fun appendAndRegisterAlgorithm(builder: StringBuilder, first: String, second: String, provider: ConfigurableProvider, name: String): StringBuilder = StringBuilder().apply {
    builder.append(first)
    builder.append(second)
    provider.addAlgorithm(name, builder.toString())
}

/**
 * Works like appendExceptionMessage but for any Exception. A null message becomes "null".
 */
fun appendErrorMessage(e: Exception, builder: StringBuilder): String = builder.apply {
    append(e.message)
}.toString()

/**
 * Multiplication comes first, so 3, 4, 1, 2 gives 3*4+1+2 = 15. Long overflow wraps silently.
 */
fun computeLinearLong(first: Long, second: Long, third: Long, fourth: Long): Long = first * second + third + fourth

/**
 * Throwable.toString gives the class name, then ": " and the message when there is one, for
 * example "java.io.IOException: closed".
 */
fun appendExceptionString(e: Exception, builder: StringBuilder): String = builder.apply {
    append(e.toString())
}.toString()

/**
 * The registered value is the caller's builder text after text is appended. The new builder starts
 * with message for the next entry.
 */
fun appendAndRegisterThenStart(builder: StringBuilder, text: String, provider: ConfigurableProvider, name: String, message: String): StringBuilder = StringBuilder().apply {
    builder.append(text)
    provider.addAlgorithm(name, builder.toString())
    append(message)
}

/**
 * Uses the three-argument addAlgorithm, so identifier is passed with name. The returned builder is
 * new and empty.
 */
fun appendAndRegisterIdentifierStart(builder: StringBuilder, text: String, provider: ConfigurableProvider, name: String, identifier: ASN1ObjectIdentifier): StringBuilder = StringBuilder().apply {
    builder.append(text)
    provider.addAlgorithm(name, identifier, builder.toString())
}

fun appendObjectClassName(obj: Any, builder: StringBuilder): String = builder.apply {
    append(obj.javaClass.name)
}.toString()

/**
 * With a String on the left, the Int is appended rather than added: "id" and 5 give "id5".
 */
fun concatWithInt(text: String, value: Int): String = text + value

/**
 * The roles are reversed here: the builder text, which ends with the identifier's dotted form, is
 * the key, and name is the value.
 */
fun appendIdentifierAndRegisterThenStart(builder: StringBuilder, identifier: ASN1ObjectIdentifier, provider: ConfigurableProvider, name: String, message: String): StringBuilder = StringBuilder().apply {
    builder.append(identifier)
    provider.addAlgorithm(builder.toString(), name)
    append(message)
}

/**
 * Drops start characters from the front and count from the end: "abcdef" with count 2 and start 1
 * gives "bcd". It throws StringIndexOutOfBoundsException if start is negative or larger than
 * length minus count.
 */
fun substringTrimEnd(text: String, count: Int, start: Int): String = text.substring(start, text.length - count)

/**
 * The flag is appended as "true" or "false" before the builder text goes to log_I.
 */
fun appendBoolLogThenStart(builder: StringBuilder, flag: Boolean, tag: String, message: String): StringBuilder = StringBuilder().apply {
    builder.append(flag)
    UIFileOP_GeneralMethod.log_I(tag, builder.toString())
    append(message)
}

/**
 * The parts join left to right as text, so "n=", 4 and "!" give "n=4!".
 */
fun concatIntBetween(text: String, value: Int, suffix: String): String = text + value + suffix

/**
 * Registers first. The returned builder is independent of the registration.
 */
fun registerThenStart(provider: ConfigurableProvider, name: String, algorithm: String, message: String): StringBuilder {
    provider.addAlgorithm(name, algorithm)
    return StringBuilder().append(message)
}

/**
 * Because text comes first, both Ints are appended, not summed: "a", 1, "b", 2 gives "a1b2".
 */
fun concatMixedInts(text: String, first: Int, middle: String, second: Int): String = text + first + middle + second

/**
 * The two pairs are registered in argument order. The returned builder is new and empty.
 */
fun registerTwoAlgorithms(provider: ConfigurableProvider, name: String, algorithm: String, name2: String, algorithm2: String): StringBuilder = StringBuilder().apply {
    provider.addAlgorithm(name, algorithm)
    provider.addAlgorithm(name2, algorithm2)
}

/**
 * The fragment is appended through its toString.
 */
fun concatFragment(text: String, fragment: Fragment, suffix: String): String = text + fragment + suffix

/**
 * Registration happens before the new builder is made, so if addAlgorithm throws, no builder is
 * returned.
 */
fun registerIdentifierThenStart(provider: ConfigurableProvider, name: String, identifier: ASN1ObjectIdentifier, algorithm: String, message: String): StringBuilder = StringBuilder().apply {
    provider.addAlgorithm(name, identifier, algorithm)
    append(message)
}

/**
 * The sum is taken before the multiply: 2, 3, 4, 1 gives (2+3)*4+1 = 21.
 */
fun affineInt(first: Int, second: Int, third: Int, fourth: Int): Int = (first + second) * third + fourth

/**
 * Turns the checked ClassNotFoundException into a NoClassDefFoundError with the original as its
 * cause, so the stack trace keeps the original. It is returned, not thrown, so the caller decides
 * where to throw it.
 */
fun toNoClassDefError(e: ClassNotFoundException): Throwable {
    val surrogate = NoClassDefFoundError()
    /** 保存关联异常 */
    surrogate.initCause(e)
    return surrogate
}

/**
 * File.toString is the path as it was built and may be relative.
 */
fun concatFile(text: String, file: File): String = text + file

/**
 * map.put replaces any list already under key, so earlier entries for that key are dropped. An
 * existing key keeps its place in the LinkedHashMap's order. The returned list is the instance
 * stored in the map, so adding to it fills the map's entry.
 */
fun putNewListLinked(map: LinkedHashMap<Any?, ArrayList<Any?>>, key: Any?): ArrayList<Any?> {
    val value: ArrayList<Any?> = ArrayList<Any?>()
    map.put(key, value)
    return value
}

fun concatFileSuffix(text: String, file: File, suffix: String): String = text + file + suffix

/**
 * Same as putNewListLinked for any mutable map. Any list already under key is replaced.
 */
fun putNewList(map: MutableMap<Any?, ArrayList<Any?>>, key: Any?): ArrayList<Any?> {
    val value: ArrayList<Any?> = ArrayList<Any?>()
    map.put(key, value)
    return value
}

/**
 * The exception is appended through toString, which gives its class name and message.
 */
fun concatIoException(text: String, e: IOException): String = text + e

fun concatException(text: String, e: Exception): String = text + e

/**
 * Moves the buffer forward by the product first*second, for example 3 and 4 move it 12, and only
 * then calls derive(offset). The order matters because derive runs on the advanced buffer.
 */
fun advanceAndDerive(first: Int, second: Int, buffer: NdrBuffer, offset: Int): NdrBuffer {
    buffer.advance(first * second)
    return buffer.derive(offset)
}

/**
 * A null obj is appended as "null".
 */
fun concatObject(text: String, obj: Any?): String = text + obj

/**
 * Every element gathered in vector is wrapped into one DERSequence and added to target. A fresh
 * empty vector is returned so the caller can collect the next group in it.
 */
fun addSequenceToVector(vector: ASN1EncodableVector, target: ASN1EncodableVector): ASN1EncodableVector {
    target.add(DERSequence(vector))
    return ASN1EncodableVector()
}

/**
 * Gives the same text as first + second, built with a StringBuffer.
 */
fun concatTwoBuffer(first: String, second: String): String = StringBuffer().apply { append(first) }.apply { append(second) }.toString()

/**
 * intern returns one shared instance for equal identifiers. text must be a well-formed dotted
 * identifier such as "1.2.840", or the constructor throws.
 */
fun parseObjectIdentifier(text: String): ASN1ObjectIdentifier = ASN1ObjectIdentifier(text).intern()

/**
 * Kotlin turns a null side into "null", so two nulls give "nullnull".
 */
fun concatTwo(first: String?, second: String?): String = first + second

/**
 * Computes element squared plus addend plus addend2 in the element's field, in that order.
 */
fun squareAndAdd(element: ECFieldElement, addend: ECFieldElement, addend2: ECFieldElement): ECFieldElement = element.square().add(addend).add(addend2)

fun concatThree(first: String, second: String, third: String): String = first + second + third

/**
 * The hex form of value comes from Hexdump.toHexString with length as its digit count, and text is
 * appended after it. Nothing is returned, so the caller reads the builder.
 */
fun appendHexDump(value: Int, length: Int, builder: StringBuilder, text: String) {
    builder.append(Hexdump.toHexString(value, length))
    builder.append(text)
}

fun concatFour(first: String, second: String, third: String, fourth: String): String = first + second + third + fourth

/**
 * Builds XMSS^MT parameters from tree height, layer count and digest identifier, and stores them
 * under key, replacing any earlier entry.
 */
fun putXmssParameters(treeHeight: Int, layers: Int, identifier: ASN1ObjectIdentifier, map: HashMap<Int?, XMSSMTParameters>, key: Int?) {
    map.put(key, XMSSMTParameters(treeHeight, layers, identifier))
}

fun concatFive(first: String, second: String, third: String, fourth: String, fifth: String): String = first + second + third + fourth + fifth

/**
 * Pops the canvas save stack until its save count equals count, which should be a value returned
 * by an earlier save call.
 */
fun restoreCanvasCount(startId: Int, canvas: Canvas, count: Int, endId: Int) {
    canvas.restoreToCount(count)
}

/**
 * Multiplying before dividing keeps precision. Division truncates: 7, 3, 4, 1 gives 21/4 = 5, plus
 * 1 = 6. A zero third throws ArithmeticException.
 */
fun scaleDivideAdd(first: Int, second: Int, third: Int, fourth: Int): Int = first * second / third + fourth

/**
 * capacity is only a starting size, and the builder grows past it. The text passed to Log.w is
 * text followed by value.
 */
fun logWarningWithBuilder(capacity: Int, text: String, value: Int, tag: String) {
    Log.w(tag, StringBuilder(capacity).apply { append(text) }.apply { append(value) }.toString())
}

/**
 * The predicate removes leading and trailing characters up to and including space, which covers
 * control characters, as Java's String.trim does.
 */
fun appendTrimmed(text: String, builder: StringBuilder): String = builder.apply {
    append(text.trim { it <= ' ' })
}.toString()

fun setTextColorFromResource(context: Context, colorRes: Int, view: TextView) {
    /** 获取Resources对象 */
    val resources: Resources = context.resources
    // colorRes must be a color resource id. An id that can't be found makes getColor throw
    // Resources.NotFoundException.
    view.setTextColor(resources.getColor(colorRes))
}

/**
 * The identifier is appended in its dotted string form.
 */
fun concatIdentifier(text: String, identifier: ASN1ObjectIdentifier): String = text + identifier

fun concatIdentifierSuffix(text: String, identifier: ASN1ObjectIdentifier, suffix: String): String = text + identifier + suffix

fun readBinderWrapper(parcel: Parcel): IObjectWrapper {
    /** 从 Parcel 读取 binder 并转换为 IObjectWrapper，随后回收 Parcel */
    val asInterface: IObjectWrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder())
    // The binder must be read before this call, and the parcel must not be used after it.
    parcel.recycle()
    return asInterface
}

/**
 * sin takes radians: value π/2, scale 2 and offset 1 give 3.0.
 */
fun sinScaleAdd(value: Double, scale: Double, offset: Double): Double = sin(value) * scale + offset

/**
 * The caller's StringBuffer is changed, and the result includes its earlier contents.
 */
fun appendTwoToBuffer(buffer: StringBuffer, first: String, second: String): String = buffer.apply {
    append(first)
    append(second)
}.toString()

/**
 * The subtraction comes first: 5, 1, 0.5, 2 gives (5-1)*0.5+2 = 4.0.
 */
fun scaleOffsetFloat(first: Float, second: Float, third: Float, fourth: Float): Float = (first - second) * third + fourth

/**
 * The Char is appended as a character, not its code: 7 and '%' give "7%".
 */
fun appendIntAndChar(builder: StringBuilder, value: Int, c: Char): String = builder.apply {
    append(value)
    append(c)
}.toString()

fun appendIntAndString(builder: StringBuilder, value: Int, text: String): String = builder.apply {
    append(value)
    append(text)
}.toString()

/**
 * absolutePath resolves a relative file against the working directory before the text goes to
 * log_I.
 */
fun logFileAbsolutePath(file: File, builder: StringBuilder, tag: String) {
    builder.append(file.absolutePath)
    UIFileOP_GeneralMethod.log_I(tag, builder.toString())
}

/**
 * Nothing is returned, so the caller reads the finished text from builder.
 */
fun appendStringLongString(builder: StringBuilder, first: String, value: Long, second: String) {
    builder.append(first)
    builder.append(value)
    builder.append(second)
}

fun appendLongAndString(builder: StringBuilder, value: Long, text: String): String = builder.apply {
    append(value)
    append(text)
}.toString()

/**
 * Builds a new string, so no builder is changed. A value of 0 gives text + "0".
 */
fun logConcatInt(text: String, value: Int, tag: String) {
    val message: String = text + value
    UIFileOP_GeneralMethod.log_I(tag, message)
}

/**
 * A null text is appended as "null" before the whole builder goes to log_I.
 */
fun appendAndLog(builder: StringBuilder, text: String?, tag: String) {
    builder.append(text)
    UIFileOP_GeneralMethod.log_I(tag, builder.toString())
}

fun appendObjectAndString(builder: StringBuilder, obj: Any?, text: String): String = builder.apply {
    append(obj)
    append(text)
}.toString()

fun logConcatStrings(first: String?, second: String?, tag: String) {
    val message: String = first + second
    UIFileOP_GeneralMethod.log_I(tag, message)
}

fun appendThree(builder: StringBuilder, first: String, second: String, third: String) {
    builder.append(first)
    builder.append(second)
    builder.append(third)
}

fun appendTwoAndBuild(builder: StringBuilder, first: String, second: String): String = builder.apply {
    append(first)
    append(second)
}.toString()

/**
 * The two calls are independent. message goes under tag first, then second followed by value goes
 * under tag2.
 */
fun logTwoMessages(tag: String, message: String, second: String, value: Int, tag2: String) {
    UIFileOP_GeneralMethod.log_I(tag, message)
    UIFileOP_GeneralMethod.log_I(tag2, second + value)
}

fun appendFour(builder: StringBuilder, first: String, second: String, third: String, fourth: String) {
    builder.append(first)
    builder.append(second)
    builder.append(third)
    builder.append(fourth)
}

fun appendThreeAndBuild(builder: StringBuilder, first: String, second: String, third: String): String = builder.apply {
    append(first)
    append(second)
    append(third)
}.toString()

/**
 * Registers first + second as the value under name with identifier. Nothing is appended to any
 * builder.
 */
fun registerConcatWithIdentifier(first: String, second: String, provider: ConfigurableProvider, name: String, identifier: ASN1ObjectIdentifier) {
    provider.addAlgorithm(name, identifier, first + second)
}

/**
 * The registered value is the whole builder after both parts are added, so it includes any prefix
 * the caller put there.
 */
fun appendAndRegister(builder: StringBuilder, text: String, second: String, provider: ConfigurableProvider, name: String) {
    builder.append(text)
    builder.append(second)
    provider.addAlgorithm(name, builder.toString())
}

/**
 * toInt reinterprets the bits, so values above Int.MAX_VALUE turn negative: 4294967295u becomes
 * -1, and adding 1 gives 0.
 */
fun UInt.addUnsignedInt(value: Int): Int = toInt() + value

/**
 * tag is only part of the message. The call to log_I uses tag2, so "ok" and true give "oktrue"
 * under tag2.
 */
fun logConcatBool(tag: String, flag: Boolean, tag2: String) {
    val message: String = tag + flag
    UIFileOP_GeneralMethod.log_I(tag2, message)
}

fun appendAndRegisterSimple(builder: StringBuilder, text: String, provider: ConfigurableProvider, name: String) {
    builder.append(text)
    provider.addAlgorithm(name, builder.toString())
}

fun appendFourAndBuild(builder: StringBuilder, first: String, second: String, third: String, fourth: String): String = builder.apply {
    append(first)
    append(second)
    append(third)
    append(fourth)
}.toString()

fun appendIntAndLog(builder: StringBuilder, value: Int, tag: String) {
    builder.append(value)
    UIFileOP_GeneralMethod.log_I(tag, builder.toString())
}

/**
 * As in appendIdentifierAndRegister's sibling at the top, the builder text is the key and name is
 * the value.
 */
fun appendIdentifierAndRegister(builder: StringBuilder, identifier: ASN1ObjectIdentifier, provider: ConfigurableProvider, name: String) {
    builder.append(identifier)
    provider.addAlgorithm(builder.toString(), name)
}

/**
 * Appends the element count of the sequence, and returns the whole builder text.
 */
fun appendSequenceSize(sequence: ASN1Sequence, builder: StringBuilder): String {
    builder.append(sequence.size())
    return builder.toString()
}

fun appendLongAndLog(builder: StringBuilder, value: Long, tag: String) {
    builder.append(value)
    UIFileOP_GeneralMethod.log_I(tag, builder.toString())
}

fun appendBoolAndLog(builder: StringBuilder, flag: Boolean, tag: String) {
    builder.append(flag)
    UIFileOP_GeneralMethod.log_I(tag, builder.toString())
}

fun appendParameterClassName(parameters: CipherParameters, builder: StringBuilder): String = builder.apply {
    append(parameters.javaClass.name)
}.toString()

/**
 * An exact, case-sensitive comparison with the ROM name reported by RomUtils from utilcode.
 */
fun isRomNameMatch(name: String): Boolean = name == RomUtils.getRomInfo().name

fun registerAndConcat(provider: ConfigurableProvider, name: String, algorithm: String, first: String, second: String): String {
    provider.addAlgorithm(name, algorithm)
    return first + second
}

fun newStringBufferOf(text: String): StringBuffer = StringBuffer().apply {
    append(text)
}

/**
 * A bad index throws before function runs. Otherwise function gets the char at index.
 */
fun <T> CharSequence.invokeCharAt(index: Int, function: (Char) -> T): T = function.invoke(get(index))

fun newBuilderOfChar(c: Char): StringBuilder = StringBuilder().apply {
    append(c)
}

/**
 * Same check as isRomNameMatch, but against the RomUtils in the file-manager library's
 * notchadapted package.
 */
fun isFileOpRomMatch(name: String): Boolean = name == com.caltetra.uifilemanagerlibrary.ui.util.notchadapted.utils.RomUtils.getRomInfo().name

fun newBuilderWithCapacity(capacity: Int, text: String): StringBuilder = StringBuilder(capacity).apply {
    append(text)
}

/**
 * Same check again, against dev.utils ROMUtils. These three checks may not agree, since each asks
 * a different library.
 */
fun isDevUtilsRomMatch(name: String): Boolean = name == ROMUtils.getRomInfo().name

/**
 * The Ints are appended as decimal text: "w=", 10, " h=", 20 gives "w=10 h=20".
 */
fun newBuilderChainCapacity(capacity: Int, first: String, value: Int, second: String, value2: Int): StringBuilder = StringBuilder(capacity).apply {
    append(first)
    append(value)
    append(second)
    append(value2)
}

/**
 * Also true for an existing folder, unlike isFile at the end of the file.
 */
fun fileExists(path: String): Boolean = File(path).exists()

fun newBuilderOf(text: String?): StringBuilder = StringBuilder().apply {
    append(text)
}

/**
 * getInstance throws if the element at index is not an octet string. The clone lets the caller
 * change the bytes without touching the sequence.
 */
fun getOctetsCopy(sequence: ASN1Sequence, index: Int): ByteArray {
    val instance: ASN1OctetString = ASN1OctetString.getInstance(sequence.getObjectAt(index))
    return Arrays.clone(instance.getOctets())
}

fun newBuilderChainInt(first: String, value: Int, second: String): StringBuilder = StringBuilder().apply {
    append(first)
    append(value)
    append(second)
}

/**
 * index is checked by the array, so an out-of-range index throws before function runs.
 */
fun <T> UByteArray.invokeUByte(index: Int, function: (UByte) -> T): T = function.invoke(get(index))

fun <T> UIntArray.invokeUInt(index: Int, function: (UInt) -> T): T = function.invoke(get(index))

/**
 * For example, "(", 1, ",", 2, ")" gives "(1,2)".
 */
fun newBuilderChainMixed(first: String, value: Int, second: String, value2: Int, third: String): StringBuilder = StringBuilder().apply {
    append(first)
    append(value)
    append(second)
    append(value2)
    append(third)
}

fun <T> ULongArray.invokeULong(index: Int, function: (ULong) -> T): T = function.invoke(get(index))

/**
 * Logs text + value first. The returned builder holds only second.
 */
fun logAndNewBuilder(text: String, value: Int, tag: String, second: String): StringBuilder {
    val message: String = text + value
    UIFileOP_GeneralMethod.log_I(tag, message)
    return StringBuilder().apply {
        append(second)
    }
}

fun <T> UShortArray.invokeUShort(index: Int, function: (UShort) -> T): T = function.invoke(get(index))

fun newBuilderPair(first: String, second: String): StringBuilder = StringBuilder().apply {
    append(first)
    append(second)
}

/**
 * capacity only sizes the first buffer. The result is text followed by value.
 */
fun buildWithCapacity(capacity: Int, text: String, value: Int): String = StringBuilder(capacity).apply {
    append(text)
    append(value)
}.toString()

fun logAndNewBuilderPair(tag: String, message: String?, second: String?): StringBuilder {
    UIFileOP_GeneralMethod.log_I(tag, message)
    return StringBuilder().apply {
        append(second)
    }
}

/**
 * Four parts are appended: 16, "x", 1, "y", 2 gives "x1y2".
 */
fun buildFiveWithCapacity(capacity: Int, first: String, value: Int, second: String, value2: Int): String = StringBuilder(capacity).apply {
    append(first)
    append(value)
    append(second)
    append(value2)
}.toString()

fun newBuilderThree(first: String, second: String, third: String): StringBuilder = StringBuilder().apply {
    append(first)
    append(second)
    append(third)
}

/**
 * Both ids are looked up through UO_getString, and the results are appended in order, first then
 * second.
 */
fun appendResourceStrings(first: Int, builder: StringBuilder, second: Int): String = builder.apply {
    append(UIFileOP_GeneralMethod.UO_getString(first))
    append(UIFileOP_GeneralMethod.UO_getString(second))
}.toString()

fun newBuilderFive(first: String?, second: String?, third: String?, fourth: String?, fifth: String?): StringBuilder = StringBuilder().apply {
    append(first)
    append(second)
    append(third)
    append(fourth)
    append(fifth)
}

/**
 * The value registered under name is first + second. The builder returned afterward holds only
 * third.
 */
fun registerAndNewBuilder(first: String, second: String, provider: ConfigurableProvider, name: String, third: String): StringBuilder {
    provider.addAlgorithm(name, first + second)
    return StringBuilder().apply {
        append(third)
    }
}

/**
 * start, startMessage, builderOf and the one-argument newBuilder all do the same thing: they
 * return a new builder holding text, or "null" for a null text.
 */
fun start(text: String?): StringBuilder = StringBuilder().apply {
    append(text)
}

fun startMessage(text: String?): StringBuilder = StringBuilder().apply {
    append(text)
}

fun builderOf(text: String?): StringBuilder = StringBuilder().apply {
    append(text)
}

fun newBuilder(text: String?): StringBuilder = StringBuilder().apply {
    append(text)
}

/**
 * Logs message under tag first; the returned builder is new and starts with text.
 */
fun newBuilder(tag: String, message: String?, text: String?): StringBuilder {
    UIFileOP_GeneralMethod.log_I(tag, message)
    return StringBuilder().apply {
        append(text)
    }
}

fun newBuilderWithInt(text: String?, value: Int, suffix: String?): StringBuilder = StringBuilder().apply {
    append(text)
    append(value)
    append(suffix)
}

/**
 * Appends value to the caller's builder and logs all of it. The returned builder is new and
 * starts with message, ready for the next value.
 */
fun logAndContinue(builder: StringBuilder, value: Int, tag: String, message: String?): StringBuilder = StringBuilder().apply {
    builder.append(value)
    UIFileOP_GeneralMethod.log_I(tag, builder.toString())
    append(message)
}

/**
 * The end of a chain that logAndContinue starts: it appends the last value and passes the whole
 * text to log_I, returning nothing.
 */
fun logAndFinish(builder: StringBuilder, value: Int, tag: String) {
    builder.append(value)
    UIFileOP_GeneralMethod.log_I(tag, builder.toString())
}

fun logAndStartMessage(tag: String, message: String?, second: String?): StringBuilder {
    UIFileOP_GeneralMethod.log_I(tag, message)
    return StringBuilder().apply {
        append(second)
    }
}

fun appendLogAndStartMessage(builder: StringBuilder, text: String?, tag: String, message: String?): StringBuilder = StringBuilder().apply {
    builder.append(text)
    UIFileOP_GeneralMethod.log_I(tag, builder.toString())
    append(message)
}

/**
 * Despite the name, no builder is involved. The text is built fresh, and null text becomes "null".
 */
fun appendIntAndLog(text: String?, value: Int, tag: String) {
    val message: String = text + value
    UIFileOP_GeneralMethod.log_I(tag, message)
}

/**
 * Same as appendLongAndLog, under the name some callers use.
 */
fun appendAndLog(builder: StringBuilder, value: Long, tag: String) {
    builder.append(value)
    UIFileOP_GeneralMethod.log_I(tag, builder.toString())
}

fun logAppendInt(builder: StringBuilder, value: Int, tag: String) {
    builder.append(value)
    UIFileOP_GeneralMethod.log_I(tag, builder.toString())
}

fun logAppendString(builder: StringBuilder, text: String?, tag: String) {
    builder.append(text)
    UIFileOP_GeneralMethod.log_I(tag, builder.toString())
}

/**
 * The code is appended in decimal after whatever the builder already holds.
 */
fun logBuilderCode(builder: StringBuilder, code: Int, tag: String) {
    builder.append(code)
    UIFileOP_GeneralMethod.log_I(tag, builder.toString())
}

fun logMessageCode(message: String?, code: Int, tag: String) {
    val text: String = message + code
    UIFileOP_GeneralMethod.log_I(tag, text)
}

/**
 * The file is appended as its path, as File.toString gives it.
 */
fun logBuilderFile(file: File, builder: StringBuilder, tag: String) {
    builder.append(file)
    UIFileOP_GeneralMethod.log_I(tag, builder.toString())
}

/**
 * Two separate calls to log_I in order: message under tag, then second followed by callerType
 * under tag2.
 */
fun logWithCallerType(tag: String, message: String?, second: String?, callerType: Int, tag2: String) {
    UIFileOP_GeneralMethod.log_I(tag, message)
    UIFileOP_GeneralMethod.log_I(tag2, second + callerType)
}

fun logWithValue(tag: String, message: String?, second: String?, value: Int, tag2: String) {
    UIFileOP_GeneralMethod.log_I(tag, message)
    UIFileOP_GeneralMethod.log_I(tag2, second + value)
}

/**
 * Logs the joined text and also returns it.
 */
fun concatAndLog(text: String?, value: String?, tag: String): String {
    val message: String = text + value
    UIFileOP_GeneralMethod.log_I(tag, message)
    return message
}

/**
 * Works like concatAndLog with an Int. The returned string is exactly the text passed to log_I.
 */
fun concatIntAndLog(text: String?, value: Int, tag: String): String {
    val message: String = text + value
    UIFileOP_GeneralMethod.log_I(tag, message)
    return message
}

/**
 * A null part is joined as the text "null", as Java string concatenation does.
 */
fun concat(vararg parts: String?): String = StringBuilder().apply {
    // The parts are appended in order. With no parts the result is the empty string.
    parts.forEach { append(it) }
}.toString()

/**
 * Kotlin turns any null side into "null".
 */
fun joinStrings(first: String?, separator: String?, second: String?): String = first + separator + second

fun appendTwoToString(builder: StringBuilder, first: String?, second: String?): String = builder.apply {
    append(first)
    append(second)
}.toString()

/**
 * False for a null path, a folder, or a path that does not exist.
 */
fun isFile(path: String?): Boolean = path != null && File(path).isFile
