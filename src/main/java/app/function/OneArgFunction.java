// Stand-in for the Kotlin stdlib function type (T) -> R.
package app.function;

public interface OneArgFunction {
    Object invoke(Object p1);
}
