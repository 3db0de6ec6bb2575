/*
 * Lets a signed-in user change their password by checking three text boxes and then sending the
 * change to a server. The button handler checks for a network and reads USERID from the
 * "myDataFile" preferences. It then checks the boxes in a fixed order: old password, new password,
 * re-entered password, and finally that the two new ones match. Only when every check passes does
 * changePasswordOnServer post the user ID with the old and new passwords, and it shows the
 * server's reply text on screen. A key listener on each box clears the message as the user types
 * again.
 */
package com.fentaza.location_tracker;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import java.util.HashMap;
import java.util.Map;

public class change_password extends AppCompatActivity {

    private ImageView backBt;
    private EditText oldPasswordBox,newPasswordBox,rePasswordBox;
    private Button changePasswordBtn;
    private TextView errorMsg;
    /**
     * Built once for each activity instance through serverAddress.of; changePasswordOnServer posts
     * every request to this value.
     */
    private String changePassURL = serverAddress.of("https://tracker-server.example/location_tracker_app/change_password.php");
    private ProgressBar mProgressBar;
    private SharedPreferences mSharedPreferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_password);
        backBt = findViewById(R.id.goBackBtn);
        oldPasswordBox = findViewById(R.id.oldPasswordTXT);
        newPasswordBox = findViewById(R.id.newPasswordTXT);
        rePasswordBox = findViewById(R.id.rePasswordTXT);
        changePasswordBtn = findViewById(R.id.changePasswordBTN);
        errorMsg = findViewById(R.id.errorTXT);
        mProgressBar = findViewById(R.id.customLoader);
        // The same "myDataFile" preferences are read by home and trackMe for USERID, and home
        // clears them on logout, so a logged-out user reaches the missing-ID branch here.
        mSharedPreferences = getSharedPreferences("myDataFile", Context.MODE_PRIVATE);
        //go back
        backBt.setOnClickListener(view -> {
            onBackPressed();
            finish();
        });
        //change password section
        changePasswordBtn.setOnClickListener(view -> {
            // With no active network the splash screen opens and this screen closes, so nothing is
            // validated or sent.
            if(checkInternetConnection.InternetCallback(getApplicationContext())){
                if(mSharedPreferences.contains("USERID")){
                    String userID = mSharedPreferences.getString("USERID","");
                    String oldPasswordData = oldPasswordBox.getText().toString();
                    String newPasswordData = newPasswordBox.getText().toString();
                    String rePasswordData = rePasswordBox.getText().toString();
                    // Reset to red on every click, because a previous successful change leaves the
                    // message colour green.
                    errorMsg.setTextColor(Color.RED);
                    // Only the first failing check is reported and focused. For example, old
                    // filled and both new boxes empty gives " * enter new password" with focus on
                    // the new password box.
                    if(oldPasswordData.isEmpty()){
                        errorMsg.setText(" * enter old password");
                        newPasswordBox.clearFocus();
                        rePasswordBox.clearFocus();
                        oldPasswordBox.requestFocus();
                    }else{
                        if(newPasswordData.isEmpty()){
                            errorMsg.setText(" * enter new password");
                            rePasswordBox.clearFocus();
                            oldPasswordBox.clearFocus();
                            newPasswordBox.requestFocus();
                        }else{
                            if(rePasswordData.isEmpty()){
                                errorMsg.setText(" * re-enter password");
                                oldPasswordBox.clearFocus();
                                newPasswordBox.clearFocus();
                                rePasswordBox.requestFocus();
                            }else{
                                // The comparison is exact and case-sensitive, so "abc" and "abc "
                                // count as a mismatch and both new boxes are emptied while the old
                                // password is kept.
                                if(newPasswordData.equals(rePasswordData)){
                                    // The old password is not checked here; the server decides
                                    // whether it is right and says so in its reply.
                                    changePasswordOnServer(change_password.this, userID, oldPasswordData, newPasswordData);
                                }else{
                                    errorMsg.setText(" * new password & re-enter password not matched");
                                    newPasswordBox.setText("");
                                    rePasswordBox.setText("");
                                    rePasswordBox.clearFocus();
                                    oldPasswordBox.clearFocus();
                                    newPasswordBox.requestFocus();
                                }
                            }
                        }
                    }
                }else{
                    // Without a stored USERID only a toast is shown and no request is made.
                    Toast.makeText(this, "* USER ID not found, OOPs..  Please reinstall application", Toast.LENGTH_SHORT).show();
                }
            }else{
                Intent splashActivity = new Intent(this,splash_page.class);
                startActivity(splashActivity);
                finish();
            }
        });
        //clean
        oldPasswordBox.setOnKeyListener(cleanText);
        newPasswordBox.setOnKeyListener(cleanText);
        rePasswordBox.setOnKeyListener(cleanText);
    }

    //change password on server
    private void changePasswordOnServer(Context mContext,String userID,String oldPass,String newPass) {
        // The loader stays visible until one of the two Volley callbacks hides it.
        mProgressBar.setVisibility(View.VISIBLE);
        // A new request queue is created for each submission.
        RequestQueue queue = Volley.newRequestQueue(mContext);
        StringRequest request = new StringRequest(Request.Method.POST, changePassURL, response -> {
            mProgressBar.setVisibility(View.GONE);
                // Only this exact reply text turns the message green; any other reply, such as a
                // server error message, is still shown but in the red set by the click handler.
                if(response.equals("Password successfully reset")){
                    errorMsg.setTextColor(Color.GREEN);
                }
                errorMsg.setText( response);
                // All three boxes are cleared and focus returns to the old password box, whether
                // or not the change succeeded.
                oldPasswordBox.setText("");
                newPasswordBox.setText("");
                rePasswordBox.setText("");
                newPasswordBox.clearFocus();
                rePasswordBox.clearFocus();
                oldPasswordBox.requestFocus();
        }, error -> {
            // On a network or HTTP failure the boxes keep their contents, so the user can resubmit
            // without retyping.
            mProgressBar.setVisibility(View.GONE);
            Toast.makeText(mContext, "Internal error, please contact developer", Toast.LENGTH_LONG).show();
        }
        ) {
            @Override
            public String getBodyContentType() {
                return "application/x-www-form-urlencoded; charset=UTF-8";
            }

            @Override
            protected Map<String, String> getParams() {
                // These three fields form the url-encoded POST body declared by
                // getBodyContentType.
                Map<String, String> params = new HashMap<>();
                params.put("userID", userID);
                params.put("oldPassword", oldPass);
                params.put("newPassword", newPass);
                return params;
            }
        };
        queue.add(request);
    }

    //clear text
    private View.OnKeyListener cleanText = (view, keyCode, event) -> {
        // Clearing only on key release clears the message once per key press. Returning false
        // leaves the key for the EditText to handle, so typing still works.
        if(event.getAction() == KeyEvent.ACTION_UP){
            errorMsg.setText("");
        }
        return  false;
    };

}
