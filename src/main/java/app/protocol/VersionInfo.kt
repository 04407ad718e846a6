/*
 * Holds a protocol kind, an optional version, key and name arrays and an integer isDeprecated;
 * toString shows only kind and version.
 */
package app.protocol

import app.version.ProtocolVersion

class VersionInfo(val kind: ProtocolKind, val version: ProtocolVersion?, val extraVersions: Array<String>?, val oldKeys: Array<String>?, val newKeys: Array<String>?, val name: String?, val isDeprecated: Int) {

    override fun toString(): String {
        return kind.toString() + " version=" + version
    }
}
