/*
 * Builds the home tab. One click listener sends tile ids to tool screens, and a two-column grid
 * shows four bundled images that open ImageDetailActivity. Two tiles wait for a result first: the
 * beauty tile opens an EasyPhotos album for one photo and passes its path to ImageBeautyActivity,
 * and the camera tile launches ZoomInActivity and, on RESULT_OK with data, opens PhotoShowActivity
 * on the returned path. Ids not listed in the switch do nothing.
 */
package com.dalletor.basics.ui.main.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.dalletor.basics.R;
import com.dalletor.basics.bean.SimpleRecycleItemModel;
import com.dalletor.basics.databinding.FragmentTabOneBinding;
import com.dalletor.basics.ui.main.head.MakeHeadActivity;
import com.dalletor.basics.ui.main.image.ImageBeautyActivity;
import com.dalletor.basics.ui.main.image.ImageDetailActivity;
import com.dalletor.basics.ui.main.image.ImagePingJieActivity;
import com.dalletor.basics.ui.main.image.ImageRemoveWaterMarkActivity;
import com.dalletor.basics.ui.main.image.ShowCastActivity;
import com.dalletor.basics.ui.main.photo.PhotoShowActivity;
import com.dalletor.basics.ui.main.photo.ZoomInActivity;
import com.dalletor.basics.utils.GlideEngine;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Home tab: the tool tiles (video tiles have no screen) and a short image list.
 */
public class OneMainFragment extends Fragment implements View.OnClickListener {

    /**
     * Registered in a field initializer because an activity-result launcher must be registered
     * before the fragment reaches STARTED.
     */
    private final ActivityResultLauncher<Intent> zoomIn = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        // A cancelled result, or one without data, opens nothing.
        if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
            Intent intent = new Intent(requireContext(), PhotoShowActivity.class);
            // PhotoShowActivity takes an array of paths plus a start index, so the single photo
            // becomes a one-element array shown at index 0.
            intent.putExtra("path", new String[]{result.getData().getStringExtra("path")});
            intent.putExtra("pathId", 0);
            startActivity(intent);
        }
    });

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentTabOneBinding binding = FragmentTabOneBinding.inflate(inflater, container, false);
        // This fragment is the layout's click handler, so every wired tile lands in onClick.
        binding.setOnClickListener(this);
        // Arrays.asList gives a fixed-size list, and the same instance feeds the adapter and the
        // click lambda, so a position maps straight to its model: position 1 opens home_list_2.
        List<SimpleRecycleItemModel> models = Arrays.asList(new SimpleRecycleItemModel(R.mipmap.home_list_1),
                new SimpleRecycleItemModel(R.mipmap.home_list_2), new SimpleRecycleItemModel(R.mipmap.home_list_3),
                new SimpleRecycleItemModel(R.mipmap.home_list_4));
        // Two spans: the four items fill two rows.
        binding.rvOneShow.setLayoutManager(new GridLayoutManager(getContext(), 2));
        binding.rvOneShow.setAdapter(new ImgAdapter(models, position ->
                ImageDetailActivity.goImageDetailActivity(requireContext(), models.get(position))));
        return binding.getRoot();
    }

    @Override
    public void onClick(View view) {
        // Captured once so the album callback below can use it after this method returns.
        Context context = requireContext();
        switch (view.getId()) {
            case R.id.iv_add_head:
                startActivity(new Intent(context, MakeHeadActivity.class));
                break;
            case R.id.iv_beauty:
                // setCount(1) limits the pick to a single photo, which is why onResult reads only
                // index 0.
                EasyPhotos.createAlbum(requireActivity(), false, false, new GlideEngine()).setCount(1)
                        .setFileProviderAuthority("com.llmsf.xmxj.fileprovider").start(new SelectCallback() {
                            @Override
                            public void onResult(ArrayList<Photo> photos, boolean isOriginal) {
                                // Opens the editor on the picked photo's path.
                                ImageBeautyActivity.goImageBeautyActivity(context, photos.get(0).path);
                            }

                            @Override
                            public void onCancel() {
                            }
                        });
                break;
            // The icon and its label share one destination.
            case R.id.iv_tppj:
            case R.id.tv_tppj:
                startActivity(new Intent(context, ImagePingJieActivity.class));
                break;
            case R.id.iv_tpqsy:
                startActivity(new Intent(context, ImageRemoveWaterMarkActivity.class));
                break;
            case R.id.iv_mdsy:
                // ShowCastActivity serves both watermark tools, told apart by the type constant.
                ShowCastActivity.goShowCastActivity(context, ShowCastActivity.INTENT_TYPE_REMOVE_WATER);
                break;
            case R.id.tv_tjsy:
                ShowCastActivity.goShowCastActivity(context, ShowCastActivity.INTENT_TYPE_ADD_WATER);
                break;
            case R.id.iv_photo_nb:
                // Launched through zoomIn so the result comes back to the callback at the top
                // instead of being dropped.
                zoomIn.launch(new Intent(context, ZoomInActivity.class));
                break;
        }
    }
}
