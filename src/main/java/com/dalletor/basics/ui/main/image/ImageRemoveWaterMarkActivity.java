/*
 * Shows the activity_image_remove_water_mark layout and nothing more: initView, bindEvent and
 * onClickCallback are empty, so the activity wires no listeners and loads no data.
 */
package com.dalletor.basics.ui.main.image;

import android.os.Bundle;
import android.view.View;

import com.dalletor.basics.R;
import com.dalletor.basics.databinding.ActivityImageRemoveWaterMarkBinding;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;

public class ImageRemoveWaterMarkActivity extends BaseActivity<ActivityImageRemoveWaterMarkBinding, BasePresenter> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_image_remove_water_mark);
    }

    @Override
    public void initView() {

    }

    @Override
    public void bindEvent() {

    }

    @Override
    public void onClickCallback(View view) {

    }
}
