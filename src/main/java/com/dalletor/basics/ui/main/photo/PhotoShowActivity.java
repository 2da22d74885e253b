/*
 * Shows a swipeable pager of photos and lets the user delete the one on screen. initView builds
 * the adapter from the "path" string-array extra and jumps to the "pathId" page, and bindEvent
 * wires the click handler. Deleting first requests MANAGE_EXTERNAL_STORAGE, then removes the file
 * at the current page's path and closes the screen.
 */
package com.dalletor.basics.ui.main.photo;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.dalletor.basics.R;
import com.dalletor.basics.databinding.ActivityPhotoShowBinding;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PhotoShowActivity extends BaseActivity<ActivityPhotoShowBinding, BasePresenter> {
    /**
     * Stays an empty list when the "path" extra is missing, so the pager then has no pages.
     */
    private List<String> photoPaths=new ArrayList<>();
    private  int pathId;
    private PhotoShowAdapter photoShowAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_photo_show);
    }

    @Override
    public void initView() {

        // Index of the page to show first; defaults to 0.
        pathId = getIntent().getIntExtra("pathId",0);
        String[] path = getIntent().getStringArrayExtra("path");
        if (path!=null)
            photoPaths = Arrays.asList(path);
         photoShowAdapter = new PhotoShowAdapter(photoPaths, mContext);
        binding.vpPhotoShow.setAdapter(photoShowAdapter);
        binding.vpPhotoShow.setCurrentItem(pathId);

    }
 @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View view) {

        switch (view.getId()){
            case R.id.iv_back_head:
                finish();

                break;
         case R.id.tv_delete:
              XXPermissions.with(this)
                        // 申请单个权限
                        .permission(Permission.MANAGE_EXTERNAL_STORAGE)
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(List<String> permissions, boolean all) {

                                // The pager's current position indexes photoPaths, so the deleted
                                // file is the one on screen.
                                File file=new File(  photoPaths.get(binding.vpPhotoShow.getCurrentItem()));
                                // A file that no longer exists is skipped with no toast. The
                                // screen closes after every grant, whatever the delete outcome.
                                if (file.exists()) {
                                    try {
                                        if (file.delete()) {
                                            Toast.makeText(mContext, "删除成功", Toast.LENGTH_SHORT).show();
                                        }else {
                                            Toast.makeText(mContext, "删除失败,已被系统拦截", Toast.LENGTH_SHORT).show();
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                                finish();
                            }

                            @Override
                            public void onDenied(List<String> permissions, boolean never) {
                                OnPermissionCallback.super.onDenied(permissions, never);
                            }
                        });
                // The screen closes after a granted delete; it stays open while the grant is asked.
                break;
        }

    }
}
