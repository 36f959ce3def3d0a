/*
 * Takes a bitmap loaded by Glide and sets the holder's image view height so the bitmap keeps its
 * aspect ratio at full screen width. It then loads the same url into that view through Glide,
 * using the adapter's activity.
 */
package app.course.pay.adapter.image;

import android.graphics.Bitmap;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.norvetec.baodian.mvp.ui.adapter.course_pay_adapter.CourseImageAdapter;
import com.norvetec.baodian.mvp.ui.holder.CourseImageHolder;

public class CourseImageTarget extends SimpleTarget<Bitmap> {

    public final CourseImageAdapter adapter;
    public final CourseImageHolder holder;
    public final String url;

    public CourseImageTarget(CourseImageAdapter courseImageAdapter, CourseImageHolder holder, String url) {
        this.adapter = courseImageAdapter;
        this.holder = holder;
        this.url = url;
    }

    @Override
    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
        int bitmapHeight = resource.getHeight();
        int bitmapWidth = resource.getWidth();

        int width = CourseImageAdapter.getActivity(adapter).getResources().getDisplayMetrics().widthPixels;
        // The height scales by the bitmap's ratio at screen width: a 600×400 bitmap on a
        // 1080-pixel-wide screen gives 1080*400/600 = 720.
        int finalHeight = width * bitmapHeight / bitmapWidth;

        ViewGroup.LayoutParams layoutParams = holder.courseImage.getLayoutParams();
        layoutParams.height = finalHeight;


        // The second load goes into the view whose layout params height was just set above.
        Glide.with(CourseImageAdapter.getActivity(adapter)).load(url).into(holder.courseImage);
    }
}
