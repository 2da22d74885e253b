/*
 * Binding that passes its component and root to RootOnlyBindingImpl and adds nothing else.
 */
package com.dalletor.basics.databinding;

import android.view.View;

public class ActivityExtractBindingImpl extends RootOnlyBindingImpl {

    public ActivityExtractBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
