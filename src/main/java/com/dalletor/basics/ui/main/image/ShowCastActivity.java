/*
 * Shows a title and two example images, chosen by a type passed in the intent: one set of examples
 * for removing a watermark and one for adding a watermark. goShowCastActivity puts the type into
 * the intent, initView reads it back, and the only click handled is back.
 */
package com.dalletor.basics.ui.main.image;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.dalletor.basics.R;
import com.dalletor.basics.databinding.ActivityShowCastBinding;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;

public class ShowCastActivity extends BaseActivity<ActivityShowCastBinding, BasePresenter> {

    public static final int INTENT_TYPE_REMOVE_WATER = 111;
    public static final int INTENT_TYPE_ADD_WATER = 222;
    /**
     * Extra key read by initView and written only by goShowCastActivity.
     */
    private static final String INTENT_KEY_TYPE = "INTENT_KEY_TYPE";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_show_cast);
    }

    @Override
    public void initView() {
        // A missing extra falls back to the remove-watermark examples. Any value other than 111,
        // not only 222, selects the add-watermark set.
        int type = getIntent().getIntExtra(INTENT_KEY_TYPE, INTENT_TYPE_REMOVE_WATER);
        binding.setOnClickListener(this::onClickCallback);
        if (type == INTENT_TYPE_REMOVE_WATER) {
            binding.setTitle("去水印案例");
            binding.ivAnliOne.setImageResource(R.mipmap.aa_alzs_1);
            binding.ivAnliTwo.setImageResource(R.mipmap.aa_alzs_3);
        } else {
            binding.setTitle("加水印案例");
            binding.ivAnliOne.setImageResource(R.mipmap.aa_alzs_4);
            binding.ivAnliTwo.setImageResource(R.mipmap.aa_alzs_2);
        }
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.iv_left_back) {
            onBackPressed();
        }
    }

    /**
     * 启动当前页面
     */
    public static void goShowCastActivity(Context context, int type) {
        Intent intent = new Intent(context, ShowCastActivity.class);
        intent.putExtra(INTENT_KEY_TYPE, type);
        context.startActivity(intent);
    }

    @Override
    public void bindEvent() {

    }
}
