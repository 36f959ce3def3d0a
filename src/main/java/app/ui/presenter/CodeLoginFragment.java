/*
 * Drives the purchase screen of UserBuyActivity: it wires the activity's click streams and list
 * listeners, keeps the chosen price plan in priceList, and sends the user to subject selection, to
 * group selection or to PaymentDetailsActivity. The constructor builds three adapters over lists
 * this class owns and then calls setListener, so the activity's views must already exist. The
 * recharge-code path runs through submitCode, which sends the typed code, the book ID held in the
 * activity tag and the group choices. Group choices live in selectedIds and selectedNames when the
 * group adapter's key is "CODE", and in priceList's group lists otherwise. The static helpers give
 * the package's listener and observer classes access to private members.
 */
package app.ui.presenter;

import android.content.Intent;
import android.graphics.Paint;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import app.util.UserManager;
import app.mvp.contract.PriceContract;
import app.presenter.PayPresenter2;
import app.study.adapter.BookNameAdapter;
import app.study.adapter.GiftAppAdapter;
import app.study.adapter.SubPayAdapter;

import com.google.gson.Gson;
import com.jakewharton.rxbinding3.view.RxView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.fenvatec.ksbao.baselib.view.CustomAlertDialog;
import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.GiftAppID;
import com.norvetec.baodian.entity.PriceListBean;
import com.norvetec.baodian.entity.SubPayBean;
import com.norvetec.baodian.mvp.ui.activity.PaymentDetailsActivity;
import com.norvetec.baodian.mvp.ui.activity.UserBuyActivity;
import com.norvetec.baodian.network.async.InitView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

import org.greenrobot.eventbus.EventBus;

public class CodeLoginFragment extends NetRequestPresenter implements InitView, PriceContract.PriceClickPresenter {

    public UserBuyActivity activity;
    public PayPresenter2 repository;
    public CompositeDisposable disposables;
    /**
     * Group app IDs chosen in code mode, kept index-aligned with selectedNames and sent with the
     * code by submitCode.
     */
    public List<String> selectedIds;
    public List<String> selectedNames;
    public WebView webView;
    /**
     * Null until onPriceSelected or onPriceDeselected runs; setViews, toggleGroupItem,
     * showGroupSelection and selectSubject all dereference it.
     */
    public PriceListBean priceList;
    public List<SubPayBean> subList;
    public SubPayAdapter subAdapter;
    public List<Map<String, String>> bookList;
    public BookNameAdapter bookAdapter;
    public ArrayList<GiftAppID> groupList;
    public GiftAppAdapter groupAdapter;
    /**
     * Number of characters submitCode accepts once every separator is removed.
     */
    public int codeLength = 20;
    /**
     * formatCode inserts this between groups of four characters, and submitCode strips it before
     * checking the length and sending the code.
     */
    public String codeSeparator = " ";

    public CodeLoginFragment(UserBuyActivity activity) {
        super(activity);
        this.activity = activity;
        // Created before setListener runs, because every click subscription made there is added to
        // this container.
        disposables = new CompositeDisposable();
        selectedIds = new ArrayList<>();
        selectedNames = new ArrayList<>();
        webView = activity.getXieYiWebView();
        repository = new PayPresenter2(activity);

        subList = new ArrayList<>();
        subAdapter = new SubPayAdapter(subList, activity, R.layout.sub_buy_list_tem);
        // Clearing the divider leaves spacing to the row layout.
        activity.getSubListView().setDivider(null);
        activity.getSubListView().setAdapter(subAdapter);

        bookList = new ArrayList<>();
        bookAdapter = new BookNameAdapter(bookList, activity, R.layout.sub_buy_list_tem);
        activity.codeSubBookGrid.setAdapter(bookAdapter);


        groupList = new ArrayList<>();
        groupAdapter = new GiftAppAdapter(groupList, activity, R.layout.group_buy_list_tem);
        activity.objectGroupList.setDivider(null);
        activity.objectGroupList.setAdapter(groupAdapter);
        // Runs last, after all three adapters are attached, so the item-click listeners index
        // lists that already have adapters.
        setListener();
    }

    // Static helpers used by the listener and observer classes of this package.
    public static void triggerSubmitCode(CodeLoginFragment fragment) {
        fragment.submitCode();
    }

    public static UserBuyActivity getBuyActivity(CodeLoginFragment fragment) {
        return fragment.activity;
    }

    public static ArrayList getGroupList(CodeLoginFragment fragment) {
        return fragment.groupList;
    }

    public static GiftAppAdapter getGroupAdapter(CodeLoginFragment fragment) {
        return fragment.groupAdapter;
    }

    public static PriceListBean getPriceList(CodeLoginFragment fragment) {
        return fragment.priceList;
    }

    public static String callFormatCode(CodeLoginFragment fragment, String code) {
        return fragment.formatCode(code);
    }

    public static void toggleGroupItemAt(CodeLoginFragment fragment, int position) {
        fragment.toggleGroupItem(position);
    }

    public static void selectBookAt(CodeLoginFragment fragment, int position) {
        fragment.selectBook(position);
    }

    public static void callShowGroupError(CodeLoginFragment fragment, String msg) {
        fragment.showGroupError(msg);
    }

    public static void loadBooksFor(CodeLoginFragment fragment, List rows) {
        fragment.loadBooks(rows);
    }

    /**
     * Applies a tap on a group row. When the gift allows one pick, the row behaves as a radio
     * button and replaces the whole selection. Otherwise it is a checkbox capped at
     * getGiftCount(). For example, with a count of 3 and two rows picked, a third pick enables the
     * confirm button because the size reaches 3, while a fourth pick only shows the limit toast.
     * Unticking always disables the button.
     */
    private void toggleGroupItem(int position) {
        String key = groupAdapter.getSelectedKey();
        boolean isCodeMode = false;
        // The "CODE" key sends the choice into selectedIds and selectedNames instead of
        // priceList's group lists, so each mode keeps its own selection.
        if (!StringUtils.isEmpty(key)) {
            if ("CODE".equals(key)) isCodeMode = true;
        }
        GiftAppID gift = groupList.get(position);
        boolean shouldEnable;
        if (gift.getGiftCount() == 1) {
            for (int i = 0; i < groupList.size(); i++) {
                groupList.get(i).setSel(false);
            }
            groupList.get(position).setSel(true);
            if (!isCodeMode) {
                priceList.getSelGroupsList().clear();
                // IDs are stored as strings, so the later remove(Object) matches by string
                // equality rather than by int value.
                priceList.getSelGroupsList().add(gift.getAppID() + "");
                priceList.getSelGroupsKMameList().clear();
                priceList.getSelGroupsKMameList().add(gift.getName());
            } else {
                selectedIds.clear();
                selectedIds.add(gift.getAppID() + "");
                selectedNames.clear();
                selectedNames.add(gift.getName());
            }
            shouldEnable = true;
        } else {
            int priceSize;
            // The current count comes from whichever store is active, and it is read before this
            // tap changes anything.
            if (!isCodeMode) priceSize = priceList.getSelGroupsList().size();
            else priceSize = selectedIds.size();
            if (gift.getSel()) {
                groupList.get(position).setSel(false);
                if (!isCodeMode) {
                    priceList.getSelGroupsList().remove(gift.getAppID() + "");
                    priceList.getSelGroupsKMameList().remove(gift.getName());
                } else {
                    selectedIds.remove(gift.getAppID() + "");
                    selectedNames.remove(gift.getName());
                }
                shouldEnable = false;
            } else if (priceSize < gift.getGiftCount()) {
                groupList.get(position).setSel(true);
                if (!isCodeMode) {
                    priceList.getSelGroupsList().add(gift.getAppID() + "");
                    priceList.getSelGroupsKMameList().add(gift.getName());
                    shouldEnable =
                            priceList.getSelGroupsList().size() == gift.getGiftCount();
                } else {
                    selectedIds.add(gift.getAppID() + "");
                    selectedNames.add(gift.getName());
                    shouldEnable = selectedIds.size() == gift.getGiftCount();
                }
            } else {
                // The store is already full, so the button stays enabled.
                ToastUtils.showShort("限定选择" + gift.getGiftCount() + "科，另选时请取消当前勾选");
                shouldEnable = true;
            }
        }
        activity.objectGroupSelBtn.setEnabled(shouldEnable);
        groupAdapter.notifyDataSetChanged();
    }

    /**
     * Tourists only get a phone-binding dialog. Everyone else has the code checked first for being
     * blank and then for its stripped length. For example, "ABCD EFGH IJKL MNOP QRST" strips to 20
     * characters and passes. The stripped code, the activity tag set by selectBook and the
     * code-mode group choices are then sent, and RechargeObserver handles the result on the main
     * thread.
     */
    private void submitCode() {
        if (UserManager.getInstance().isTourist()) {
            new CustomAlertDialog(activity).create()
                    .setMessage("您当前为游客模式，为确保购买班次准确性，需绑定手机号才能进行购买哦")
                    .setPositiveButton("绑定", activity.getResources().getColor(R.color.colorPrimary), new PhoneBindClickListener2(this))
                    .setNegativeButton("取消", activity.getResources().getColor(R.color.textColor9), view -> {
                    })
                    .show();
        } else {
            String codeInput = activity.buyKemuEtCode.getText().toString();
            // Trimming applies only to this blank check, so input made only of spaces is rejected
            // here.
            if (StringUtils.isEmpty(codeInput.trim())) {
                new CustomAlertDialog(activity).create().setMessage("充值码不能为空")
                        .setPositiveButton("确定", view -> {
                        }).show();
            } else if (codeInput.replace(codeSeparator, "").length() != codeLength) {
                new CustomAlertDialog(activity).create().setMessage(
                        "请输入20位长度的充值码").setPositiveButton("确定",
                        view -> {
                        }).show();
            } else {
                activity.getTag();
                KeyboardUtils.hideSoftInput(activity);
                repository.activateChargeCode(codeInput.replace(codeSeparator,
                        ""), activity.getTag(), selectedIds, selectedNames).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new RechargeObserver(this));
            }
        }
    }

    /**
     * Clears both selection stores and disables the confirm button, so no earlier choice can be
     * confirmed against the new list. A loading overlay with a touch blocker stays up while
     * BuyGroupObserver receives the group list from getEvList.
     */
    private void showGroupSelection() {
        selectedIds.clear();
        selectedNames.clear();
        priceList.getSelGroupsList().clear();
        priceList.getSelGroupsKMameList().clear();
        activity.objectGroupSelBtn.setEnabled(false);
        activity.buyLoadingLy.setOnTouchListener(new TouchBlockListener2(this));
        Glide.with(activity).load(R.mipmap.load_now).into(activity.loadingImg);
        activity.buyLoadingLy.setVisibility(View.VISIBLE);

        repository.getEvList(priceList).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BuyGroupObserver(this));
    }

    /**
     * Shows the code-mode book panel, whose touch listener keeps touches from reaching views
     * underneath, and hides the activation button.
     */
    private void showSubCodeView() {
        activity.buySubCodeParently.setVisibility(View.VISIBLE);
        activity.buySubCodeParently.setOnTouchListener(new ConsumeTouchListener(this));
        activity.buyKemuBtnActivation.setVisibility(View.GONE);
    }

    /**
     * Copies the IDs and names of the ticked subjects into priceList and routes again through
     * setViews. If nothing is ticked on a single-book plan, bookSubList is empty and setViews
     * reopens the subject panel with the first subject selected.
     */
    public void saveSelectedSubjects() {
        List<SubPayBean> selectedSubList = subAdapter.getItems();
        List<Integer> bookSubList = new ArrayList<>();
        List<String> selName = new ArrayList<>();
        for (int i = 0; i < selectedSubList.size(); i++) {
            SubPayBean sub = selectedSubList.get(i);
            if (sub.isSel()) {
                bookSubList.add(sub.getId());
                selName.add(sub.getName());
            }
        }
        priceList.setBookSubList(bookSubList);
        priceList.setSelName(selName);
        setViews();
    }

    /**
     * Select-all: every subject of the plan is ticked, the select-all icon is shown as checked,
     * and the plan's original price (full-width colon removed) is shown struck through next to the
     * purchase price.
     */
    public void loadSubjects() {
        List<SubPayBean> source = priceList.getSubList();
        for (int i = 0; i < source.size(); i++) {
            SubPayBean subPayBean = source.get(i);
            subPayBean.setSel(true);
        }
        subList.clear();
        subList.addAll(source);
        subAdapter.notifyDataSetChanged();
        activity.getSubSelAllImage().setImageResource(R.drawable.xuanzhong_talk);
        activity.getSubYjText().setText(priceList.getYuanJia().replace("：", ""));
        activity.getSubBuyText().setText(priceList.getGouMaiJia());
        activity.getSubYjText().getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
    }

    /**
     * The first group row's gift count is the required number of picks. In code mode, a full
     * selection programmatically clicks the activation button, which runs the throttled activation
     * subscriber, and then closes the group panel. Otherwise setViews is called, which skips the
     * group branch because the selection is now non-empty. An empty group list does nothing.
     */
    public void confirmGroupSelection() {
        String key = groupAdapter.getSelectedKey();
        boolean isCodeMode = false;
        if (!StringUtils.isEmpty(key)) if ("CODE".equals(key)) isCodeMode = true;
        if (groupList.size() > 0) {
            GiftAppID gift = groupList.get(0);
            if (isCodeMode) {
                activity.buyKemuBtnActivation.setVisibility(View.VISIBLE);
                if (gift.getGiftCount() == selectedIds.size()) {
                    activity.buyKemuBtnActivation.performClick();
                    activity.objectGroupClose.performClick();
                } else
                    ToastUtils.showShort("选的科目数量不够！");
            } else {
                if (gift.getGiftCount() == priceList.getSelGroupsList().size()) setViews();
                else ToastUtils.showShort("选的科目数量不够！");
            }
        }
    }

    /**
     * Unregisters from EventBus and disposes the click and agreement subscriptions held here, then
     * clears the repository.
     */
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        disposables.clear();
        repository.clear();
    }

    /**
     * throttleFirst(500 ms) lets the first tap through and drops further taps on the same view
     * within the next half second, so a double tap starts one action.
     */
    @Override
    public void setListener() {
        Disposable disposable = RxView
                .clicks(activity.buyKemuRlOnline)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(o -> activity.changeToBuy(),
                        e -> Timber.e(e.getMessage()));
        disposables.add(disposable);

        disposable = RxView
                .clicks(activity.buyKemuRlCode)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(o -> activity.changeToCode(),
                        e -> Timber.e(e.getMessage()));
        disposables.add(disposable);
        disposable = RxView
                .clicks(activity.buyKemuBtnActivation)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new AutoActivateConsumer(this), new RechargeErrorConsumer(this));
        disposables.add(disposable);
        disposable = RxView
                .clicks(activity.codeSubBtn)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new ConfirmConsumer(this), new RechargeErrorConsumer2(this));
        disposables.add(disposable);
        activity.buyKemuEtCode.addTextChangedListener(new CodeTextWatcher(this));
        activity.getSubListView().setOnItemClickListener(new SelectionItemListener(this));
        activity.codeSubBookGrid.setOnItemClickListener(new ItemClickListener2(this));
        activity.objectGroupList.setOnItemClickListener(new PagerItemClickListener(this));
    }

    @Override
    public void netForView() {
    }

    @Override
    public void findViews() {
    }

    @Override
    public void initUtil() {
    }

    /**
     * Stores the chosen plan and fetches its agreement HTML by app ID and version. On success the
     * agreement panel is shown and the HTML, after template replacement, is loaded into the web
     * view with no base URL. The loading indicator is dismissed on both success and failure.
     */
    @Override
    public void onPriceSelected(PriceListBean priceBean) {
        priceList = priceBean;
        activity.showLoading2();
        Disposable disposable = repository.getAgreement(priceList.getAppID(), priceList.getAppVer())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    activity.setTitleContent("专属保障协议");
                    activity.getXieYiParentLayout().setVisibility(View.VISIBLE);
                    activity.dismissLoading();
                    webView.getSettings().setJavaScriptEnabled(true);
                    webView.loadDataWithBaseURL(null, repository.replaceTemplate(s.getHtml(), ""), "text/html", "utf-8", null);
                    webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
                }, e -> {
                    activity.dismissLoading();
                    Timber.e(e.getMessage());
                });
        disposables.add(disposable);
    }

    /**
     * Hides the agreement panel and goes on with the same routing as after a subject or group
     * choice.
     */
    @Override
    public void onPriceDeselected(PriceListBean priceBean) {
        priceList = priceBean;
        activity.getXieYiParentLayout().setVisibility(View.GONE);
        setViews();
    }

    /**
     * The branch order matters. Subject choice comes first for single-book plans with no subjects
     * chosen, then group choice for group plans with no groups chosen. Only a plan with neither
     * gap is serialized with Gson into the "data" extra of PaymentDetailsActivity. A single-book
     * group plan therefore passes through both panels in turn.
     */
    @Override
    public void setViews() {
        if (priceList.isSingleBook() && priceList.getBookSubList().size() == 0) {
            activity.getBuySubParentLy().setVisibility(View.VISIBLE);
            activity.getBuySubParentLy().setOnTouchListener(new TouchBlockListener(this));
            activity.getXieYiParentLayout().setVisibility(View.GONE);
            activity.objectGroupLy.setVisibility(View.GONE);
            activity.buyLoadingLy.setVisibility(View.GONE);
            selectSubject(0);
        } else if (priceList.isGroupsPay() && priceList.getSelGroupsList().size() == 0) {
            activity.objectGroupLy.setOnTouchListener(new TouchConsumeListener(this));
            activity.getXieYiParentLayout().setVisibility(View.GONE);
            activity.getBuySubParentLy().setVisibility(View.GONE);
            showGroupSelection();
        } else {
            activity.buyLoadingLy.setVisibility(View.GONE);
            activity.getBuySubParentLy().setVisibility(View.GONE);
            Intent intent = new Intent(activity, PaymentDetailsActivity.class);
            Gson jsonParser = new Gson();
            intent.putExtra("data", jsonParser.toJson(priceList));
            activity.startActivity(intent);
        }
    }

    // Inserts the separator after every four characters of the code.
    private String formatCode(String original) {
        // Existing separators are removed first, so reformatting already formatted text gives the
        // same result. For example, "ABCD EFGHI" becomes "ABCD EFGH I".
        String digits = original.replace(codeSeparator, "");
        char[] arry = digits.toCharArray();
        String result = "";
        for (int i = 0; i < arry.length; i++) {
            // The i > 0 check keeps a separator from being put before the first character.
            if (i % 4 == 0 && i > 0) result += codeSeparator;
            result += arry[i];
        }
        return result;
    }

    /**
     * Clears the book tag, shows the book panel and selects the first row, so rows must be
     * non-empty or get(0) in selectBook throws.
     */
    private void loadBooks(List<Map<String, String>> rows) {
        activity.setTag("");
        showSubCodeView();
        bookList.clear();
        bookList.addAll(rows);
        selectBook(0);
    }

    /**
     * Single choice stored as the strings "true" and "false" under "sel" in each row map. The
     * chosen row's "bookID" becomes the activity tag that submitCode sends.
     */
    private void selectBook(int position) {
        for (int i = 0; i < bookList.size(); i++) {
            bookList.get(i).put("sel", "false");
        }
        bookList.get(position).put("sel", "true");
        String id = bookList.get(position).get("bookID");
        activity.setTag(id);
        bookAdapter.notifyDataSetChanged();
    }

    /**
     * Ticks only the subject at position and copies that subject's end time into priceList. The
     * price labels use the plan's per-subject price. The selection layout is shown only when
     * getIsVip() is 0, and the pay button reads renew or buy from that subject's own VIP flag.
     */
    public void selectSubject(int position) {
        List<SubPayBean> source = priceList.getSubList();
        boolean needShowSelLayout = false;
        int vipStatus = priceList.getIsVip();
        if (vipStatus == 0) {
            needShowSelLayout = true;
        }
        for (int i = 0; i < source.size(); i++) {
            SubPayBean subPayBean = source.get(i);
            subPayBean.setSel(false);
        }
        source.get(position).setSel(true);
        priceList.setSubEndTime(source.get(position).getEndTime());
        subList.clear();
        subList.addAll(source);
        subAdapter.notifyDataSetChanged();
        activity.getSubSelAllImage().setImageResource(R.drawable.wfxz_talk);
        activity.getSubYjText().setText("原价￥" + priceList.getSubPrice());
        activity.getSubYjText().getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        activity.getSubBuyText().setText("￥" + priceList.getSubPrice());
        activity.getSubSelLayout().setVisibility(needShowSelLayout ? View.VISIBLE : View.GONE);
        if (source.get(position).isVip())
            activity.getSubPayButton().setText("续费");
        else
            activity.getSubPayButton().setText("购买");
    }

    /**
     * Error dialog for the group-list request, with the message appended to a fixed prefix.
     */
    private void showGroupError(String msg) {
        new CustomAlertDialog(activity).create().setTitle("提示").setMessage(
                "获取班次组合数据出错" + msg).setPositiveButton("确定", view -> {
                }).show();
    }
}
