/*
 * Abstract class adding nothing to BaseUtils.
 */
package app.sequences;

import app.base.BaseUtils;

public abstract class BaseSequence extends BaseUtils {}
