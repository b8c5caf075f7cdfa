/*
 * Small helpers for logging, drawing a single line path, colouring a window background, simple
 * arithmetic, protobuf varint sizing and assembling strings. The MiscHelpers object exposes three
 * of these functions under other names. Every function is stateless; the ones that mutate
 * something change only the Path, Window or StringBuilder passed to them.
 */
package unnamed

import android.graphics.Path
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.Window

import androidx.datastore.preferences.protobuf.CodedOutputStream
import androidx.fragment.app.Fragment


/** The helpers above and below under the names the app calls them by. */
object MiscHelpers {
    fun setWindowColor(window: Window, color: Int) = setWindowBackgroundColor(window, color)
    fun getListFromEnd(offset: Int, list: List<*>) = elementFromEndOf(offset, list)
    /**
     * The non-null tag is passed on to the nullable parameter of logWithInt.
     */
    fun logDebugWithInt(value: Int, prefix: String, tag: String) = logWithInt(value, prefix, tag)
}

fun invokeWithSum(first: Int, second: Int, function: (Int) -> Unit) {
    // 2 and 3 make the function receive 5; the sum wraps on Int overflow.
    function.invoke(first + second)
}

fun logWithInt(value: Int, prefix: String, tag: String?) {
    // "count=" with 4 logs "count=4" at debug level.
    Log.d(tag, StringBuilder(prefix).append(value).toString())
}

fun resetToLine(path: Path, startX: Float, startY: Float, endX: Float, endY: Float) {
    // Clearing first drops any earlier contours, so the path holds only the single segment.
    path.reset()
    path.moveTo(startX, startY)
    path.lineTo(endX, endY)
}

fun setWindowBackgroundColor(window: Window, color: Int) {
    // The colour is a packed ARGB int, so its alpha byte controls transparency.
    window.setBackgroundDrawable(ColorDrawable(color))
}

fun scaleAndOffset(value: Float, origin: Float, scale: Float, offset: Float): Float {
    // Float version: 5, 2, 0.5, 1 gives (5 - 2) * 0.5 + 1 = 2.5.
    return (value - origin) * scale + offset
}

fun uInt32SizePlus(
    value: Int,
    first: Int,
    second: Int,
    third: Int
): Int {
    // The varint size of 300 is 2 bytes, so 300 with 1, 1, 1 gives 5. A negative value always
    // counts as 5 bytes.
    return CodedOutputStream.computeUInt32SizeNoTag(value) + first + second + third
}

fun hashCodeStep(
    seed: Int,
    multiplier: Int,
    text: String
): Int {
    // "a" hashes to 97, so seed 0 and multiplier 31 give 3007.
    return (seed + text.hashCode()) * multiplier
}

fun multiplyULong(value: ULong, factor: ULong): ULong {
    // The product wraps modulo 2^64.
    return (value * factor)
}

fun elementFromEndOf(offset: Int, list: List<*>): Any? {
    // Same rule as elementFromEnd, but for any List and with the offset first; offset 1 is the
    // last element.
    return list[list.size - offset]
}

fun bundleValue(bundle: Bundle, bundleName: String, value: String, valueName: String, key: String?): Any? {
    // Gives null when the key is absent.
    return bundle.get(key)
}

fun substringTrimmed(endTrim: Int, start: Int, text: String): String {
    // "abcdef" with start 1 and endTrim 2 gives substring(1, 4) = "bcd". If start exceeds the
    // length minus endTrim, it throws StringIndexOutOfBoundsException.
    return text.substring(start, text.length - endTrim)
}

fun textWithInt(value: Int, prefix: String): String {
    return StringBuilder(prefix).append(value).toString()
}

fun textWithInt(value: Int, prefix: String, suffix: String?): String {
    return StringBuilder(prefix).append(value).append(suffix).toString()
}

fun textWithLong(prefix: String, value: Long): String {
    return StringBuilder(prefix).append(value).toString()
}

fun textWithFragment(
    prefix: String,
    fragment: Fragment?,
    suffix: String?
): String {
    // The fragment goes in via its toString; a null fragment adds "null".
    return StringBuilder(prefix).append(fragment).append(suffix).toString()
}

fun joinText(first: String, second: String?): String {
    return StringBuilder(first).append(second).toString()
}

fun joinText(
    first: String,
    second: String?,
    third: String?
): String {
    return StringBuilder(first).append(second).append(third).toString()
}

fun joinText(first: String, second: String?, third: String?, fourth: String?): String {
    return StringBuilder(first).append(second).append(third).append(fourth).toString()
}

fun joinText(first: String, second: String?, third: String?, fourth: String?, fifth: String?): String {
    return StringBuilder(first).append(second).append(third).append(fourth).append(fifth).toString()
}

fun appendLongAndText(builder: StringBuilder, value: Long, text: String?): String {
    builder.append(value).append(text)
    return builder.toString()
}

fun appendIntAndText(builder: StringBuilder, text: String?, value: Int): String {
    // The number goes in before the text despite the parameter order: "ms" with 7 gives "7ms".
    builder.append(value).append(text)
    return builder.toString()
}

fun appendTexts(builder: StringBuilder, first: String?, second: String?): String {
    builder.append(first).append(second)
    return builder.toString()
}

fun textWithPath(path: okio.Path?, prefix: String): String {
    return StringBuilder(prefix).append(path).toString()
}

fun builderWithInts(first: Int, second: Int, prefix: String, separator: String?, suffix: String?): StringBuilder {
    // "(", 1, ",", 2, ")" gives "(1,2)".
    return StringBuilder(prefix).append(first).append(separator).append(second).append(suffix)
}

fun builderWithInt(
    value: Int,
    prefix: String,
    suffix: String?
): StringBuilder {
    return StringBuilder(prefix).append(value).append(suffix)
}

fun checkedBuilderOf(
    sequence: CharSequence,
    sequenceName: String,
    other: CharSequence,
    otherName: String,
    content: CharSequence?
): StringBuilder {
    // Returns a new builder holding only content, or "null" when content is null.
    return StringBuilder().append(content)
}

fun checkedBuilderOf(
    sequence: CharSequence,
    sequenceName: String,
    function: (Any?) -> Any?,
    functionName: String,
    content: CharSequence?
): StringBuilder {
    return StringBuilder().append(content)
}

fun checkedBuilderOf(
    sequence: CharSequence,
    sequenceName: String,
    function: (Any?, Any?) -> Any?,
    functionName: String,
    content: CharSequence?
): StringBuilder {
    return StringBuilder().append(content)
}

fun appendToNewBuilder(
    first: String?,
    second: String?
): StringBuilder {
    return StringBuilder().append(first).append(second)
}

fun flowNoImpl(): Nothing {
    // Throws on every call; the Nothing return type lets it stand in any expression.
    throw UnsupportedOperationException("Not implemented, should not be called")
}
