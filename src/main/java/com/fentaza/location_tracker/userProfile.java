/*
 * Shows the signed-in user's profile read-only. It reads "USERID" from the "myDataFile"
 * preferences and POSTs it to home.manageSessionUrl. A reply holding exactly one JSON record fills
 * the text views and swaps the loader for the data card. With no connection it opens splash_page
 * and closes.
 */
package com.fentaza.location_tracker;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class userProfile extends AppCompatActivity {

    private ImageView backBt;
    /**
     * loader stays visible and the card hidden until a one-record reply arrives; every other
     * outcome leaves it that way.
     */
    private TextView loader, accountHolderName, userMobileNo, userEmailID, dateOfBirth, userGender;
    private CardView DataContainer;

    private SharedPreferences mSharedPreferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_profile);

        backBt = findViewById(R.id.goBackBtn);
        loader = findViewById(R.id.userProfileLoader);
        accountHolderName = findViewById(R.id.holderName);
        userMobileNo = findViewById(R.id.mobileNo);
        userEmailID = findViewById(R.id.emailID);
        dateOfBirth = findViewById(R.id.DOB);
        userGender = findViewById(R.id.gender);
        DataContainer = findViewById(R.id.userProfileContainer);

        backBt.setOnClickListener(view -> {
            onBackPressed();
            finish();
        });

        // The same file and key hold the ID this screen depends on; without the key no request is
        // made.
        mSharedPreferences = getSharedPreferences("myDataFile", MODE_PRIVATE);
        if (checkInternetConnection.InternetCallback(getApplicationContext())) {
            if (mSharedPreferences.contains("USERID")) {
                // The "" default is never used, because contains was checked first.
                String userID = mSharedPreferences.getString("USERID", "");
                serverDataByID(userProfile.this, userID);
            } else {
                Toast.makeText(this, "* USER ID not found, OOPs..  Please reinstall application", Toast.LENGTH_SHORT).show();
            }
        }else {
            Intent splashActivity = new Intent(userProfile.this, splash_page.class);
            startActivity(splashActivity);
            finish();
        }
    }

    private void serverDataByID(Context mContext, String userID) {
        RequestQueue queue = Volley.newRequestQueue(mContext);
        // Reuses the session endpoint defined on home instead of an endpoint of its own.
        StringRequest request = new StringRequest(Request.Method.POST, home.manageSessionUrl,
                response -> {
                    try {
                        JSONArray jsonArray = new JSONArray(response);
                        // Zero records or several are both treated as a broken install.
                        if (jsonArray.length() == 1) {
                            JSONObject jsonObject = jsonArray.getJSONObject(0);
                            loader.setVisibility(View.GONE);
                            DataContainer.setVisibility(View.VISIBLE);

                            String username = jsonObject.getString("user_name");
                            String mobileNo = jsonObject.getString("mobile_no");
                            String emailId = jsonObject.getString("email_id");
                            String dob = jsonObject.getString("date_of_birth");
                            String gender = jsonObject.getString("gender");

                            // Placeholder values stored for unset fields, the all-zero date and
                            // the spinner's prompt text, are shown as blank.
                            if (dob.equals("0000-00-00")){dob = "";}
                            if (gender.equals("--Select Gender--")){gender = "";}

                            accountHolderName.setText(username);
                            userMobileNo.setText(mobileNo);
                            userEmailID.setText(emailId);
                            dateOfBirth.setText(dob);
                            userGender.setText(gender);
                        } else {
                            Toast.makeText(mContext, "* OOPs..  Please reinstall application", Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        // A malformed reply is only logged, and the loader keeps spinning.
                        e.printStackTrace();
                    }
                },
                error -> Toast.makeText(mContext, "Internal error, please contact developer", Toast.LENGTH_LONG).show()) {
            @Override
            public String getBodyContentType() {
                return "application/x-www-form-urlencoded; charset=UTF-8";
            }

            @Override
            protected Map<String, String> getParams() {
                Map<String, String> requestData = new HashMap<>();
                // This endpoint takes the key userID, unlike the adminID key used on the edit
                // screen.
                requestData.put("userID", userID);
                return requestData;
            }
        };
        queue.add(request);
    }
}
