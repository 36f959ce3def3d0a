/*
 * Binds a list of teacher items to the rows of a list adapter, inflating the given layout and
 * showing each teacher's circular avatar, name and introduction. getView reuses recycled rows
 * through a view holder stored as the row's tag, then loads the image with Glide and fills in the
 * text fields. A null list reports zero rows.
 */
package app.course.pay.adapter.expand;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.VideoTeacherBean;

import java.util.List;

public class TeacherListAdapter extends BaseAdapter {
    /**
     * Refers only to the holder of the row bound most recently; it is overwritten on every getView
     * call, so it does not identify any particular row.
     */
    public TeacherViewHolder holder;
    public List<VideoTeacherBean.DataBean.TeacherItem> teachers;
    public Context context;
    public int layoutId;

    public TeacherListAdapter(List<VideoTeacherBean.DataBean.TeacherItem> teachers, Context context, int layoutId){
        this.teachers = teachers;
        this.context = context;
        this.layoutId = layoutId;
    }
    @Override
    public int getCount() {
        return teachers == null ? 0 :teachers.size();
    }

    @Override
    public Object getItem(int i) {
        return teachers == null ? null : teachers.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null){
            holder = new TeacherViewHolder();
            // With a null root, the layout's own root layout_ attributes have no parent to resolve
            // against, so they are dropped.
            view = LayoutInflater.from(context).inflate(layoutId, null);
            holder.setAvatar((ImageView) view.findViewById(R.id.teacher_img));
            holder.setNameView((TextView) view.findViewById(R.id.teacher_name));
            holder.setInfoView((TextView) view.findViewById(R.id.teacher_info));
            holder.setLineView(view.findViewById(R.id.line_middle));
            view.setTag(holder);
        }else{
            holder = (TeacherViewHolder) view.getTag();
        }
        // Avatars are cropped to a circle, and the same male mipmap shows while loading, on a load
        // error and when the image URL is null; Glide decides automatically what to cache on disk.
        RequestOptions options = RequestOptions.circleCropTransform()
                .error(R.mipmap.male )
                .placeholder(R.mipmap.male)
                .fallback(R.mipmap.male)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .skipMemoryCache(false);
        VideoTeacherBean.DataBean.TeacherItem teacher = teachers.get(i);
        // Calling into() on a reused ImageView replaces any earlier Glide request still pending
        // for that view, so a recycled row does not end up with a previous teacher's image.
        Glide.with(context).load(teacher.getTeacherImage()).apply(options).into(holder.getAvatar());
        holder.getNameView().setText(teacher.getTeacherName());
        // A null or empty introduction falls back to a fixed placeholder text, so a recycled row
        // never keeps the previous teacher's introduction.
        if (teacher.getTeacherInfo() != null && teacher.getTeacherInfo().length() > 0){
            holder.getInfoView().setText(teacher.getTeacherInfo());
        }else{
            holder.getInfoView().setText("暂无介绍");
        }
        return view;
    }
    /**
     * Caches a row's child views so the findViewById lookups run once per inflated row rather than
     * on every bind.
     */
    private class TeacherViewHolder{
        private ImageView avatar;
        private TextView nameView;
        private TextView infoView;
        private View lineView;

        private ImageView getAvatar() {
            return avatar;
        }

        private void setAvatar(ImageView avatar) {
            this.avatar = avatar;
        }

        private TextView getNameView() {
            return nameView;
        }

        private void setNameView(TextView nameView) {
            this.nameView = nameView;
        }

        private TextView getInfoView() {
            return infoView;
        }

        private void setInfoView(TextView infoView) {
            this.infoView = infoView;
        }

        private void setLineView(View lineView) {
            this.lineView = lineView;
        }
    }
}
