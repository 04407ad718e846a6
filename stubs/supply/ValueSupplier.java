// Stand-in for the Play services measurement flag supplier (obfuscated zza() is get()).
package supply;

public interface ValueSupplier {
    Object zza();
}
