/*
 * Builds a fresh adapter from the dearxy folder on each load and opens PhotoShowActivity with the
 * whole path array and the tapped index, so the viewer can page through every listed image. Both
 * onResume and onHiddenChanged call load, because a fragment that is only shown or hidden is not
 * resumed again.
 */
package com.dalletor.basics.ui.main.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.dalletor.basics.databinding.FragmentTabTwoBinding;
import com.dalletor.basics.ui.main.photo.PhotoShowActivity;
import com.viterbi.common.utils.VtbFileUtil;

import java.io.File;
import java.util.Arrays;

/**
 * Works tab: the JPEGs the camera saved under "dearxy", newest first, reloaded whenever the tab shows.
 */
public class TwoMainFragment extends Fragment {

    /**
     * Set in onCreateView; load relies on it.
     */
    private FragmentTabTwoBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentTabTwoBinding.inflate(inflater, container, false);
        binding.recyclerview.setLayoutManager(new GridLayoutManager(getContext(), 3));
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        load();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only showing the tab reloads; hiding leaves the grid as it is.
        if (!hidden) {
            load();
        }
    }

    private void load() {
        // Only names ending exactly in .jpg pass; .png files and upper-case .JPG names are
        // skipped.
        File[] files = new File(VtbFileUtil.getBaseFilePath(requireContext(), "dearxy")).listFiles((dir, name) -> name.endsWith(".jpg"));
        // listFiles returns null when the folder is missing or unreadable; an empty array turns
        // that into an empty grid.
        if (files == null) {
            files = new File[0];
        }
        // Comparing b to a sorts by modification time, newest first: with times 2,000,000 and
        // 1,000,000 the newer file gets index 0.
        Arrays.sort(files, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        String[] paths = new String[files.length];
        for (int i = 0; i < files.length; i++) {
            paths[i] = files[i].getPath();
        }
        binding.recyclerview.setAdapter(new ImgAdapter(Arrays.asList(paths), position -> {
            Intent intent = new Intent(requireContext(), PhotoShowActivity.class);
            // The click passes the same sorted array, so pathId indexes the file the user tapped.
            intent.putExtra("path", paths);
            intent.putExtra("pathId", position);
            startActivity(intent);
        }));
    }
}
