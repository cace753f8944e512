package com.torsaria.pay.a;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.widget.Toast;

import com.torsaria.pay.PayResultListener;
import com.torsaria.pay.StringKeys;
import com.torsaria.pay.StringTable;

import org.json.JSONObject;

public class LoginTask extends AsyncTask<Void, Void, Boolean>
{
    private Credentials credentials;
    private Dialog progressDialog;
    private LoadingDialog loadingView;
    private Context context;
    private String errorMessage = "";
    private String token;
    private String displayName;
    private boolean networkOk = true;
    private String account = "";
    private String password = "";
    private String extraParamOne = "";
    private int amount = 0;
    private String remark = "";
    private String extraParamTwo = "";
    private PayResultListener listener;
    private LoginCallback callback;

    public LoginTask(Context paramContext, Dialog paramDialog, Credentials paramCredentials, String paramString1, String paramString2, String paramString3, String paramString4, float paramFloat, String paramString5, PayResultListener paramInterface, LoginCallback paramLoginCallback)
    {
        this.context = paramContext;
        this.credentials = paramCredentials;
        this.progressDialog = paramDialog;
        this.account = paramString1;
        this.password = paramString2;
        this.extraParamOne = paramString3;
        this.extraParamTwo = paramString4;
        this.amount = ((int)paramFloat);
        this.remark = paramString5;
        this.listener = paramInterface;
        this.loadingView = new LoadingDialog();
        this.loadingView.setCancelable(true);
        this.callback = paramLoginCallback;
    }

    public LoginTask(Context paramContext, Credentials paramCredentials, LoginCallback paramLoginCallback)
    {
        this.context = paramContext;
        this.credentials = paramCredentials;
        this.loadingView = new LoadingDialog();
        this.loadingView.setCancelable(true);
        this.callback = paramLoginCallback;
    }

    @Override
    protected Boolean doInBackground(Void[] paramArrayOfVoid)
    {
        try
        {
            boolean bool1 = AccountValidator.getInstance(this.context).isNetworkAvailable();
            if (bool1)
            {
                String str1 = StringDecoder.decode("gzasKkBPHBqlqf9-cwqXF_vfYl6ZW_82");
                Credentials localCredentials = this.credentials;
                JSONObject localJSONObject = ApiClient.request(this.context, str1, localCredentials, StringTable.get(StringKeys.LOGIN_REQUEST));
                String str2 = localJSONObject.getString(StringTable.get(StringKeys.RESULT_KEY));
                this.token = localJSONObject.getString(StringTable.get(StringKeys.TOKEN_KEY));
                boolean bool2 = str2.equals(StringTable.get(StringKeys.SUCCESS_CODE));
                if (bool2)
                {
                    SharedPreferences localSharedPreferences = this.context.getSharedPreferences(StringDecoder.decode("N4sKwb1RDpPCtVRGeKhx9f_PP8CJaFg6"), 0);
                    String str4 = StringTable.get(StringKeys.ACCOUNT_EXTRA_KEY);
                    String str5 = localSharedPreferences.getString(str4, null);
                    StringBuilder localStringBuilder2 = new StringBuilder();
                    localStringBuilder2.append(this.credentials.getAccount());
                    localStringBuilder2.append(",");
                    localStringBuilder2.append(this.credentials.getPassword());
                    localStringBuilder2.append(",");
                    localStringBuilder2.append(str5);
                    String str6 = localStringBuilder2.toString();
                    new AccountStore(this.context).saveAccount(str6, this.credentials.getAccount(), StringDecoder.decode("3mtj5FCVuKnUR5Pe9YPX_T=="), true);
                    return true;
                }
                String str9 = localJSONObject.getString(StringTable.get(StringKeys.MESSAGE_KEY));
                this.errorMessage = str9;
                return false;
            }
            this.networkOk = false;
            return false;
        }
        catch (Exception localException)
        {
            localException.printStackTrace();
            return Boolean.valueOf(false);
        }
    }

    @Override
    protected void onPostExecute(Boolean paramBoolean)
    {
        try
        {
            boolean bool1 = this.networkOk;
            if (bool1)
            {
                boolean bool2 = paramBoolean.booleanValue();
                if (bool2)
                {
                    String str1 = StringDecoder.decode("N4sKwb1RDpPCtVRGeKhx9f_PP8CJaFg6");
                    SharedPreferences localSharedPreferences = this.context.getSharedPreferences(str1, 0);
                    SharedPreferences.Editor localEditor = localSharedPreferences.edit();
                    String str2 = StringTable.get(StringKeys.ACCOUNT_KEY);
                    String str3 = this.credentials.getAccount();
                    localEditor.putString(str2, str3);
                    String str4 = StringTable.get(StringKeys.PASSWORD_KEY);
                    String str5 = this.credentials.getPassword();
                    localEditor.putString(str4, str5);
                    String str6 = StringTable.get(StringKeys.USER_ID_KEY);
                    String str7 = this.credentials.getUserId();
                    localEditor.putString(str6, str7);
                    String str8 = StringTable.get(StringKeys.LOGIN_FLAG_KEY);
                    String str9 = StringTable.get(StringKeys.LOGIN_FLAG_VALUE);
                    localEditor.putString(str8, str9);
                    localEditor.commit();
                    if (this.callback != null)
                    {
                        String str10 = this.credentials.getAccount();
                        String str11 = this.token;
                        this.callback.onResult(0, str10, str11);
                    }
                    this.loadingView.finish("登录成功...");
                    if ((this.progressDialog != null) && (this.progressDialog.isShowing()))
                    {
                        this.progressDialog.dismiss();
                    }
                    if (this.listener != null)
                    {
                        PaymentDialog localPaymentDialog = new PaymentDialog();
                        Context localContext = this.context;
                        String str12 = this.account;
                        String str13 = this.password;
                        String str14 = this.extraParamOne;
                        String str15 = this.extraParamTwo;
                        int i = this.amount;
                        String str16 = this.remark;
                        PayResultListener localInterface = this.listener;
                        String str17 = "提示";
                        localPaymentDialog.showPayDialog(localContext, true, false, str12, str13, str14, str15, i, str16, str17, localInterface, null, null);
                    }
                }
                else
                {
                    String str19 = this.errorMessage;
                    String str20 = "";
                    boolean bool3 = str20.equals(str19);
                    if (bool3)
                    {
                        str19 = "网络异常...";
                    }
                    this.loadingView.finish(str19);
                    if (this.callback != null)
                    {
                        String str21 = "";
                        this.callback.onResult(1, str21, str21);
                    }
                }
            }
            else
            {
                this.loadingView.finish("网络异常...");
                if (this.callback != null)
                {
                    String str22 = "";
                    this.callback.onResult(1, str22, str22);
                }
                if (this.progressDialog == null)
                {
                    String str23 = "网络异常，请重新登录！";
                    Toast.makeText(this.context, str23, 1).show();
                }
            }
        }
        catch (Exception localException)
        {
            localException.printStackTrace();
            this.loadingView.finish("登录异常...");
            if (this.callback != null)
            {
                String str1 = "";
                this.callback.onResult(1, str1, str1);
            }
        }
    }

    @Override
    protected void onPreExecute()
    {
        String str1 = this.credentials.getAccount();
        this.displayName = str1;
        if (this.displayName.length() > 16)
        {
            String str2 = this.displayName.substring(0, 15);
            String str3 = str2 + "...";
            this.displayName = str3;
        }
        String str4 = "登录中,请稍后...";
        this.loadingView.show(this.context, str4);
        super.onPreExecute();
    }
}
