// Stand-in for Yoga's YogaNodeJNIBase: a layout node (only passed to measure functions here).
package com.facebook.yoga;

public abstract class YogaNodeJNIBase {
}
