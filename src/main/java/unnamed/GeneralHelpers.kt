/*
 * Small top-level helpers for building strings, seeding maps with fresh lists, simple integer and
 * floating arithmetic, and reading single values from JSON, GeoJSON features and resources. Each
 * function stands alone and shares no state. The only ones with side effects are those that store
 * into a map, restore a canvas or append to a caller's StringBuilder.
 */
package unnamed

import android.content.Context
import android.graphics.Canvas
import com.google.firebase.encoders.FieldDescriptor
import com.google.firebase.encoders.proto.AtProtobuf
import com.google.gson.JsonObject
import com.mapbox.geojson.Feature

/**
 * Exposes elementFromEnd under the name getFromEnd.
 */
object GeneralHelpers {
    fun getFromEnd(list: ArrayList<*>, offset: Int) = elementFromEnd(list, offset)
}

/**
 * Any value already stored under key is replaced. In a LinkedHashMap a replaced key keeps its
 * original insertion position. The empty list is returned so the caller can fill it in place.
 */
fun putNewListInLinkedMap(map: LinkedHashMap<Any?, Any?>, key: Any?): ArrayList<Any?> {
    val arrayList: ArrayList<Any?> = ArrayList()
    map.put(key, arrayList)
    return arrayList
}

/**
 * Same as the linked version for any MutableMap; an earlier list under key is dropped from the
 * map.
 */
fun putNewListInMap(
    map: MutableMap<Any?, Any?>,
    key: Any?
): ArrayList<Any?> {
    val arrayList: ArrayList<Any?> = ArrayList()
    map[key] = arrayList
    return arrayList
}

fun checkedIterator(
    iterable: Iterable<*>,
    iterableName: String,
    function: (Any?) -> Any?,
    functionName: String
): Iterator<*> {
    return iterable.iterator()
}

fun restoreCanvasToCount(finallyStartMarker: Int, canvas: Canvas, saveCount: Int, finallyEndMarker: Int) {
    // Pops every save made after saveCount was obtained.
    canvas.restoreToCount(saveCount)
}

fun scaleAndOffset(value: Double, origin: Double, scale: Double, offset: Double): Double {
    // Example: value 5, origin 2, scale 3, offset 1 gives (5 - 2) * 3 + 1 = 10.
    return (value - origin) * scale + offset
}

fun scaleDivideAndOffset(
    value: Int,
    multiplier: Int,
    divisor: Int,
    offset: Int
): Int {
    // Multiplies before dividing, and the division truncates toward zero. For example, 7, 3, 2, 1
    // gives 21 / 2 = 10, then 10 + 1 = 11. A divisor of 0 throws ArithmeticException, and the
    // product can overflow Int.
    return (value * multiplier) / divisor + offset
}

// A null text counts as "null", as String.valueOf does.
fun stringLengthPlus(base: Int, text: String?): Int {
    // Example: base 2 with "abc" gives 5.
    return text.toString().length + base
}

fun sizeTimesPlus(list: List<*>, factor: Int, offset: Int): Int {
    // A list of 3 with factor 2 and offset 1 gives 7.
    return list.size * factor + offset
}

fun addToUInt(value: UInt, addend: Int): UInt {
    // A negative addend becomes a large UInt, and the sum wraps modulo 2^32, so 5u with -1 gives
    // 4u.
    return (value + addend.toUInt())
}

fun rangeEndPlus(
    range: IntRange,
    addend: Int
): Int {
    // Uses the inclusive end, so 1..5 with addend 2 gives 7.
    return range.endInclusive + addend
}

/**
 * Attaches the tag as an AtProtobuf property before building the descriptor.
 */
fun protobufFieldDescriptor(tag: Int, builder: FieldDescriptor.Builder): FieldDescriptor {
    return builder.withProperty(
        AtProtobuf.builder().tag(tag).build()
    ).build()
}

fun jsonFloat(jsonObject: JsonObject, key: String?): Float {
    // Gson returns null for a missing key, so the asFloat call then throws.
    return jsonObject.get(key).asFloat
}

fun featureFloat(key: String?, feature: Feature): Float {
    return feature.getProperty(key).asFloat
}

fun elementFromEnd(
    list: ArrayList<*>,
    offset: Int
): Any? {
    // Offset counts from the end starting at 1: a list of 4 with offset 1 reads index 3. An offset
    // of 0, or one above the size, throws IndexOutOfBoundsException.
    return list[list.size - offset]
}

fun textWithInts(first: Int, second: Int, prefix: String, separator: String?): String {
    // "W", 3, "x", 4 gives "W3x4"; a null separator is written as "null".
    return StringBuilder(prefix).append(first).append(separator).append(second).toString()
}

fun concatWithCapacity(capacity: Int, first: String?, second: String?): String {
    // Capacity only presizes the buffer; longer results still grow it.
    return StringBuilder(capacity).append(first).append(second).toString()
}

fun concatWithCapacity(capacity: Int, first: String?, second: String?, third: String?): String {
    return StringBuilder(capacity).append(first).append(second).append(third).toString()
}

fun concatWithCapacity(capacity: Int, first: String?, second: String?, third: String?, fourth: String?): String {
    return StringBuilder(capacity).append(first).append(second).append(third).append(fourth).toString()
}

fun concat(first: String?, second: String?): String {
    // A null on either side is written as "null" by String?.plus.
    return first + second
}

fun contextString(value: String, valueName: String, context: Context, resId: Int, resultName: String): String {
    return context.getString(resId)
}

fun concat(first: String?, second: String?, third: String?): String {
    return first + second + third
}

fun appendListAndText(text: String?, list: List<*>?, builder: StringBuilder): String {
    // The list goes in via its toString, e.g. "[1, 2]", before the text. The caller's builder
    // keeps the appended content.
    builder.append(list).append(text)
    return builder.toString()
}

fun appendCharAndBuild(builder: StringBuilder, character: Char, resultName: String): String {
    // Mutates the caller's builder, so repeated calls accumulate.
    builder.append(character)
    return builder.toString()
}

fun appendIntAndChar(
    builder: StringBuilder,
    value: Int,
    character: Char
): String {
    builder.append(value).append(character)
    return builder.toString()
}

fun prependText(builder: StringBuilder?, prefix: String): String {
    // The prefix comes first, then the builder's content; a null builder adds "null".
    return StringBuilder(prefix).append(builder as Any?).toString()
}

fun appendTextAndChar(builder: StringBuilder, text: String?, character: Char): String {
    builder.append(text).append(character)
    return builder.toString()
}

fun builderWithCapacity(
    capacity: Int,
    first: String?,
    second: String?,
    third: String?,
    fourth: String?
): StringBuilder {
    // Returns the builder rather than a String, so callers can keep appending.
    return StringBuilder(capacity).append(first).append(second).append(third).append(fourth)
}

fun appendToNewBuilder(text: String?): StringBuilder {
    return StringBuilder().append(text)
}

fun builderOf(first: String, second: String?, third: String?): StringBuilder {
    return StringBuilder(first).append(second).append(third)
}

fun builderOf(first: String, second: String?, third: String?, fourth: String?, fifth: String?): StringBuilder {
    return StringBuilder(first).append(second).append(third).append(fourth).append(fifth)
}
