/*
 * Performs a login request off the main thread and handles the result on the main thread.
 * onPreExecute shows a loading dialog. doInBackground checks connectivity, sends the credentials
 * through ApiClient and, on a success code, saves an account line in AccountStore. onPostExecute
 * then records the login in shared preferences, notifies the LoginCallback, closes the dialogs
 * and, when a PayResultListener was given, opens the payment dialog. The Boolean result covers
 * both kinds of failure, and the networkOk flag set in doInBackground tells them apart.
 */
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
    /**
     * Holds the server's message for a refused login. It stays empty when the failure came from an
     * exception, and onPostExecute then shows a generic network message instead.
     */
    private String errorMessage = "";
    private String token;
    private String displayName;
    /**
     * Starts true and is set false only when no network is found, so an exception during the
     * request still takes the network-ok branch.
     */
    private boolean networkOk = true;
    private String account = "";
    private String password = "";
    private String extraParamOne = "";
    /**
     * Stored as an int, so the float constructor argument is truncated; for example, 9.99 becomes
     * 9.
     */
    private int amount = 0;
    private String remark = "";
    private String extraParamTwo = "";
    private PayResultListener listener;
    private LoginCallback callback;

    /**
     * Constructor for a login that comes before a payment. It keeps the order details and the
     * listener so onPostExecute can open the payment dialog after success; orderId and extraData
     * are held as extraParamOne and extraParamTwo.
     */
    public LoginTask(Context context, Dialog progressDialog, Credentials credentials, String account, String password, String orderId, String extraData, float amount, String remark, PayResultListener listener, LoginCallback callback)
    {
        this.context = context;
        this.credentials = credentials;
        this.progressDialog = progressDialog;
        this.account = account;
        this.password = password;
        this.extraParamOne = orderId;
        this.extraParamTwo = extraData;
        this.amount = (int) amount;
        this.remark = remark;
        this.listener = listener;
        this.loadingView = new LoadingDialog();
        this.loadingView.setCancelable(true);
        this.callback = callback;
    }

    /**
     * Login-only constructor. progressDialog and listener stay null, so onPostExecute skips both
     * the dismiss and the payment dialog.
     */
    public LoginTask(Context context, Credentials credentials, LoginCallback callback)
    {
        this.context = context;
        this.credentials = credentials;
        this.loadingView = new LoadingDialog();
        this.loadingView.setCancelable(true);
        this.callback = callback;
    }

    @Override
    protected Boolean doInBackground(Void... params)
    {
        try
        {
            // With no network the request is never sent, and networkOk = false marks this case for
            // onPostExecute.
            if (AccountValidator.getInstance(this.context).isNetworkAvailable())
            {
                String path = StringDecoder.decode("gzasKkBPHBqlqf9-cwqXF_vfYl6ZW_82");
                JSONObject response = ApiClient.request(this.context, path, this.credentials, StringTable.get(StringKeys.LOGIN_REQUEST));
                // Both the result code and the token are read before the success check, so a
                // response missing either key throws a JSONException and ends in the catch with
                // false.
                String result = response.getString(StringTable.get(StringKeys.RESULT_KEY));
                this.token = response.getString(StringTable.get(StringKeys.TOKEN_KEY));
                if (result.equals(StringTable.get(StringKeys.SUCCESS_CODE)))
                {
                    SharedPreferences prefs = this.context.getSharedPreferences(StringDecoder.decode("N4sKwb1RDpPCtVRGeKhx9f_PP8CJaFg6"), Context.MODE_PRIVATE);
                    String accountExtra = prefs.getString(StringTable.get(StringKeys.ACCOUNT_EXTRA_KEY), null);
                    // The stored line joins account, password and the extra preference value with
                    // commas. When that preference is absent, the third part is the text null.
                    String line = this.credentials.getAccount() + "," + this.credentials.getPassword() + "," + accountExtra;
                    new AccountStore(this.context).saveAccount(line, this.credentials.getAccount(), StringDecoder.decode("3mrq4BLHnEsIW9Jq9NKL_Q=="), true);
                    return true;
                }
                // On a non-success code, the server's message is kept for display.
                this.errorMessage = response.getString(StringTable.get(StringKeys.MESSAGE_KEY));
                return false;
            }
            this.networkOk = false;
            return false;
        }
        catch (Exception e)
        {
            // Any exception, including JSON parsing, returns false while networkOk is still true.
            e.printStackTrace();
            return false;
        }
    }

    @Override
    protected void onPostExecute(Boolean success)
    {
        try
        {
            // A false networkOk means doInBackground found no connection. Otherwise the success
            // flag chooses between the stored-login path and the error-message path.
            if (this.networkOk)
            {
                if (success)
                {
                    SharedPreferences prefs = this.context.getSharedPreferences(StringDecoder.decode("N4sKwb1RDpPCtVRGeKhx9f_PP8CJaFg6"), Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = prefs.edit();
                    // The remembered account and password written here are what LoginView reads to
                    // prefill the form and what ConfirmDeleteListener blanks on deletion.
                    editor.putString(StringTable.get(StringKeys.ACCOUNT_KEY), this.credentials.getAccount());
                    editor.putString(StringTable.get(StringKeys.PASSWORD_KEY), this.credentials.getPassword());
                    editor.putString(StringTable.get(StringKeys.USER_ID_KEY), this.credentials.getUserId());
                    editor.putString(StringTable.get(StringKeys.LOGIN_FLAG_KEY), StringTable.get(StringKeys.LOGIN_FLAG_VALUE));
                    editor.commit();
                    if (this.callback != null)
                    {
                        // The callback gets code 0 with the account and the token read from the
                        // response.
                        this.callback.onResult(0, this.credentials.getAccount(), this.token);
                    }
                    this.loadingView.finish("登录成功...");
                    if ((this.progressDialog != null) && (this.progressDialog.isShowing()))
                    {
                        this.progressDialog.dismiss();
                    }
                    // A listener exists only when the long constructor was used, and the payment
                    // dialog then reuses the order details held since construction.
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
                    String message = this.errorMessage;
                    // An empty errorMessage means the request threw rather than the server
                    // refusing, so a generic network message takes its place.
                    if ("".equals(message))
                    {
                        message = "网络异常...";
                    }
                    this.loadingView.finish(message);
                    if (this.callback != null)
                    {
                        this.callback.onResult(1, "", "");
                    }
                }
            }
            else
            {
                this.loadingView.finish("网络异常...");
                if (this.callback != null)
                {
                    this.callback.onResult(1, "", "");
                }
                // The extra long toast appears only when no progress dialog was supplied.
                if (this.progressDialog == null)
                {
                    Toast.makeText(this.context, "网络异常，请重新登录！", Toast.LENGTH_LONG).show();
                }
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
            // Any exception while handling the result still closes the loading view and reports
            // code 1 to the callback.
            this.loadingView.finish("登录异常...");
            if (this.callback != null)
            {
                this.callback.onResult(1, "", "");
            }
        }
    }

    @Override
    protected void onPreExecute()
    {
        // An account longer than 16 characters is cut to its first 15 plus an ellipsis; for
        // example, a 20-character name becomes 18 characters.
        this.displayName = this.credentials.getAccount();
        if (this.displayName.length() > 16)
        {
            this.displayName = this.displayName.substring(0, 15) + "...";
        }
        // The loading dialog opens before the background work starts, and every branch of
        // onPostExecute closes it through finish.
        this.loadingView.show(this.context, "登录中,请稍后...");
        super.onPreExecute();
    }
}
