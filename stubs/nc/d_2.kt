// Stand-in for kotlinx.coroutines FlowCollector (obfuscated, nc.d_2): type only.
package nc

interface d_2<T>
