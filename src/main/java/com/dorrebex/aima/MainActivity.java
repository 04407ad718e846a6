package com.dorrebex.aima;

import android.os.Bundle;

/**
 * The start screen: a fragment container above the bottom bar.
 */
public class MainActivity extends h.j {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }
}
