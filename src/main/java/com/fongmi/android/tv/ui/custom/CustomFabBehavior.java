package com.fongmi.android.tv.ui.custom;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * The coordinator behaviour of the app's floating action button.
 */
public class CustomFabBehavior extends CoordinatorLayout.Behavior<FloatingActionButton> {
}
