/*
 * Supplies ViewPager pages, one ImageView per path, each filled by Glide from the file and scaled
 * to fit inside the page. The page view itself serves as the key object, which is why
 * isViewFromObject compares identity and destroyItem removes that object directly.
 */
package com.dalletor.basics.ui.main.photo;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.List;

public class PhotoShowAdapter extends PagerAdapter {
    private final List<String> paths;
    private final Context context;

    public PhotoShowAdapter(List<String> paths, Context context) {
        this.paths = paths;
        this.context = context;
    }

    @Override
    public int getCount() {
        return paths.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // The page must be added to the container here; ViewPager only keeps the returned key.
        container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Glide loads asynchronously, so a page stays empty until its image is decoded.
        Glide.with(context).load(new File(paths.get(position))).into(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
