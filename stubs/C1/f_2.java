// Stand-in for Firebase Analytics (obfuscated, C1.f_2): a source handed to the upload-manager start task (a type only here).
package C1;

public class f_2 {
}
