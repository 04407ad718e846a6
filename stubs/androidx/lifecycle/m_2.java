// Stand-in for androidx.lifecycle.Lifecycle.Event (obfuscated m_2).
package androidx.lifecycle;

public enum m_2 {
    ON_PAUSE,
    ON_STOP
}
