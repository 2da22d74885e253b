/*
 * Declares no views or variables of its own and passes the component and root view to
 * RootOnlyBindingImpl.
 */
package com.dalletor.basics.databinding;

import android.view.View;

public class ActivityVideoCompressBindingImpl extends RootOnlyBindingImpl {

    public ActivityVideoCompressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
