// Stand-in for kotlinx.coroutines SafeCollector (obfuscated, oc.j): wraps a collector with the collecting coroutine's context.
package oc

import kotlin.coroutines.CoroutineContext

class j<T>(@JvmField val collector: nc.d_2<T>, @JvmField val collectContext: CoroutineContext) : nc.d_2<T> {
    fun releaseIntercepted() {
    }
}
