/*
 * Holds a fixed array of 26 attribute resource ids for a styleable attribute set; code reading
 * that set indexes into it by position, so the order must not change.
 */
package app.map;

public abstract class MapAttrs {
	// Styleable attribute resource ids
	public static final int attrIds[] = {
		2130968639,
		2130968674,
		2130968765,
		2130968766,
		2130968767,
		2130968768,
		2130968769,
		2130968770,
		2130968771,
		2130969320,
		2130969321,
		2130969322,
		2130969323,
		2130969422,
		2130969447,
		2130969448,
		2130970101,
		2130970102,
		2130970103,
		2130970104,
		2130970105,
		2130970106,
		2130970107,
		2130970108,
		2130970116,
		2130970152
	};
}
