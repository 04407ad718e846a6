// Stand-in for the Kotlin stdlib base class that app.sequences.BaseSequence extends.
package app.base;

/**
 * Abstract and empty: it cannot be instantiated and adds no members.
 */
public abstract class BaseUtils {
}
