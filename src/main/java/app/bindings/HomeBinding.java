/*
 * Every field is public, starts null and is assigned from outside, since nothing here looks up
 * views; the constructor ignores its int and sets nothing.
 */
package app.bindings;

import android.view.View;

/**
 * Views of the home fragment (layout fragment_home), filled in one by one by HomeFragment.
 */
public final class HomeBinding {
    public View root;
    public View layoutOne;
    public View layoutTwo;
    public View layoutThree;
    public View layoutFour;
    public View layoutFive;
    public View textOne;
    public View textTwo;
    public View textThree;
    public View textFour;
    public View textFive;
    public View imageSlider;

    // The int is the binding kind HomeFragment passes (0); there is only the one kind.
    public HomeBinding(int kind) {
    }
}
