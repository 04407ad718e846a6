// Stand-in for ImageSlider: a ViewPager (a) with one image page per slide, loaded from its URL; e is the index the auto-advance shows next, f the slide count.
package com.denzcoskun.imageslider;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.denzcoskun.imageslider.models.SlideModel;

import java.util.List;

public class ImageSlider extends FrameLayout {
    public ViewPager a;
    public int e;
    public int f;

    public ImageSlider(Context context) {
        this(context, null);
    }

    public ImageSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
        a = new ViewPager(context);
        addView(a, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setImageList(List<SlideModel> slides) {
        a.removeAllViews();
        for (SlideModel slide : slides) {
            ImageView page = new ImageView(getContext());
            page.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // In this stub the title only becomes the page's content description; the library
            // shows it as a caption on the slide.
            page.setContentDescription(slide.title);
            a.addView(page, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            Glide.with(getContext()).load(slide.imageUrl).into(page);
        }
        f = slides.size();
        e = 0;
        a.setCurrentItem(0, false);
    }
}
