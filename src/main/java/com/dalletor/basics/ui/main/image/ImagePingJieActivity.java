/*
 * Runs an image collage screen with three modes: template layouts, poster layouts and a free
 * sticker editor. initView starts in mode 0 with the first template. The tabs change the mode and
 * the row of thumbnails, and a thumbnail click either inflates the chosen layout into layoutImg
 * or, in mode 2, shows imageEditor and opens a picker for up to four images. addImageToIndex
 * records who asked for a pick, a slot or the editor, and onActivityResult reads it to route the
 * result. Saving renders whichever container is visible to a bitmap, writes it to the album and
 * closes the screen.
 */
package com.dalletor.basics.ui.main.image;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dalletor.basics.R;
import com.dalletor.basics.databinding.ActivityImagePingJieBinding;
import com.dalletor.basics.utils.BitmapUtil;
import com.dalletor.basics.utils.ImagePicker;
import com.dalletor.basics.widget.view.ImgPingJieItemView;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.zhihu.matisse.Matisse;

import java.util.List;

public class ImagePingJieActivity extends BaseActivity<ActivityImagePingJieBinding, BasePresenter> {

    private int[] mobanRes = new int[]{R.mipmap.aa_pingjie_model_one, R.mipmap.aa_pingjie_model_two, R.mipmap.aa_pingjie_model_three, R.mipmap.aa_pingjie_model_four};
    private int[] haibaoRes = new int[]{R.mipmap.aa_haibao_one, R.mipmap.aa_haibao_two, R.mipmap.aa_haibao_three, R.mipmap.aa_haibao_four};
    private int[] freeRes = new int[]{R.mipmap.aa_free_one, R.mipmap.aa_free_two, R.mipmap.aa_free_three, R.mipmap.aa_free_four};
    /**
     * Indexed by funcationIndex: row 0 holds the template thumbnails, row 1 the poster thumbnails
     * and row 2 the free-mode thumbnails. Each row has four entries, one for each of the four
     * v_model views.
     */
    private int[][] modelRes = new int[][]{mobanRes, haibaoRes, freeRes};

    private int[] mobanLayoutRes = new int[]{R.layout.layout_img_pingjie_moban_1, R.layout.layout_img_pingjie_moban_2, R.layout.layout_img_pingjie_moban_3, R.layout.layout_img_pingjie_moban_4};
    private int[] haibaoLayoutRes = new int[]{R.layout.layout_img_pingjie_haibao_1, R.layout.layout_img_pingjie_haibao_2, R.layout.layout_img_pingjie_haibao_3, R.layout.layout_img_pingjie_haibao_4};
    /**
     * Backgrounds for the free editor, indexed by the model index 0..3; they hold the same
     * resources as freeRes.
     */
    private int[] ziyouImgRes = new int[]{R.mipmap.aa_free_one, R.mipmap.aa_free_two, R.mipmap.aa_free_three, R.mipmap.aa_free_four};


    /**
     * Both picker calls use this one request code, so onActivityResult tells a slot pick from an
     * editor pick only by addImageToIndex.
     */
    public static final int REQUEST_CODE_CHOOSE = 23;

    /**
     * These slot views belong to the layout currently in layoutImg, and they are replaced each
     * time addImagePingJieView inflates a new layout.
     */
    private ImgPingJieItemView imgPingJieItemView_one;
    private ImgPingJieItemView imgPingJieItemView_two;
    private ImgPingJieItemView imgPingJieItemView_three;
    /**
     * -1 means no pending pick, 0..2 means a slot and Integer.MAX_VALUE means the free editor.
     * onActivityResult resets it to -1 only after it handles a non-empty result.
     */
    private int addImageToIndex = -1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_image_ping_jie);
    }

    @Override
    public void initView() {
        // Starts in template mode with its first layout, so the layout matches modelIndex 0.
        binding.setFuncationIndex(0);
        binding.setModelRes(modelRes[0]);
        binding.setModelIndex(0);
        addImagePingJieView(mobanLayoutRes[0]);
        binding.setOnClickListener(this::onClickCallback);
        binding.setOnClickModel(this::onClickModel);
        //统计事件行为
        VTBEventMgr.getInstance().statEventActivity(this);
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.iv_left_back) {
            onBackPressed();
        } else if (view.getId() == R.id.tv_one) {
            // Switching tabs only swaps the thumbnail row. The layout or editor on screen stays
            // until a thumbnail is clicked.
            binding.setFuncationIndex(0);
            binding.setModelRes(modelRes[0]);
        } else if (view.getId() == R.id.tv_two) {
            binding.setFuncationIndex(1);
            binding.setModelRes(modelRes[1]);
        } else if (view.getId() == R.id.tv_three) {
            binding.setFuncationIndex(2);
            binding.setModelRes(modelRes[2]);
        } else if (view.getId() == R.id.tv_title_right) {
            // The save starts only after the event manager calls eventFinish.
            VTBEventMgr.getInstance().statEventCommon(this, new VTBEventMgr.EventCallback() {
                @Override
                public void eventFinish() {
                    saveImg();
                }
            });

        }
    }

    /**
     * 保存拼图
     */
    private void saveImg() {
        Bitmap bitmap;

        // Free mode shows imageEditor and hides layoutImg, and the capture takes whichever one is
        // visible. The editor's selection state is cleared before the capture.
        if (binding.imageEditor.getVisibility() == View.VISIBLE) {
            binding.imageEditor.clearSelectState();
            bitmap = BitmapUtil.loadBitmapFromView(binding.imageEditor);
        } else {
            bitmap = BitmapUtil.loadBitmapFromView(binding.layoutImg);
        }

        // save2Album returns null on failure, and in that case the activity stays open.
        if (ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.JPEG) == null) {
            ToastUtils.showShort("保存失败");
            return;
        }
        ToastUtils.showShort("作品已保存到相册");
        // The activity closes once the collage is saved, so it cannot be edited further.
        finish();
    }

    public void onClickModel(View view) {
        // Maps the four thumbnail views to 0..3. Any other view leaves -1, and nothing changes.
        int index = -1;
        if (view.getId() == R.id.v_model_one) {
            index = 0;
        } else if (view.getId() == R.id.v_model_two) {
            index = 1;
        } else if (view.getId() == R.id.v_model_three) {
            index = 2;
        } else if (view.getId() == R.id.v_model_four) {
            index = 3;
        }

        if (index != -1) {
            binding.setModelIndex(index);

            // Modes 0 and 1 inflate a fixed layout into layoutImg. For example, in poster mode the
            // third thumbnail gives index 2 and haibaoLayoutRes[2].
            if (binding.getFuncationIndex() == 0) {
                binding.imageEditor.setVisibility(View.GONE);
                binding.layoutImg.setVisibility(View.VISIBLE);
                this.addImagePingJieView(mobanLayoutRes[index]);
            } else if (binding.getFuncationIndex() == 1) {
                binding.imageEditor.setVisibility(View.GONE);
                binding.layoutImg.setVisibility(View.VISIBLE);
                this.addImagePingJieView(haibaoLayoutRes[index]);
            } else if (binding.getFuncationIndex() == 2) {
                binding.imageEditor.setVisibility(View.VISIBLE);
                binding.layoutImg.setVisibility(View.INVISIBLE);
                binding.imageEditor.setBackgroundResource(ziyouImgRes[index]);
                // Marks the next picker result as belonging to the editor. The sticker list is
                // cleared before up to four new images are picked.
                addImageToIndex = Integer.MAX_VALUE;
                binding.imageEditor.clearStickerList();
                ImagePicker.getImagesPath(mContext, 4, true, REQUEST_CODE_CHOOSE);
            }
        }
    }

    /**
     * Records which of the three slots was tapped and opens the picker for a single image. A view
     * with another id keeps the previous addImageToIndex.
     */
    public void onClickMoBanView(View view) {

        switch (view.getId()) {
            case R.id.item_pingjie_one:
                addImageToIndex = 0;
                break;
            case R.id.item_pingjie_two:
                addImageToIndex = 1;
                break;
            case R.id.item_pingjie_three:
                addImageToIndex = 2;
                break;

        }

        ImagePicker.getImagesPath(mContext, 1, true, REQUEST_CODE_CHOOSE);
    }

    /**
     * 添加拼图view
     */
    private void addImagePingJieView(int layoutRes) {
        // The layout is inflated without attaching and added only after removeAllViews, so
        // layoutImg holds one layout at a time. Every layout must contain all three item ids,
        // because the findViewById results are used at once.
        View view = getLayoutInflater().inflate(layoutRes, binding.layoutImg, false);
        imgPingJieItemView_one = view.findViewById(R.id.item_pingjie_one);
        imgPingJieItemView_two = view.findViewById(R.id.item_pingjie_two);
        imgPingJieItemView_three = view.findViewById(R.id.item_pingjie_three);

        imgPingJieItemView_one.setOnClickListener(this::onClickMoBanView);
        imgPingJieItemView_two.setOnClickListener(this::onClickMoBanView);
        imgPingJieItemView_three.setOnClickListener(this::onClickMoBanView);

        binding.layoutImg.removeAllViews();
        binding.layoutImg.addView(view);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful picks made with this request code are handled.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_CHOOSE) {
            List<String> stringList = Matisse.obtainPathResult(data);

            // Needs at least one path, and the first path must be non-empty.
            if (stringList != null && stringList.size() > 0 && ObjectUtils.isNotEmpty(stringList.get(0))) {
                try {
                    // In editor mode every returned image becomes its own sticker. In slot mode
                    // only the first path is used.
                    if (addImageToIndex == Integer.MAX_VALUE) {
                        for (int i = 0; i < stringList.size(); i++) {
                            Bitmap bitmap = ImageUtils.getBitmap(stringList.get(i));
                            binding.imageEditor.addImage(bitmap);
                        }
                    } else {
                        Bitmap bitmap = ImageUtils.getBitmap(stringList.get(0));
                        if (addImageToIndex == 0) {
                            imgPingJieItemView_one.setBitmap(bitmap);
                        } else if (addImageToIndex == 1) {
                            imgPingJieItemView_two.setBitmap(bitmap);
                        } else if (addImageToIndex == 2) {
                            imgPingJieItemView_three.setBitmap(bitmap);
                        }
                    }
                } catch (NullPointerException e) {
                    e.printStackTrace();
                } finally {
                    addImageToIndex = -1;
                }
            }
        }
    }

    @Override
    public void bindEvent() {

    }
}
