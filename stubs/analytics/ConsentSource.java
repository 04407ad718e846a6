// Stand-in for Firebase Analytics' consent sources under a renamed package: where a consent setting came from, each with the one-character code it is written as.
package analytics;

public enum ConsentSource {
    UNSET('0'),
    TCF('1'),
    API('2'),
    MANIFEST('3'),
    INITIALIZATION('4');

    public final char code;

    ConsentSource(char code) {
        this.code = code;
    }
}
