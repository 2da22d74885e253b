/*
 * Shows one SimpleRecycleItemModel passed in the intent through data binding, and saves its
 * background image to the album as PNG.
 */
package com.dalletor.basics.ui.main.image;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dalletor.basics.R;
import com.dalletor.basics.bean.SimpleRecycleItemModel;
import com.dalletor.basics.databinding.ActivityImageDetailBinding;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;

public class ImageDetailActivity extends BaseActivity<ActivityImageDetailBinding, BasePresenter> {

    /**
     * Key shared by goImageDetailActivity and initView.
     */
    private static final String INTENT_KEY = "INTENT_KEY";
    private SimpleRecycleItemModel simpleRecycleItemModel;

    @Override
    protected void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_image_detail);
    }

    @Override
    public void initView() {
        binding.setOnClickListener(this::onClickCallback);
        // The extra is read back with getSerializableExtra, so the launcher must store it as a
        // Serializable under the same key.
        simpleRecycleItemModel = (SimpleRecycleItemModel) getIntent().getSerializableExtra(INTENT_KEY);
        binding.setSimpleRecycleItemModel(simpleRecycleItemModel);
    }

    @Override
    public void bindEvent() {

    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.iv_left_back) {
            onBackPressed();
        }else if (view.getId() == R.id.tv_title_right){
            // A null return from save2Album counts as failure. The screen stays open after either
            // outcome, so the user can save again.
            boolean saved = ImageUtils.save2Album(ImageUtils.getBitmap(simpleRecycleItemModel.getImgBgRes()), Bitmap.CompressFormat.PNG) != null;
            ToastUtils.showShort(saved ? "图片已保存到相册" : "保存失败");
        }
    }

    /**
     * Callers should open this screen through this method so the model is stored under the
     * expected key.
     */
    public static void goImageDetailActivity(Context mContext, SimpleRecycleItemModel simpleRecycleItemModel){
        Intent intent = new Intent(mContext, ImageDetailActivity.class);
        intent.putExtra(INTENT_KEY, simpleRecycleItemModel);
        mContext.startActivity(intent);
    }
}
