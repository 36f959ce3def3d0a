/*
 * Drives the receipt-address form. The constructor fills the form from intent extras and wires the
 * submit button. showCityPicker opens a bottom dialog with province, city and county lists built
 * from city.json. submitAddress validates the phone, the region and the detail address before
 * asking for confirmation. The picker's listeners share cityList, cityAdapter and addressBuffer,
 * directly or through the static accessors.
 */
package app.ui.presenter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.Toast;

import androidx.annotation.LayoutRes;

import app.presenter.CityPresenter;
import app.study.adapter.CityListAdapter;

import com.fenvatec.ksbao.baselib.view.CustomAlertDialog;
import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.CityBean;
import com.norvetec.baodian.mvp.ui.activity.Receipt_address_Activity;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ReceiptAddressPresenter extends BasePresenter2 {

    public Receipt_address_Activity activity;
    /**
     * Text buffer shared with the picker listeners; showCityPicker empties it before each new
     * pick.
     */
    public StringBuffer addressBuffer;
    /**
     * Current second-level list, replaced through setCityList; it stays null until a listener sets
     * it.
     */
    public List<CityBean.CityBeanChild> cityList;
    public int cityPosition;
    public CityListAdapter cityAdapter;
    public CityPresenter cityLoader;

    public ReceiptAddressPresenter(Receipt_address_Activity activity) {
        super(activity);
        this.activity = activity;
        cityLoader = new CityPresenter(this.activity);
        // 8 is the value of View.GONE.
        this.activity.setTitleVisibility(8);

        addressBuffer = new StringBuffer();

        // The submit listener receives both the presenter and the activity.
        this.activity.getCommitUserData().setOnClickListener(new ReceiptAddressClickListener(this, activity));

        Intent intent = this.activity.getIntent();
        String receiptName = intent.getStringExtra("receiptName");
        String phone = intent.getStringExtra("phone");
        String address = intent.getStringExtra("address");
        String completeAddress = intent.getStringExtra("completeAddress");

        // Each extra fills its field only when present and non-empty; otherwise the field is left
        // as it is.
        if (!TextUtils.isEmpty(receiptName)) this.activity.getUserName().setText(receiptName);
        if (!TextUtils.isEmpty(phone)) this.activity.getAddressNumber().setText(phone);
        if (!TextUtils.isEmpty(address)) this.activity.getSetAdddress().setText(address);
        if (!TextUtils.isEmpty(completeAddress)) this.activity.getXxAddress().setText(completeAddress);

    }

    /**
     * These static accessors let the picker listeners read and replace the presenter's shared
     * picker state; the setters return the value they assign.
     */
    public static StringBuffer getAddressBuffer(ReceiptAddressPresenter presenter) {
        return presenter.addressBuffer;
    }

    public static List getCityList(ReceiptAddressPresenter presenter) {
        return presenter.cityList;
    }

    public static CityListAdapter getCityAdapter(ReceiptAddressPresenter presenter) {
        return presenter.cityAdapter;
    }

    public static List setCityList(ReceiptAddressPresenter presenter, List list) {
        return presenter.cityList = list;
    }

    public static CityListAdapter setCityAdapter(ReceiptAddressPresenter presenter, CityListAdapter adapter) {
        return presenter.cityAdapter = adapter;
    }

    /**
     * Clears the shown address and the buffer, then builds the picker. The province list is filled
     * from the parsed city.json, and each list and tab button gets a listener that shares the
     * province names, the list views and this presenter.
     */
    public void showCityPicker(Context context, @LayoutRes int layoutRes) {
        activity.showAddress("");
        addressBuffer.delete(0, addressBuffer.length());

        View countyView = View.inflate(context, layoutRes, null);
        ListView provinceListView = countyView.findViewById(R.id.addressList);
        ListView cityListView = countyView.findViewById(R.id.addressListtwo);
        ListView countyListView = countyView.findViewById(R.id.addressListthree);
        RadioButton provinceButton = countyView.findViewById(R.id.provinceButton);
        RadioButton cityButton = countyView.findViewById(R.id.cityButton);
        RadioButton countyButton = countyView.findViewById(R.id.countyButton);

        // The whole asset is read and parsed again on every call, on the calling thread.
        String text = readAssetText(activity, "city.json");
        cityLoader.parseCities(text);
        ArrayList<String> provinceList = new ArrayList<>();
        Dialog dialog = new Dialog(context, R.style.custom_dialog2);
        dialog.setContentView(countyView);
        Window window = dialog.getWindow();

        countyView.findViewById(R.id.closeDialog).setOnClickListener(new DialogDismissListener3(this, dialog));

        List cities = cityLoader.getCities();
        // Each top-level entry is cast to CityBean, and only its name is listed.
        for (int i = 0; i < cities.size(); i++) {
            provinceList.add(((CityBean) cities.get(i)).getName());
        }
        cityAdapter = new CityListAdapter(activity, provinceList);
        provinceListView.setAdapter(cityAdapter);
        // The province, city and county lists each get their own listener; only the county
        // listener also receives the dialog.
        provinceListView.setOnItemClickListener(new CityItemClickListener(this, provinceList, provinceButton, cities, cityListView, provinceListView));
        cityListView.setOnItemClickListener(new CityItemClickListener2(this, provinceList, cityButton, cityListView, countyListView));
        countyListView.setOnItemClickListener(new ItemSelectDialogClickListener(this, provinceList, countyButton, dialog));
        provinceListView.setAdapter(cityAdapter);
        provinceButton.setOnClickListener(new CityTabClickListener(this, provinceList, provinceListView, cityListView, countyListView, cities));
        cityButton.setOnClickListener(new CityClickListener(this, provinceList, provinceListView, cityListView, countyListView, cities));
        countyButton.setOnClickListener(new AreaClickListener(this, provinceList, provinceListView, cityListView, countyListView));

        // Full width and content height, anchored to the bottom of the screen, applied before
        // show().
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);
        dialog.show();
    }

    /**
     * Reads the asset into one buffer sized by available() and decodes it as UTF-8. If open or
     * read throws, the exception is dropped and the initial empty text is returned.
     */
    public static String readAssetText(Context context, String fileName) {
        String text = "";
        try {
            InputStream is = context.getResources().getAssets().open(fileName);

            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            text = new String(buffer, "UTF-8");
        } catch (Exception e) {
        }
        return text;
    }

    /**
     * Checks run in order: phone format, then a chosen region, then a non-blank detail address.
     * Only when all three pass does the dialog get the trimmed name, phone and detail address plus
     * the untrimmed region.
     */
    public void submitAddress() {
        if (!isValidPhone(activity.getAddressNumber().getText().toString().trim())) {
            Toast.makeText(activity, "请输入正确号码", Toast.LENGTH_SHORT).show();
        } else if (!TextUtils.isEmpty(activity.getSetAdddress().getText().toString())) {
            if (TextUtils.isEmpty(activity.getXxAddress().getText().toString().trim())) {
                Toast.makeText(activity, "请输入详细地址", Toast.LENGTH_SHORT).show();
            } else {
                showConfirmDialog(
                        activity.getUserName().getText().toString().trim(),
                        activity.getAddressNumber().getText().toString().trim(),
                        activity.getSetAdddress().getText().toString(),
                        activity.getXxAddress().getText().toString().trim());
            }
        } else {
            Toast.makeText(activity, "请选择所在地区", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Accepts 11 digits starting with 1, with a second digit from 3 to 9.
     */
    public static boolean isValidPhone(String phoneString) {
        // For 13812345678 the match succeeds; 12812345678 fails on the second digit, and a
        // 10-digit number fails on length. The pattern is compiled again on each call.
        Pattern p = Pattern.compile("^[1][3456789][0-9]{9}$");
        Matcher matcher = p.matcher(phoneString);
        return matcher.matches();
    }

    /**
     * The positive button gets EmptyClickListener. The confirm action sits on the negative button
     * and carries all four values into ReceiptResultClickListener.
     */
    public void showConfirmDialog(String receiptName, String phone, String address, String completeAddress) {
        new CustomAlertDialog(activity).create()
                .setMessage("为保证快递正常送达,请确保所填的收货地址信息正确")
                .setPositiveButton("我再看看", new EmptyClickListener(this))
                .setNegativeButton("确认提交", new ReceiptResultClickListener(this, receiptName, phone, address, completeAddress))
                .show();
    }
}
