/*
 * Full-screen image pager that reads a list of image addresses and a starting index from the
 * launching intent. It shows one Glide-loaded ImageView per address in a ViewPager and keeps an
 * "n/total" label in step with the selected page. The adapter builds each page view when the pager
 * asks for it and removes it when the pager drops it. Both the page-change listener and the
 * explicit call at the end of onCreate feed the same label.
 */
package io.agora.yview.photoview;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import io.agora.yview.R;

/**
 * 图片预览
 * 传入 imgList(图片地址) 和 currentPosition(当前位置)
 */
public class PicturePreviewActivity extends Activity {
    private ArrayList<String> imgList;
    private TextView tvIndex;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_picture_preview);
        // A missing extra becomes an empty list, so getCount and the label never dereference null.
        imgList = getIntent().getStringArrayListExtra("imgList");
        if (imgList == null) {
            imgList = new ArrayList<>();
        }
        int currentPosition = getIntent().getIntExtra("currentPosition", 0);
        tvIndex = findViewById(R.id.tv_preview_index);
        ViewPager viewPager = findViewById(R.id.vp_preview);
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return imgList.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns the page view itself as the key object, so a plain
                // identity check matches a page to its key.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView imageView = new ImageView(PicturePreviewActivity.this);
                // Glide loads into the view asynchronously, so the page is added to the container
                // before its image arrives.
                Glide.with(PicturePreviewActivity.this).load(imgList.get(position)).into(imageView);
                container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndex(position);
            }
        });
        // Setting the item does not reliably fire onPageSelected for the page that is already
        // current (position 0 on a fresh pager), so the label is also set directly afterwards.
        viewPager.setCurrentItem(currentPosition);
        showIndex(currentPosition);
    }

    private void showIndex(int position) {
        // The index is 1-based for display: position 2 in a five-image list shows "3/5".
        tvIndex.setText((position + 1) + "/" + imgList.size());
    }
}
