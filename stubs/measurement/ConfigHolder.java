// Stand-in for Firebase Analytics (renamed measurement internals): holder of measurement's configuration (a type only here).
package measurement;

public class ConfigHolder {
}
