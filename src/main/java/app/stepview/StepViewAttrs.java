/*
 * Holds 25 consecutive attribute resource ids in ascending order for the step view's styleable
 * set; entries are looked up by position, so their order matters.
 */
package app.stepview;

public abstract class StepViewAttrs {
	// Styleable attribute resource ids
	public static final int attrIds[] = {
		2130969870,
		2130969871,
		2130969872,
		2130969873,
		2130969874,
		2130969875,
		2130969876,
		2130969877,
		2130969878,
		2130969879,
		2130969880,
		2130969881,
		2130969882,
		2130969883,
		2130969884,
		2130969885,
		2130969886,
		2130969887,
		2130969888,
		2130969889,
		2130969890,
		2130969891,
		2130969892,
		2130969893,
		2130969894
	};
}
