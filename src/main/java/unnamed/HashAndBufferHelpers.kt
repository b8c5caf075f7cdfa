/*
 * Helpers for hash mixing, building a BillingResult, reading a binder wrapper from a Parcel,
 * passing one element of a string or unsigned array to a function, and adding extra amounts to
 * sizes computed by Play library code. The functions are independent; only readObjectWrapper
 * changes its argument.
 */
package unnamed

import android.os.Parcel

import androidx.recyclerview.widget.RecyclerView

import com.android.billingclient.api.BillingResult
import com.google.android.gms.dynamic.IObjectWrapper
import com.google.android.gms.internal.ads.zzhaj
import com.google.android.gms.internal.play_billing.zzgr

fun doubleHashStep(seed: Int, multiplier: Int, value: Double): Int {
    // Adds the seed to the value's hash, then multiplies; Int overflow wraps silently.
    return (value.hashCode() + seed) * multiplier
}

fun intHashStep(value: Int, seed: Int, multiplier: Int): Int {
    // An Int's hash is the value itself, so 3, seed 1, multiplier 31 gives 124.
    return (value.hashCode() + seed) * multiplier
}

fun checkedLength(sequence: CharSequence, sequenceName: String, function: (Any?) -> Any?, functionName: String): Int {
    return sequence.length
}

fun billingResult(responseCode: Int, debugMessage: String): BillingResult {
    // Sets both the response code and the debug message before building the result.
    val builder = BillingResult.newBuilder()
    builder.setResponseCode(responseCode)
    builder.setDebugMessage(debugMessage)
    return builder.build()
}

fun readObjectWrapper(parcel: Parcel): IObjectWrapper? {
    val wrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder())
    // The parcel is recycled before returning, so the caller must not touch it afterwards.
    parcel.recycle()
    return wrapper
}

fun invokeOnElement(sequence: CharSequence, index: Int, function: (Any?) -> Any?): Any? {
    // An index outside the sequence throws IndexOutOfBoundsException.
    return function.invoke(sequence[index])
}

fun invokeOnElement(array: UByteArray, index: Int, function: (Any?) -> Any?): Any? {
    // The unsigned element is boxed to UByte before the function receives it as Any?.
    return function.invoke(array[index])
}

fun invokeOnElement(array: UIntArray, index: Int, function: (Any?) -> Any?): Any? {
    return function.invoke(array[index])
}

fun invokeOnElement(array: ULongArray, index: Int, function: (Any?) -> Any?): Any? {
    return function.invoke(array[index])
}

fun invokeOnElement(array: UShortArray, index: Int, function: (Any?) -> Any?): Any? {
    return function.invoke(array[index])
}

fun concatIntWithCapacity(
    capacity: Int,
    value: Int,
    text: String?
): String {
    // The text goes before the number: "n" with 5 gives "n5".
    return StringBuilder(capacity).append(text).append(value).toString()
}

fun appendRecyclerViewDescription(view: RecyclerView, builder: StringBuilder): String {
    builder.append(view.u())
    return builder.toString()
}

fun checkedIterator(sequence: Sequence<*>, sequenceName: String, function: (Any?) -> Any?, functionName: String): Iterator<*> {
    return sequence.iterator()
}

fun adsSizePlus(value: Int, first: Int, second: Int): Int {
    // Adds first and second to whatever zzD returns for value.
    return zzhaj.zzD(value) + first + second
}

fun billingSizePlus(value: Int, first: Int, second: Int): Int {
    return zzgr.zzz(value) + first + second
}
