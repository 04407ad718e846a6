// Stand-in for a listener interface of the StepView widget (no member is called through it).
package steps;

public interface StepViewListener {
}
