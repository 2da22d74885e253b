/*
 * Adjusts brightness, saturation or contrast of one image file and saves the result to the album.
 * The image path comes through the intent set by goImageBeautyActivity. The radio buttons record
 * which adjustment is active in the binding's checkedIndex, and releasing the seek bar applies its
 * value to that adjustment and reprocesses. The bitmap field is shared between the background
 * processing and the save click, which writes whatever it last holds as JPEG.
 */
package com.dalletor.basics.ui.main.image;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.SeekBar;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.dalletor.basics.R;
import com.dalletor.basics.databinding.ActivityImageBeautyBinding;
import com.dalletor.basics.utils.PhotoEnhance;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;

public class ImageBeautyActivity extends BaseActivity<ActivityImageBeautyBinding, BasePresenter> implements CompoundButton.OnCheckedChangeListener, SeekBar.OnSeekBarChangeListener {

    /**
     * All three adjustments start at this value, matching the seek bar's first position, so the
     * first image shown matches the stored settings.
     */
    public final int DEFAULT_PROGRESS = 127;
    /**
     * Key shared by the launcher and initView. Both must use it for the path to arrive.
     */
    private static final String INTENT_KEY_IMG_PATH = "INTENT_KEY_IMG_PATH";

    private PhotoEnhance mPhotoEnhance;//图片美化工具类
    private Bitmap bitmap;
    private String mImgPath;
    @Override
    protected void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_image_beauty);
    }

    @Override
    public void initView() {
        mImgPath = getIntent().getStringExtra(INTENT_KEY_IMG_PATH);
        // This decoded image is the one PhotoEnhance works on, and the one save writes until an
        // adjustment is processed. The screen itself first shows the file through Glide.
        bitmap = BitmapFactory.decodeFile(new File(mImgPath).getAbsolutePath());
        binding.setOnClickListener(this::onClickCallback);
        binding.setOnCheckedChangeListener(this::onCheckedChanged);
        binding.seekbar.setOnSeekBarChangeListener(this);

        // PhotoEnhance keeps the three values itself. The seek bar is repositioned from them when
        // the user switches adjustment.
        mPhotoEnhance = new PhotoEnhance(bitmap);
        mPhotoEnhance.setBrightness(DEFAULT_PROGRESS);
        mPhotoEnhance.setSaturation(DEFAULT_PROGRESS);
        mPhotoEnhance.setContrast(DEFAULT_PROGRESS);

        // Index 1 is the brightness tab, in line with the seek bar being set from getBrightness in
        // onCheckedChanged.
        binding.setCheckedIndex(1);
        binding.radiobuttonTwo.setChecked(true);
        binding.seekbar.setProgress(DEFAULT_PROGRESS);
        Glide.with(mContext).load(mImgPath).into(binding.ivImgEdit);

        VTBEventMgr.getInstance().statEventActivity(this);
    }

    /**
     * Save writes the bitmap field: the opened image, or the latest processed result.
     */
    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.iv_left_back) {
            onBackPressed();
        }
        else if (view.getId() == R.id.tv_title_right){
            VTBEventMgr.getInstance().statEventCommon(this, new VTBEventMgr.EventCallback() {
                @Override
                public void eventFinish() {
                    if (ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.JPEG) == null) {
                        ToastUtils.showShort("保存失败");
                        return;
                    }
                    ToastUtils.showShort("图片已保存到相册");
                    finish();
                }
            });

        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only the newly checked button is handled. Index 0 leaves the seek bar where it is.
        if (isChecked) {
            if (buttonView.getId() == R.id.radiobutton_one) {
                binding.setCheckedIndex(0);
            } else if (buttonView.getId() == R.id.radiobutton_two) {
                binding.setCheckedIndex(1);
                binding.seekbar.setProgress(mPhotoEnhance.getBrightness());
            } else if (buttonView.getId() == R.id.radiobutton_three) {
                binding.setCheckedIndex(2);
                binding.seekbar.setProgress(mPhotoEnhance.getSaturation());
            } else if (buttonView.getId() == R.id.radiobutton_four) {
                binding.setCheckedIndex(3);
                binding.seekbar.setProgress(mPhotoEnhance.getContrast());
            }
        }

    }


    /**
     * Callers should open this screen through this method so the path is stored under the expected
     * key.
     */
    public static void goImageBeautyActivity(Context mContext, String imgPath){
        Intent intent = new Intent(mContext, ImageBeautyActivity.class);
        intent.putExtra(INTENT_KEY_IMG_PATH, imgPath);
        Log.i("INTENT_KEY_IMG_PATH:",""+imgPath);
        mContext.startActivity(intent);
    }

    /**
     * Intermediate progress is ignored. Only the value at release is used.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) { }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) { }

    /**
     * Processing runs only when the finger lifts, not on every progress step. It happens on one
     * background thread, a job at a time in order, and is shown on the main thread.
     */
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        Observable.create(new ObservableOnSubscribe<Bitmap>() {
            @Override
            public void subscribe(ObservableEmitter<Bitmap> emitter) throws Throwable {
                // handleImage type: 0 saturation, 1 brightness, 2 contrast
                int type = 0;
                // Maps the tab to a setter and a handleImage type: 1 is brightness with type 1, 2
                // is saturation with type 0, and 3 is contrast with type 2. With index 0, no
                // setter runs and type stays 0.
                if(binding.getCheckedIndex() == 1){
                    mPhotoEnhance.setBrightness(seekBar.getProgress());
                    type = 1;
                }
                else if(binding.getCheckedIndex() == 2){
                    mPhotoEnhance.setSaturation(seekBar.getProgress());
                    type = 0;
                }
                else if(binding.getCheckedIndex() == 3){
                    mPhotoEnhance.setContrast(seekBar.getProgress());
                    type = 2;
                }
                // This assignment happens on the background thread and replaces what save will
                // write. If handleImage throws, the field keeps its previous image.
                bitmap = mPhotoEnhance.handleImage(type);
                emitter.onNext(bitmap);
                emitter.onComplete();
            }
        })
        .subscribeOn(Schedulers.single())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<Bitmap>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(Bitmap processed) {
                Glide.with(mContext).load(processed).into(binding.ivImgEdit);
            }

            @Override
            public void onError(Throwable e) {
                // Any throw inside subscribe ends up here, and the displayed image stays as it
                // was.
                ToastUtils.showShort("图片处理失败");
            }

            @Override
            public void onComplete() {
            }
        });

    }




    @Override
    public void bindEvent() {

    }
}
