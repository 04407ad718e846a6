// Stand-in for kotlinx.coroutines Flow (obfuscated, nc.c_2): collect into a collector.
package nc

interface c_2<T> {
    suspend fun collect(collector: d_2<T>)
}
