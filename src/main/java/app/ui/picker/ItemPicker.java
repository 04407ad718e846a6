/*
 * Holds one public, replaceable Kotlin callback, null until assigned.
 */
package app.ui.picker;

import app.model.Item;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Receives the item a tap picked (ActionClickListener kind 1 calls onPick with it).
 */
public final class ItemPicker {
    public Function1<Item, Unit> onPick;
}
