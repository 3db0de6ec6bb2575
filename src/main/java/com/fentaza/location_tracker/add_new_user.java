/*
 * Registration form for a new user, posted to the save URL with the logged-in USERID sent as
 * adminID. Date of birth comes from a date picker and gender from a spinner filled from the
 * gender_name array. validateDataFiled checks the fields in order and only then calls
 * saveUserData. saveUserData needs connectivity and a stored USERID before it sends anything. The
 * server's reply text is shown under the form, and the fields are cleared once any reply arrives.
 */
package com.fentaza.location_tracker;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

/**
 * Implements the date-set callback so the activity itself receives the date picked in
 * showDatePickerDialog.
 */
public class add_new_user extends AppCompatActivity implements DatePickerDialog.OnDateSetListener {

    private ImageView backBt;
    private EditText DobTXT, UserNameTXT, MobileNoTXT, EmailIDTXT, PasswordTXT, RePasswordTXT;
    private TextView errorMSG;
    private Spinner GenderTXT;
    private Button submitUserDataBtn;
    private String saveUserDataUrl = serverAddress.of("https://tracker-api.example/location_tracker_app/saveUserData.php");
    private SharedPreferences mSharedPreferences;
    private ProgressBar mProgressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_new_user);

        backBt = findViewById(R.id.goBackBtn);
        DobTXT = findViewById(R.id.addDobTXT);
        GenderTXT = findViewById(R.id.addGenderTXT);
        UserNameTXT = findViewById(R.id.addUserNameTXT);
        MobileNoTXT = findViewById(R.id.addMobileNoTXT);
        EmailIDTXT = findViewById(R.id.addEmailIDTXT);
        PasswordTXT = findViewById(R.id.addPasswordTXT);
        RePasswordTXT = findViewById(R.id.addRePasswordTXT);
        submitUserDataBtn = findViewById(R.id.submitUserData);
        errorMSG = findViewById(R.id.errorTXT);
        mProgressBar = findViewById(R.id.customLoader);

        // CUSTOM SMALL DROP-LIST
        ArrayAdapter<CharSequence> mAdapter = ArrayAdapter.createFromResource(this,
                R.array.gender_name, R.layout.spinner_list);
        mAdapter.setDropDownViewResource(R.layout.spinner_list);

        GenderTXT.setAdapter(mAdapter);
        // Index 0 is the first gender_name entry, and the same call resets the spinner after a
        // submit.
        GenderTXT.setSelection(0, true);

        // The date field opens a picker on click rather than relying on typed text.
        DobTXT.setOnClickListener(view -> showDatePickerDialog());


        submitUserDataBtn.setOnClickListener(view -> {

            validateDataFiled();

        });


        backBt.setOnClickListener(view -> {
            // go back one step
            onBackPressed();
            // finishing the activity
            finish();
        });
    }

    private void showDatePickerDialog() {
        // The picker opens on today's date, read from three separate Calendar instances.
        DatePickerDialog datePickerDialog = new DatePickerDialog(
                this,
                this,
                Calendar.getInstance().get(Calendar.YEAR),
                Calendar.getInstance().get(Calendar.MONTH),
                Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
        );
        datePickerDialog.show();
    }

    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int date) {
        // The picker's month is zero-based, hence the +1. Parts are not zero-padded, and the two
        // leading spaces stay in the value that is sent.
        String dateString = "  " + year + "/" + (month + 1) + "/" + date;
        DobTXT.setText(dateString);
    }


    private void validateDataFiled() {

        // Reset to red on every attempt, because a successful save turns the text green.
        errorMSG.setTextColor(Color.RED);

        String userName = UserNameTXT.getText().toString();
        String mobileNo = MobileNoTXT.getText().toString();
        String emailID = EmailIDTXT.getText().toString();
        String dob = DobTXT.getText().toString();
        String gender = GenderTXT.getSelectedItem().toString();
        String password = PasswordTXT.getText().toString();
        String rePassword = RePasswordTXT.getText().toString();

        // Only the first failing check is shown. Email, date of birth and gender are not checked,
        // and the mobile rule counts characters only, so any 10-character entry passes.
        if (userName.isEmpty()) {
            errorMSG.setText(" * enter user name");

        } else if (mobileNo.isEmpty()) {
            errorMSG.setText(" * enter mobile number");

        } else if (mobileNo.length() != 10) {
            errorMSG.setText(" * enter 10 digit mobile number");

        } else if (password.isEmpty()) {
            errorMSG.setText(" * enter new password");

        } else if (rePassword.isEmpty()) {
            errorMSG.setText(" * re-enter password");

        } else if (!rePassword.equals(password)) {
            errorMSG.setText(" * new password and re-enter password not matched");

        } else {
            saveUserData(add_new_user.this, userName, mobileNo, emailID, dob, gender, password);

        }

    }

    private void saveUserData(Context mContext, String userName, String mobileNo, String emailID, String dob, String gender, String password) {

        mProgressBar.setVisibility(View.VISIBLE);
        // Same preference file that the login screen writes USERID into.
        mSharedPreferences = getSharedPreferences("myDataFile", Context.MODE_PRIVATE);
        boolean CheckInternet = checkInternetConnection.InternetCallback(getApplicationContext());

        if (CheckInternet) {

            // Without a stored USERID there is no adminID to send, so no request is made.
            if (mSharedPreferences.contains("USERID")) {

                String adminID = mSharedPreferences.getString("USERID", "");

                RequestQueue queue = Volley.newRequestQueue(mContext);
                StringRequest request = new StringRequest(Request.Method.POST, saveUserDataUrl, response -> {

                    mProgressBar.setVisibility(View.GONE);

                    // Only this exact reply turns the message green; any other reply is still
                    // shown, in red.
                    if (response.equals("User Successfully Registered")) {
                        errorMSG.setTextColor(Color.GREEN);
                    }
                    errorMSG.setText(response);

                    // Fields are cleared on every server reply, including rejections, so the user
                    // must re-enter everything after an error.
                    UserNameTXT.setText("");
                    MobileNoTXT.setText("");
                    EmailIDTXT.setText("");
                    DobTXT.setText("");
                    GenderTXT.setSelection(0, true);
                    PasswordTXT.setText("");
                    RePasswordTXT.setText("");


                },
                        error -> {
                            // On a network error the fields keep their values, since clearing
                            // happens only in the response callback.
                            mProgressBar.setVisibility(View.GONE);
                            Toast.makeText(mContext, "Internal error, please contact developer", Toast.LENGTH_LONG).show();
                        }) {

                    @Override
                    public String getBodyContentType() {
                        return "application/x-www-form-urlencoded; charset=UTF-8";
                    }

                    @Nullable
                    @Override
                    protected Map<String, String> getParams() {
                        Map<String, String> params = new HashMap<>();
                        // adminID is the USERID saved at login.
                        params.put("adminID", adminID);
                        params.put("userName", userName);
                        params.put("mobileNo", mobileNo);
                        params.put("emailID", emailID);
                        params.put("dob", dob);
                        params.put("gender", gender);
                        params.put("password", password);
                        return params;
                    }

                };
                queue.add(request);

            } else {

                mProgressBar.setVisibility(View.GONE);
                Toast.makeText(this, "* USER ID not found, OOPs..  Please reinstall application", Toast.LENGTH_SHORT).show();

            }

        } else {

            // With no connectivity the progress bar shown above is left visible, and the screen
            // hands over to splash_page and closes.
            Intent splashActivity = new Intent(add_new_user.this, splash_page.class);
            startActivity(splashActivity);
            finish();
        }


    }


}
