/*
 * Login screen that skips straight to home when the preference file already holds a USERID.
 * Otherwise it checks the two fields and connectivity, then posts them to the login URL with
 * Volley. A reply of "0" or "1" becomes an error message. Any other reply is saved as USERID by
 * startSession, which then opens home and finishes this activity.
 */
package com.fentaza.location_tracker;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import java.util.HashMap;
import java.util.Map;

public class MainActivity extends AppCompatActivity {


    private String checkLoginUrl = serverAddress.of("https://tracker-api.example/location_tracker_app/check_login.php");
    private EditText user, pass;
    private Button loginBtn;
    private TextView errorText;
    /**
     * Preference file shared with add_new_user, which opens it by the same literal name, so both
     * must change together.
     */
    public static final String MyDataFile = "myDataFile";
    private SharedPreferences mSharedPreferences;
    private ProgressBar mProgressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // REMOVE TOP BAR
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Hide the status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // The window feature request above has to happen before the content is set, because
        // Android refuses feature requests afterwards.
        setContentView(R.layout.activity_main);


        user = findViewById(R.id.usernameTXT);
        pass = findViewById(R.id.passwordTXT);
        loginBtn = findViewById(R.id.loginBTN);
        errorText = findViewById(R.id.errorTXT);
        mProgressBar = findViewById(R.id.customLoader);

        mSharedPreferences = getSharedPreferences(MyDataFile, Context.MODE_PRIVATE);

        // An existing session skips the form, and finish removes this screen so back does not
        // return to it.
        if (mSharedPreferences.contains("USERID")){
            Intent homeActivity = new Intent(MainActivity.this, home.class);
            startActivity(homeActivity);
            finish();
        }

        // Both fields share one listener, so typing in either clears the last error.
        user.setOnKeyListener(cleanText);
        pass.setOnKeyListener(cleanText);

        loginBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String username = user.getText().toString();
                String password = pass.getText().toString();

                // Checks run in order and report only the first problem, moving focus to the field
                // that needs input.
                if (username.isEmpty()) {
                    errorText.setText("* Enter mobile number");
                    pass.clearFocus();
                    user.requestFocus();
                }else if (password.isEmpty()) {
                    errorText.setText("* Enter valid password");
                    user.clearFocus();
                    pass.requestFocus();
                }else{
                    boolean CheckInternet = checkInternetConnection.InternetCallback(getApplicationContext());
                    if (CheckInternet){
                        loadDataFromDatabase(username, password);
                    }else{
                        errorText.setText("OOPs ...  No Internet Connection");
                    }

                }

            }
        });

    }

    private void startSession(String userID){

        // commit writes synchronously, so home can read USERID as soon as it starts.
        SharedPreferences.Editor DataEditor = mSharedPreferences.edit();
        DataEditor.putString("USERID", userID);
        DataEditor.commit();

        Intent homeActivity = new Intent(MainActivity.this, home.class);
        startActivity(homeActivity);
        finish();
    }

    private View.OnKeyListener cleanText = new View.OnKeyListener() {

        @Override
        public boolean onKey(View view, int keyCode, KeyEvent event) {
            // Clearing only on key release avoids doing it twice per keystroke, and returning
            // false lets the field still handle the key.
            if (event.getAction() == KeyEvent.ACTION_UP) {
                errorText.setText("");
            }
            return false;
        }
    };

    private void loadDataFromDatabase(String username, String password) {

        mProgressBar.setVisibility(View.VISIBLE);
        // A new queue is built on each login attempt, and the progress bar stays visible until one
        // of the two callbacks hides it.
        RequestQueue queue = Volley.newRequestQueue(this);
        StringRequest request = new StringRequest(Request.Method.POST, checkLoginUrl, response -> {

            mProgressBar.setVisibility(View.GONE);

            // Reply protocol: "0" means bad credentials, "1" means the account is in use
            // elsewhere, and anything else is taken as the user ID, so a reply of "42" is stored
            // as USERID "42".
            if (response.equals("0")){

                errorText.setText("Invalid Login...");
            }else

            if (response.equals("1")){

                errorText.setText("This User ID already login in another device");
            }else{

                startSession(response);

            }

            },
                error -> {
                    mProgressBar.setVisibility(View.GONE);
                    errorText.setText("Internal error, please contact developer");
                }){

            @Override
            public String getBodyContentType() {
                // Declares the same form encoding that Volley uses for the map returned by
                // getParams.
                return "application/x-www-form-urlencoded; charset=UTF-8";
            }

            @Nullable
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("username", username);
                params.put("password", password);
                return params;
            }

        };
        queue.add(request);

    }
}
