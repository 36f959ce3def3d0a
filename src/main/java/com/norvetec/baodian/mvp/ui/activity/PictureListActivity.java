/*
 * Injection runs first. The data binding is then connected to the view model's ui data, and the
 * name and keyId extras are read. Each AbaseBean row is bound through ItemPicturelistBinding, and
 * every new value of the datas list replaces the adapter's data with a copy. A non-cancelable
 * loading dialog and a failure alert, whose confirm goes to PictureListBackListener, are built and
 * passed with keyId to viewModel.init. The static getters give listener classes access to the view
 * model and the binding.
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fenvatec.ksbao.baselib.entity.AbaseBean;
import com.fenvatec.ksbao.baselib.view.CustomAlertDialog;
import com.norvetec.baodian.R;
import com.norvetec.baodian.databinding.ActivityPicturelistBinding;
import com.norvetec.baodian.databinding.ItemPicturelistBinding;
import com.norvetec.baodian.mvp.model.PictureListModel;
import com.norvetec.baodian.mvp.ui.adapter.DataBindingAdapterB;
import com.norvetec.baodian.mvp.viewmodel.PictureListViewModel;

import java.util.ArrayList;

import javax.inject.Inject;

import app.di.answerpage.PageComponentImpl;
import app.ui.listener3.PictureHideClickListener;
import app.ui.listener3.PictureItemClickListener;
import app.ui.listener3.PictureListBackListener;
import app.util.ACache;
import app.util.FpPermissionManager;
import app.util.UserManager;
import dagger.Lazy;

/**
 * 资料包图片列表（“就考这些”）：按资料包 id 加载图片，点击图片全屏查看，首次进入显示操作提示蒙层。
 */
public class PictureListActivity extends AppCompatActivity {

    /**
     * Lazy defers building each injected object until its first get().
     */
    @Inject
    public Lazy<UserManager> userManager;
    @Inject
    public Lazy<FpPermissionManager> permissionManager;
    @Inject
    public Lazy<ACache> cache;

    public Context context;
    private ActivityPicturelistBinding binding;
    private PictureListViewModel viewModel;
    private DataBindingAdapterB<AbaseBean> adapter;

    public static PictureListViewModel getViewModel(PictureListActivity activity) {
        return activity.viewModel;
    }

    public static ActivityPicturelistBinding getBinding(PictureListActivity activity) {
        return activity.binding;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before anything that reads the injected fields.
        PageComponentImpl.builder().build().inject(this);
        context = this;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_picturelist);
        viewModel = new ViewModelProvider(this).get(PictureListViewModel.class);
        // The ui bean is read once and set on the binding; the lifecycle owner lets the layout's
        // LiveData expressions update while the activity is active.
        binding.setPictureListUi(viewModel.uiData.getValue());
        binding.setLifecycleOwner(this);

        String name = getIntent().getStringExtra(getResources().getString(R.string.intent_tag_name));
        String keyId = getIntent().getStringExtra(getResources().getString(R.string.intent_tag_data));
        binding.titleView.setText(name);

        // The empty id array means rows register no child-click views.
        adapter = new DataBindingAdapterB<AbaseBean>(R.layout.item_picturelist, new int[0]) {
            @Override
            protected void convert(BaseViewHolder helper, AbaseBean item) {
                ItemPicturelistBinding itemBinding = helper.getBinding();
                // A holder without a data binding is skipped instead of failing.
                if (itemBinding != null) {
                    itemBinding.setData(item);
                    itemBinding.executePendingBindings();
                }
            }
        };
        binding.pictureList.setAdapter(adapter);
        // A fresh copy is given to the adapter so it never shares the LiveData's list. getDatas()
        // must already be set at this point, because the observer is attached immediately.
        viewModel.uiData.getValue().getDatas().observe(this, list -> adapter.setNewData(new ArrayList<>(list)));

        binding.countView.setOnClickListener(new PictureListBackListener(this));
        // A tap on backImg calls hideMc on the view model instead of leaving the screen.
        binding.backImg.setOnClickListener(view -> viewModel.hideMc());
        binding.previewImage.setOnClickListener(new PictureHideClickListener(this));
        adapter.setOnItemClickListener(new PictureItemClickListener(this));

        // setCancelable(false) keeps the user from dismissing the loading dialog with back while
        // the request runs.
        Dialog loadingDialog = new AlertDialog.Builder(this).setMessage("加载中...").setCancelable(false).create();
        CustomAlertDialog alertDialog = new CustomAlertDialog(this).create().setTitle("提示")
                .setMessage("获取资料失败，请稍后再试")
                .setPositiveButton("确定", new PictureListBackListener(this));
        // Runs last, after the adapter and its observer are in place, so the first list delivered
        // lands in a ready adapter.
        viewModel.init(new PictureListModel(this), loadingDialog, alertDialog, keyId);
    }
}
