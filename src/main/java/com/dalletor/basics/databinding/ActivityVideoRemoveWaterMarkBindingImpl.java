/*
 * Declares no views or variables of its own and simply passes the component and root view to
 * RootOnlyBindingImpl.
 */
package com.dalletor.basics.databinding;

import android.view.View;

public class ActivityVideoRemoveWaterMarkBindingImpl extends RootOnlyBindingImpl {

    public ActivityVideoRemoveWaterMarkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
