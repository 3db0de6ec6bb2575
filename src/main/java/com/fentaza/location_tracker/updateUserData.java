/*
 * Edits one user's profile. On creation it takes the user ID from the launching intent, POSTs it
 * to load the stored record and fills the form. On button press it checks the fields locally and
 * POSTs the whole set back. Before each request it calls checkInternetConnection.InternetCallback;
 * when that returns false it opens splash_page and closes. The form widgets are shared by the load
 * reply, the validation and the update reply. A successful update clears them, opens showUserData
 * and finishes this screen.
 */
package com.fentaza.location_tracker;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class updateUserData extends AppCompatActivity implements DatePickerDialog.OnDateSetListener {

    private ImageView backBt;
    /**
     * Filled by the load reply, read by validateDataFiled and cleared after a successful update.
     */
    private EditText UserNameTXT, MobileNoTXT, EmailIDTXT, DobTXT, PasswordTXT, RePasswordTXT;
    private Button updateUserDataBtn;
    private Spinner GenderTXT;
    private ProgressBar mProgressBar;
    private TextView errorMSG;
    private LinearLayout mLayout;

    private String userID;
    /**
     * Both endpoints take form-encoded POST parameters; this one answers with the stored record as
     * a JSON array.
     */
    private String existUserDataUrl = serverAddress.of("https://tracker-api.example/location_tracker_app/loadUsersData.php");
    private String updateUserDataUrl = serverAddress.of("https://tracker-api.example/location_tracker_app/updateUserData.php");
    private SharedPreferences mSharedPreferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_user_data);

        backBt = findViewById(R.id.goBackBtn);
        DobTXT = findViewById(R.id.addDobTXT);
        GenderTXT = findViewById(R.id.addGenderTXT);
        UserNameTXT = findViewById(R.id.addUserNameTXT);
        MobileNoTXT = findViewById(R.id.addMobileNoTXT);
        EmailIDTXT = findViewById(R.id.addEmailIDTXT);
        PasswordTXT = findViewById(R.id.addPasswordTXT);
        RePasswordTXT = findViewById(R.id.addRePasswordTXT);
        updateUserDataBtn = findViewById(R.id.updateUserData);

        errorMSG = findViewById(R.id.errorTXT);
        mProgressBar = findViewById(R.id.customLoader);
        mLayout = findViewById(R.id.mainContainer);

        ArrayAdapter<CharSequence> mAdapter = ArrayAdapter.createFromResource(this, R.array.gender_name, R.layout.spinner_list);
        mAdapter.setDropDownViewResource(R.layout.spinner_list);
        GenderTXT.setAdapter(mAdapter);
        // Position 0 is the same index the load reply falls back to for an unknown gender, so an
        // untouched form and an unmatched value look alike.
        GenderTXT.setSelection(0,true);

        Intent intent =getIntent();
        // Null when the intent carries no such extra; the value is sent as the adminID parameter
        // by both requests.
        userID = intent.getStringExtra("userID");

        // Runs before any listener is set; mainContainer is made visible only when the load reply
        // arrives.
        showExistUserData(updateUserData.this, userID);

        DobTXT.setOnClickListener(view -> {
            showDatePickerDialog();
        });
        updateUserDataBtn.setOnClickListener(view -> {
            validateDataFiled();
        });

        backBt.setOnClickListener(view -> {
            // Calls finish after onBackPressed so the screen is closed even if the back handling
            // leaves it open.
            onBackPressed();
            finish();
        });
    }

    private void validateDataFiled() {
        // Every local validation message is red; only the server's success reply turns the text
        // green.
        errorMSG.setTextColor(Color.RED);
        String userName = UserNameTXT.getText().toString();
        String mobileNo = MobileNoTXT.getText().toString();
        String emailID = EmailIDTXT.getText().toString();
        String dob = DobTXT.getText().toString();
        String gender = GenderTXT.getSelectedItem().toString();
        String password = PasswordTXT.getText().toString();
        String rePassword = RePasswordTXT.getText().toString();

        // Rules are checked in order and only the first failure is shown. For example, a name with
        // mobile "98765" stops at the length rule, since length 5 is not 10. Only the character
        // count is tested, and email, date of birth and gender are never checked.
        if (userName.isEmpty()){
            errorMSG.setText(" * enter user name");
        } else if (mobileNo.isEmpty()) {
            errorMSG.setText(" * enter mobile number");
        }else if (mobileNo.length() != 10){
            errorMSG.setText(" * enter 10 digit mobile number");
        } else if (password.isEmpty()) {
            errorMSG.setText(" * enter new password");
        } else if (rePassword.isEmpty()) {
            errorMSG.setText(" * re-enter password");
        } else if (!rePassword.equals(password)) {
            errorMSG.setText(" * new password and re-enter password not matched");
        }
        else {
            // The activity's userID is the value passed as adminID.
            updateUsersData(updateUserData.this,userID, userName, mobileNo, emailID, dob, gender, password);
        }
    }

    private void showDatePickerDialog() {
        // The activity is both the dialog's context and its OnDateSetListener, so the chosen date
        // comes back through onDateSet. The picker opens on today's date.
        DatePickerDialog mDatePickerDialog = new DatePickerDialog(updateUserData.this, updateUserData.this,
                Calendar.getInstance().get(Calendar.YEAR), Calendar.getInstance().get(Calendar.MONTH),
                Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
        mDatePickerDialog.show();
    }

    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int daYOfMonth) {
        // DatePicker months are zero-based, hence the +1. Month index 0 with day 5 gives "1/5"
        // after the year, unpadded and with two leading spaces.
        String date = "  " + year + "/" + (month + 1) + "/" + daYOfMonth;
        DobTXT.setText(date);
    }

    private void updateUsersData(Context mContext, String adminID, String userName, String mobileNo, String emailID, String dob, String selectedGender, String password) {
        // Shown before the connectivity check; on the offline branch the screen finishes, so it is
        // never hidden.
        mProgressBar.setVisibility(View.VISIBLE);
        if (checkInternetConnection.InternetCallback(getApplicationContext())) {
            // Each call builds its own request queue.
            RequestQueue queue = Volley.newRequestQueue(mContext);
            StringRequest request = new StringRequest(Request.Method.POST, updateUserDataUrl,
                    response -> {
                        mProgressBar.setVisibility(View.GONE);

                        // The server's reply text is shown as it is, in the red set by validation.
                        errorMSG.setText(response);
                        // Any other reply stays on screen, in red, with the form as it was typed.
                        if (!response.equals("User Successfully Updated")) {
                            return;
                        }
                        // Success is recognised only by an exact match of the whole reply string.
                        errorMSG.setTextColor(Color.GREEN);

                        UserNameTXT.setText("");
                        MobileNoTXT.setText("");
                        EmailIDTXT.setText("");
                        DobTXT.setText("");
                        GenderTXT.setSelection(0,true);
                        PasswordTXT.setText("");
                        RePasswordTXT.setText("");

                        // finish drops this screen, so going back from showUserData does not
                        // return to the emptied form.
                        Intent showUserDataActivity = new Intent(mContext, showUserData.class);
                        startActivity(showUserDataActivity);
                        finish();

                    },
                    error -> {
                        mProgressBar.setVisibility(View.GONE);
                        // On a network or server error the form keeps its typed values and only a
                        // toast is shown.
                        Toast.makeText(mContext, "Internal error, please contact developer", Toast.LENGTH_LONG).show();
                    }) {
                @Override
                public String getBodyContentType() {
                    // Volley encodes the map from getParams as the body in this content type.
                    return "application/x-www-form-urlencoded; charset=UTF-8";
                }

                @Override
                protected Map<String, String> getParams() {
                    Map<String, String> MyData = new HashMap<>();
                    // The user ID travels under the key adminID.
                    MyData.put("adminID", adminID);
                    MyData.put("userName", userName);
                    MyData.put("mobileNo", mobileNo);
                    MyData.put("emailID", emailID);
                    MyData.put("dob", dob);
                    MyData.put("gender", selectedGender);
                    MyData.put("password", password);

                    return MyData;
                }
            };
            queue.add(request);
        }else {
            // With no connection the update is never sent and the typed values are lost when the
            // screen closes.
            Intent splashActivity = new Intent(updateUserData.this, splash_page.class);
            startActivity(splashActivity);
            finish();
        }
    }

    private void showExistUserData(Context mContext, String adminID) {
        if (checkInternetConnection.InternetCallback(getApplicationContext())) {
            RequestQueue queue = Volley.newRequestQueue(mContext);
            StringRequest request = new StringRequest(Request.Method.POST, existUserDataUrl,
                    response -> {
                        // Made visible before parsing, so a parse failure still shows the form
                        // with whatever fields were already set.
                        mLayout.setVisibility(View.VISIBLE);
                        try {
                            JSONArray jsonArray = new JSONArray(response);
                            // Only the first record is used. An empty array throws JSONException
                            // here, which the catch below logs, leaving the fields blank.
                            JSONObject jsonObject = jsonArray.getJSONObject(0);
                            Log.d("TRACKER", "loaded " + jsonArray.length() + " user record(s)");
                            UserNameTXT.setText(jsonObject.getString("user_name"));
                            MobileNoTXT.setText(jsonObject.getString("mobile_no"));
                            EmailIDTXT.setText(jsonObject.getString("email_id"));
                            DobTXT.setText(jsonObject.getString("date_of_birth"));

                            // Trimmed so stray spaces still match, e.g. "Female " becomes "Female"
                            // and selects position 2. The positions assume the entry order of
                            // gender_name.
                            String gender = jsonObject.getString("gender").trim();
                            // Spinner position 0 is the placeholder entry
                            int position;
                            switch (gender){
                                case "Male":
                                    position = 1;
                                    break;
                                case "Female":
                                    position = 2;
                                    break;
                                case "Other":
                                    position = 3;
                                    break;
                                default:
                                    position = 0;
                                    break;
                            }
                            GenderTXT.setSelection(position,true);
                            // Both password fields get the stored value, so the user can update
                            // without retyping it and the match rule still passes.
                            PasswordTXT.setText(jsonObject.getString("password"));
                            RePasswordTXT.setText(jsonObject.getString("password"));

                        } catch (JSONException e) {
                            e.printStackTrace();
                            // Any field missing from the record ends filling at that point; the
                            // fields before it keep their new values.
                            Log.d("TRACKER",e.toString());
                        }

                    },
                    error -> Toast.makeText(mContext, "Internal error, please contact developer", Toast.LENGTH_LONG).show()) {
                @Override
                public String getBodyContentType() {
                    return "application/x-www-form-urlencoded; charset=UTF-8";
                }

                @Override
                protected Map<String, String> getParams() {
                    Map<String, String> MyData = new HashMap<>();
                    MyData.put("adminID", adminID);
                    return MyData;
                }
            };
            queue.add(request);
        }else {
            Intent splashActivity = new Intent(updateUserData.this, splash_page.class);
            startActivity(splashActivity);
            finish();
        }
    }

}
