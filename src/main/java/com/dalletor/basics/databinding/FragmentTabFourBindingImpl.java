/*
 * Adds no fields or logic; its constructor only hands the component and root view to
 * RootOnlyBindingImpl.
 */
package com.dalletor.basics.databinding;

import android.view.View;

public class FragmentTabFourBindingImpl extends RootOnlyBindingImpl {

    public FragmentTabFourBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
