// Stand-in for kotlin-reflect's ConstantValue: the base of annotation argument values.
package constants;

public abstract class ConstantValue {
}
