/*
 * Lets the user build an avatar: a photo from the album or camera fills the lower image view, a
 * frame picked from a four-column grid lies over it, and save writes the combined container to the
 * album. The visibility of tvCenter acts as the shared "photo chosen" flag. Both pick paths hide
 * it after loading, and save refuses to run while it is still shown. The grid adapter reports only
 * a drawable resource id, which this screen applies to the overlay view.
 */
package com.dalletor.basics.ui.main.head;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.blankj.utilcode.util.ImageUtils;
import com.bumptech.glide.Glide;
import com.dalletor.basics.R;
import com.dalletor.basics.databinding.ActivityMakeHeadBinding;
import com.dalletor.basics.utils.GlideEngine;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;

import java.util.ArrayList;

public class MakeHeadActivity extends BaseActivity<ActivityMakeHeadBinding, BasePresenter> {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_make_head);
    }

    @Override
    public void initView() {
        // The adapter owns the frame list. This screen only reacts to the resource id it passes
        // back.
        MakeHeadImgAdapter headImgAdapter=new MakeHeadImgAdapter(mContext);
        StaggeredGridLayoutManager mLayoutManager = new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL);
        binding.rvHead.setAdapter(headImgAdapter);
        binding.rvHead.setLayoutManager(mLayoutManager);
        // Each click replaces the overlay with the chosen frame. The overlay stays hidden until
        // the first pick if it starts out GONE.
        headImgAdapter.setOnItemClickListener(image -> {
            binding.ivHeadTop.setImageResource(image);
            if (binding.ivHeadTop.getVisibility()==View.GONE){
                binding.ivHeadTop.setVisibility(View.VISIBLE);
            }
        });

        VTBEventMgr.getInstance().statEventActivity(this);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.iv_back_head:
                finish();
                break;
            case R.id.iv_photo:
            case R.id.iv_head:
                // The album path is also reached by tapping the head image itself, so the user can
                // replace a photo already chosen.
                EasyPhotos.createAlbum(mContext, false, false, new GlideEngine()) //参数说明：上下文，是否显示相机按钮，是否使用宽高数据（false时宽高数据为0，扫描速度更快），[配置Glide为图片加载引擎]
                        .setCount(1)//参数说明：最大可选数
                        .setFileProviderAuthority("com.llmsf.xmxj.fileprovider")
                        .start(new SelectCallback() {//参数说明：回调
                            @Override
                            public void onResult(ArrayList<Photo> photos, boolean isOriginal) {
                                // Crops the centre square so a non-square photo is not stretched
                                // in the round or square head slot. For example, a 400x300 image
                                // gives d=50 and keeps columns 50 to 349. A 300x400 image keeps
                                // rows 50 to 349. For 401x300, integer division gives d=50, so the
                                // one spare column is dropped on the right. A square image gives
                                // d=0 and takes the else branch unchanged.
                                Bitmap bitmap = ImageUtils.getBitmap(photos.get(0).path);
                                Bitmap square;
                                int d=Math.abs(bitmap.getWidth()-bitmap.getHeight())/2;
                                if (bitmap.getWidth()>bitmap.getHeight()){
                                    square=Bitmap.createBitmap(bitmap,d,0,bitmap.getHeight(),bitmap.getHeight());
                                }else {
                                    square=Bitmap.createBitmap(bitmap,0,d,bitmap.getWidth(),bitmap.getWidth());
                                }
                                Log.i("bitmap1:","width:"+square.getWidth()+"\theight:"+square.getHeight());
                                Glide.with(mContext).load(square).into(binding.ivHead);
                                binding.tvCenter.setVisibility(View.GONE);
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
                break;
            case R.id.iv_cramaer:
                // The camera result is loaded by path without the square crop used for album
                // picks.
                EasyPhotos.createCamera(mContext, true)
                        .setCount(1)
                        .setFileProviderAuthority("com.llmsf.xmxj.fileprovider")
                        .start(new SelectCallback() {
                            @Override
                            public void onResult(ArrayList<Photo> photos, boolean isOriginal) {
                                Glide.with(mContext).load(photos.get(0).path).into(binding.ivHead);
                                binding.tvCenter.setVisibility(View.GONE);
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
                break;
            case R.id.iv_head_save:
                // The save logic runs only inside the eventFinish callback handed to VTBEventMgr,
                // not directly on the click.
                VTBEventMgr.getInstance().statEventCommon(this, new VTBEventMgr.EventCallback() {
                    @Override
                    public void eventFinish() {
                        if (binding.tvCenter.getVisibility()==View.GONE){
                            // Saves what the container draws, meaning the photo with any overlay
                            // on top, rather than either source image alone. Once saved, it
                            // closes the screen.
                            binding.clSaveHead.buildDrawingCache();
                            // save2Album returning null is treated as failure. The screen then
                            // stays open so the user can retry.
                            if (ImageUtils.save2Album(binding.clSaveHead.getDrawingCache(), Bitmap.CompressFormat.PNG) == null) {
                                Toast.makeText(mContext,"保存失败",Toast.LENGTH_SHORT).show();
                                return;
                            }
                            Toast.makeText(mContext,"保存成功",Toast.LENGTH_SHORT).show();
                            finish();
                        }else {
                            Toast.makeText(mContext,"请先选择图片",Toast.LENGTH_SHORT).show();
                        }
                    }
                });
                break;
            default:
        }
    }
}
