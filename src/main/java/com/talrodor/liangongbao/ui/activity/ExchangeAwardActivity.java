/*
 * Lets the user confirm a phone number and an amount for a top-up exchange. initViewAndData reads
 * the amount from the "data" extra and prefills the number from LocalModle. It also starts a
 * background lookup of the number's region and carrier, whose label is posted back on the UI
 * thread. The confirm button checks the number format and that the shown amount is above zero,
 * then opens a confirmation dialog. Confirming there calls the presenter and opens
 * ExchangeResultActivity with request code 110; a RESULT_OK coming back for that code closes this
 * screen too.
 */
package com.talrodor.liangongbao.ui.activity;

import android.app.FragmentTransaction;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.talrodor.liangongbao.common.utils.sp.LocalModle;
import com.talrodor.liangongbao.R;
import com.talrodor.liangongbao.common.mvpbase.baseImpl.BaseActivity;
import com.talrodor.liangongbao.contacts.ExchangeAwardContract;
import com.talrodor.liangongbao.dialogFragment.ExangeConfirmDialog;
import com.talrodor.liangongbao.common.entity.CheckPhoneAddressEntity;
import com.talrodor.liangongbao.common.interfaces.DialogfragmentClickListener;
import com.talrodor.liangongbao.presenters.ExchangeAwardPresenter;
import com.talrodor.liangongbao.common.utils.GsonUtil;
import com.talrodor.liangongbao.common.utils.RegexUtils;
import com.mob.mobapm.proxy.URLConnectionInstrumentation;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public class ExchangeAwardActivity extends BaseActivity<ExchangeAwardContract.p> implements ExchangeAwardContract.v {
    @BindView(R.id.total_money)
    TextView mTotalMoney;
    @BindView(R.id.phone_address)
    TextView mPhoneAddress;
    @BindView(R.id.phone_number)
    EditText mPhoneNumber;
    @BindView(R.id.money)
    TextView mMoney;
    /**
     * Kept as the raw string from the extra; it is shown both with a currency sign and bare, and
     * is only parsed as a number on confirm.
     */
    private String mExchangeMoney = "";

    @Override
    public ExchangeAwardContract.p initPresenter() {
        return new ExchangeAwardPresenter(this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_exchange_award;
    }

    @Override
    protected void initViewAndData() {
        useIntrudeBar();
        mExchangeMoney = mIntent.getStringExtra("data");
        // The lookup uses the stored number, not the field, so later edits to the field don't
        // refresh the region label.
        mPhoneNumber.setText(LocalModle.getMobile());
        getPhoneAddress(LocalModle.getMobile());
        // All three callbacks are empty, so editing the number triggers nothing until confirm.
        mPhoneNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // The currency sign is one character, which the substring(1) on confirm relies on to strip
        // it before parsing.
        mMoney.setText("￥" + mExchangeMoney);
        mTotalMoney.setText(mExchangeMoney);
    }

    // Looks up the region and carrier of the number in the background and shows them
    private void getPhoneAddress(String phone) {

        // The request runs off the main thread because Android forbids network I/O there; the
        // result goes back through runOnUiThread.
        new Thread() {
            @Override
            public void run() {
                HttpURLConnection connection = null;
                BufferedReader bufferedReader = null;
                try {
                    URL url = new URL("https://sp0.baidu.com/8aQDcjqpAAV3otqbppnN2DJv/api.php?resource_name=guishudi&query=" + phone);
                    // The connection is wrapped by URLConnectionInstrumentation.openConnection,
                    // and the response is then read as GBK text, not UTF-8.
                    connection = (HttpURLConnection) URLConnectionInstrumentation.openConnection(url.openConnection());
                    InputStream inputStream = connection.getInputStream();
                    bufferedReader = new BufferedReader(new InputStreamReader(inputStream, "GBK"));
                    StringBuilder response = new StringBuilder();
                    String line;
                    // readLine drops the line breaks, so the lines are joined into one string
                    // before parsing.
                    while ((line = bufferedReader.readLine()) != null) {
                        response.append(line);
                    }

                    String jsondata = response.toString();
                    Log.e("jsondata", jsondata);

                    // Only the first entry of data is used. An empty list or a missing field
                    // throws a RuntimeException, which the catch below logs, and the label stays
                    // unchanged.
                    CheckPhoneAddressEntity checkPhoneAddressEntity = GsonUtil.parseJsonStringToType(jsondata, CheckPhoneAddressEntity.class);
                    String type = null;
                    // The carrier text is reduced to one of three fixed keywords by contains
                    // checks, tried in order; the first match wins.
                    if (checkPhoneAddressEntity.data.get(0).type.contains("移动")) {
                        type = "移动";
                    } else if (checkPhoneAddressEntity.data.get(0).type.contains("联通")) {
                        type = "联通";
                    } else if (checkPhoneAddressEntity.data.get(0).type.contains("电信")) {
                        type = "电信";
                    }
                    // The label wraps prov, city and the carrier keyword, joined with no
                    // separator, inside the parentheses; for example, province "A", city "B" and
                    // keyword "K" put "ABK" there.
                    final String address = "手机号码(" + checkPhoneAddressEntity.data.get(0).prov + checkPhoneAddressEntity.data.get(0).city + type + ")";


                    // Views may only be touched on the UI thread, so the finished label is posted
                    // there.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mPhoneAddress.setText(address);

                        }
                    });


                } catch (MalformedURLException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (RuntimeException e) {
                    e.printStackTrace();
                } finally {
                    //关闭
                    if (bufferedReader != null) {
                        // The reader and the connection are released whether the request succeeded
                        // or failed; either may still be null if the failure came before it was
                        // created.
                        try {
                            bufferedReader.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    if (connection != null) {
                        connection.disconnect();
                    }
                }
            }
        }.start();

    }


    /**
     * Presenter callback with an empty body; the result screen is opened right after postData, not
     * from here.
     */
    @Override
    public void onPostData() {


    }

    @OnClick({R.id.confirm, R.id.rl_back, R.id.select_number})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // select_number is bound to this handler but does nothing.
            case R.id.select_number:
                break;
            case R.id.rl_back:
                finish();
                break;
            case R.id.confirm:
                // Checks the trimmed text of the field, so leading or trailing spaces are ignored.
                if (!RegexUtils.isMobileSimple(mPhoneNumber.getText().toString().trim())) {
                    ToastUtils.show("请输入正确的手机号");
                    return;
                }
                // Parses the shown amount after dropping its first character: "￥10" gives 10 and
                // passes, while "￥0" gives 0 and is rejected. Text that is not a number throws
                // NumberFormatException here.
                if (Double.parseDouble(mMoney.getText().toString().trim().substring(1)) <= 0) {
                    ToastUtils.show("金额须大于0");
                    return;
                }
                ExangeConfirmDialog exangeConfirmDialog = ExangeConfirmDialog.newInstance("");
                exangeConfirmDialog.setListener(new DialogfragmentClickListener() {
                    @Override
                    public void onClickConfirm(Object... data) {
                        // postData is fired and the result screen is opened at once, without
                        // waiting for the presenter's reply.
                        getPresenter().postData();
                        startActivityForResult(new Intent(ExchangeAwardActivity.this, ExchangeResultActivity.class), 110);
                    }

                    @Override
                    public void onClickCancle(Object... data) {

                    }
                });
                FragmentTransaction beginTransaction = getFragmentManager().beginTransaction();
                beginTransaction.add(exangeConfirmDialog, exangeConfirmDialog.getTag());
                // commitAllowingStateLoss lets the dialog be added even after state was saved, at
                // the cost of losing it if the activity is restored.
                beginTransaction.commitAllowingStateLoss();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result screen's own back button sets RESULT_OK; its toolbar back returns
        // without it, which leaves this screen open.
        if (requestCode == 110 && resultCode == RESULT_OK) {
            finish();
        }

    }
}
