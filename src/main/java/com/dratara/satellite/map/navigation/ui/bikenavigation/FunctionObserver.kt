package com.dratara.satellite.map.navigation.ui.bikenavigation

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

// Observer that forwards each value to the wrapped function; equal to any adapter around the same function.
internal class FunctionObserver<T>(private val function: Function1< T?,  Unit>) : Observer<T?>,
    FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Null values are forwarded as they are.
     */
    override fun onChanged(value: T?) {
        function.invoke(value)
    }

    override fun equals(other: Any?): Boolean {
        // Equality and hash follow only the wrapped function, so two adapters around one function
        // compare equal and hash alike.
        return other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
