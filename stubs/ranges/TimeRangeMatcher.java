// Stand-in for a "time ago" period rule: whether a count of minutes falls in the period.
package ranges;

public interface TimeRangeMatcher {
    boolean matches(long minutes);
}
