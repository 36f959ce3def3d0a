/*
 * Data-binding adapters that let layout attributes set compound drawables, backgrounds, text
 * colors, HTML text and images on views. Image attributes go through Glide: the fillet and round
 * variants apply 6 dp rounded corners, resource images cross-fade in, and the remote head image is
 * circle-cropped. The class has no fields, so each call depends only on its arguments and
 * UserManager.
 */
package app.binding;

import android.graphics.drawable.GradientDrawable;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.BindingAdapter;

import app.util3.CommonUtils;
import app.util.UserManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.norvetec.baodian.R;

import androidx.annotation.Nullable;

import java.io.File;

/**
 * 自定义绑定适配器
 */
public final class ViewBindingAdapters {

    @BindingAdapter("drawableTop")
    public static final void setDrawableTop(@Nullable RadioButton radioButton, @Nullable int drawableRes) {
        if (radioButton != null) {
            // Puts the drawable above the text at its intrinsic size and clears the other three
            // sides; a null button is skipped.
            radioButton.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(radioButton.getContext(), drawableRes), null, null);
        }
    }

    @BindingAdapter("imageFromUrl")
    public static final void loadImageFromUrl(@Nullable final ImageView imageView, @Nullable String url) {
        Glide
            .with(imageView.getContext())
            .load(url)
            .into(imageView);
    }

    @BindingAdapter("filletImageFromImagePath")
    public static final void loadFilletImageFromPath(@Nullable final ImageView imageView, @Nullable String path) {
        // Corner radius of 6 dp, converted to pixels for this view's display density.
        RoundedCorners roundedCorners = new RoundedCorners(CommonUtils.dpToPx(imageView.getContext(), 6.0F));
        RequestOptions options = RequestOptions.bitmapTransform(roundedCorners);
        // Image shown when loading fails.
        options.error(R.mipmap.unloaded_ic);
        // A null or empty path shows the fallback image with the same rounded corners.
        if (path == null || path.isEmpty()) {
            Glide
                .with(imageView.getContext())
                .load(R.mipmap.unloaded_ic)
                .apply(options)
                .into(imageView);
        } else {
            File download = new File(path);
            // A path to a file that does not exist leaves the view's current image as it was.
            if (download.exists()) {
                Glide
                    .with(imageView.getContext())
                    .load(download)
                    .apply(options)
                    .into(imageView);
            }
        }
    }

    @BindingAdapter("resourceToBackground")
    public static final void setBackgroundResource(@Nullable final View targetView, @Nullable Integer resId) {
        // resId is unboxed to an int for this call, so the binding must supply a non-null value.
        targetView.setBackgroundResource(resId);
    }

    @BindingAdapter("filletImageFromUrl")
    public static final void loadFilletImageFromUrl(@Nullable final ImageView imageView, @Nullable String url) {
        // Same 6 dp rounding as the file-path adapter, but the URL is loaded directly, with no
        // error or empty-value image.
        RoundedCorners roundedCorners = new RoundedCorners(CommonUtils.dpToPx(imageView.getContext(), 6.0F));
        RequestOptions options = RequestOptions.bitmapTransform(roundedCorners);
        Glide
            .with(imageView.getContext())
            .load(url)
            .apply(options)
            .into(imageView);
    }

    @BindingAdapter("imageFromRes")
    public static final void loadImageFromRes(@Nullable final ImageView imageView, @Nullable Integer resId) {
        Glide
            .with(imageView.getContext())
            .load(resId)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(imageView);
    }

    @BindingAdapter("viewForTextColor")
    public static final void setTextColor(@Nullable final TextView target, @Nullable int colorId) {
        // colorId is a color resource id, resolved through the view's resources rather than used
        // as a raw color.
        target.setTextColor(target.getContext().getResources().getColor(colorId));
    }

    @BindingAdapter("colourToBackground")
    public static final void setBackgroundColor(@Nullable final View target, @Nullable Integer colorValue) {
        // Unlike viewForTextColor, colorValue is a packed color used directly, not a resource id;
        // it must not be null, since it is unboxed.
        target.setBackgroundColor(colorValue);
    }

    @BindingAdapter("imageHeadFromRes")
    public static final void setHeadImageFromRes(@Nullable final ImageView imageView, @Nullable Integer resId) {
        // Values 1 to 9 each pick a bundled head image, and -1 loads a remote image named by
        // UserManager's user ID. Any other value falls back to the first bundled image; a null
        // resId cannot be unboxed for the switch.
        switch (resId) {
            case 1:
                imageView.setImageResource(R.mipmap.personal_head_yi);
                break;
            case 2:
                imageView.setImageResource(R.mipmap.personal_head_er);
                break;
            case 3:
                imageView.setImageResource(R.mipmap.personal_head_san);
                break;
            case 4:
                imageView.setImageResource(R.mipmap.personal_head_si);
                break;
            case 5:
                imageView.setImageResource(R.mipmap.personal_head_wu);
                break;
            case 6:
                imageView.setImageResource(R.mipmap.personal_head_liu);
                break;
            case 7:
                imageView.setImageResource(R.mipmap.personal_head_qi);
                break;
            case 8:
                imageView.setImageResource(R.mipmap.personal_head_ba);
                break;
            case 9:
                imageView.setImageResource(R.mipmap.personal_head_jiu);
                break;
            case -1:
                // Skipping both memory and disk caches makes each bind fetch the remote image
                // again; the result is cropped to a circle.
                Glide
                    .with(imageView.getContext())
                    .load("https://avatar-bucket.example/head/" + UserManager.getInstance().getUserID() + ".jpg")
                    .skipMemoryCache(true)
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(imageView);
                break;
            default:
                imageView.setImageResource(R.mipmap.personal_head_yi);
                break;
        }
    }
    @BindingAdapter("imageRoundFromRes")
    public static final void loadRoundImageFromRes(@Nullable final ImageView imageView, @Nullable Integer resId) {
        // Same as imageFromRes, but with 6 dp rounded corners applied to the resource image.
        RoundedCorners roundedCorners = new RoundedCorners(CommonUtils.dpToPx(imageView.getContext(), 6.0F));
        RequestOptions options = RequestOptions.bitmapTransform(roundedCorners);
        Glide
            .with(imageView.getContext())
            .load(resId)
            .transition(DrawableTransitionOptions.withCrossFade())
            .apply(options)
            .into(imageView);
    }

    @BindingAdapter("textForHtml")
    public static final void setTextFromHtml(@Nullable final TextView target, @Nullable String href) {
        // Parses href as HTML, so tags become styled spans in the text.
        target.setText(Html.fromHtml( href));
    }

    @BindingAdapter("viewForDrawableColor")
    public static final void setDrawableColorState(@Nullable final TextView target, @Nullable boolean code){
        // mutate() gives this view its own drawable state, so recoloring does not change other
        // views that share the drawable; the background must be a GradientDrawable, or the cast
        // throws.
        GradientDrawable backgroundDrawable = (GradientDrawable) target.getBackground().mutate();
        //绑定被点击Item的背景
        if (code){
            // true gives whiteColor text on a service_search_list_txt fill; false gives textColor6
            // text on a grey fill taken from another package's R class.
            target.setTextColor(target.getContext().getResources().getColor(R.color.whiteColor));
            backgroundDrawable.setColor(target.getContext().getResources().getColor(R.color.service_search_list_txt));
        }else{
            target.setTextColor(target.getContext().getResources().getColor(R.color.textColor6));
            backgroundDrawable.setColor(target.getContext().getResources().getColor(com.qiyukf.unicorn.R.color.ysf_grey_f3f3f3));
        }
    }
    @BindingAdapter("viewForDrawableColor")
    public static final void setBackgroundColorRes(@Nullable final TextView target, @Nullable int colorId) {
        // Paints the resource color as a flat background, replacing the drawable instead of
        // recoloring it as the adapter above does.
        target.setBackgroundColor(target.getContext().getResources().getColor(colorId));
    }
}
