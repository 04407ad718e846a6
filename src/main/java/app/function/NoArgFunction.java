// Stand-in for the Kotlin stdlib function type () -> R.
package app.function;

public interface NoArgFunction {
    Object invoke();
}
