package app.model;

/**
 * One choice offered by an ItemPicker; ActionClickListener kind 1 hands the tapped one to the
 * picker.
 */
public class Item {
}
