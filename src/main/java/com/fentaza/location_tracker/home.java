/*
 * Home screen after login. It decides which feature tabs a user sees and starts location tracking
 * for one account type. onCreate requests the location and network permissions, then asks for
 * background location on its own. It also posts the stored USERID to the session endpoint. A
 * one-row JSON reply supplies account_type, which enabledDisabledTabs uses to remove cards from
 * the grid. Type 1 also passes through a GPS prompt and starts backgroundLocationService. Any
 * other row count, or a confirmed logout that the server accepts, clears the shared preferences
 * and returns to MainActivity. The GPS prompt repeats through onActivityResult until GPS is on or
 * the user declines.
 */
package com.fentaza.location_tracker;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.GridLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;

public class home extends AppCompatActivity {

    /**
     * extraSpace1 is a filler card; it is removed together with the track-me card for accounts
     * other than type 1.
     */
    private CardView userProfileBtn,trackingDetailsBtn,trackMeBtn,addNewUserBtn,userDetailsBtn,logOutBtn,extraSpace1;
    private CardView settingsBtn;
    private TextView loaderInfo;
    private GridLayout mGridLayout;
    /**
     * Both endpoints are public static and resolved through serverAddress.of when the class is
     * initialised; the session and logout requests post to them.
     */
    public static String manageSessionUrl = serverAddress.of("https://tracker-server.example/location_tracker_app/manageSession.php");
    public static String logOurURL = serverAddress.of("https://tracker-server.example/location_tracker_app/logOut.php");
    private SharedPreferences mSharedPreferences;
    /**
     * Stays empty unless onCreate finds USERID, so a logout confirmed without a stored ID posts an
     * empty userID.
     */
    private String userID= "";
    /**
     * Assigned inside the permission check in onCreate, so it is set before
     * onRequestPermissionsResult compares grantResults against its length.
     */
    private String[] PERMISSIONS;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        userProfileBtn = findViewById(R.id.userProfileTab);
        trackingDetailsBtn = findViewById(R.id.trackingDetailsTab);
        trackMeBtn = findViewById(R.id.trackMeTab);
        addNewUserBtn = findViewById(R.id.addNewUserTab);
        userDetailsBtn = findViewById(R.id.userDetailsTab);
        settingsBtn = findViewById(R.id.userSettingsTab);
        logOutBtn = findViewById(R.id.logOut_tabBtn);
        mGridLayout = findViewById(R.id.tabGridView);
        loaderInfo = findViewById(R.id.tabLoadInfo);
        extraSpace1 = findViewById(R.id.extraTab1);
        // The order of PERMISSIONS is relied on by onRequestPermissionsResult, which reads
        // grantResults by index. Any reordering must be matched there, along with request code 1.
        // Background location is asked for alone once these are granted (request code 2): recent
        // platforms refuse it when it comes with them.
        if(!hasPermission(this, PERMISSIONS = new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,Manifest.permission.INTERNET,Manifest.permission.ACCESS_NETWORK_STATE})){
            ActivityCompat.requestPermissions(this,PERMISSIONS,1);
        }else{
            requestBackgroundLocation();
        }
        // The permission request does not block, so the session check below runs while the
        // permission dialog may still be showing.
        mSharedPreferences = getSharedPreferences("myDataFile",Context.MODE_PRIVATE);
        if(checkInternetConnection.InternetCallback(getApplicationContext())){
            if(mSharedPreferences.contains("USERID")) {
                userID = mSharedPreferences.getString("USERID","");
                // The grid is made visible only in enabledDisabledTabs, so the tabs appear only
                // after a valid session reply.
                serverDataByID(home.this, userID);
            }else {
                // With no USERID no session request is sent and enabledDisabledTabs never runs, so
                // the tab grid is not set up.
                Toast.makeText(this, "* USER ID not found, OOPs..  Please reinstall application", Toast.LENGTH_SHORT).show();
            }
        }else{
            Intent splashActivity = new Intent(this,splash_page.class);
            startActivity(splashActivity);
            finish();
        }
        //tabs
        //user profile
        userProfileBtn.setOnClickListener(view ->{
            Intent userprofileActivity = new Intent(this,userProfile.class);
            startActivity(userprofileActivity);
        });
        //settings
        settingsBtn.setOnClickListener(view ->{
            Intent changePasswordActivity = new Intent(this,change_password.class);
            startActivity(changePasswordActivity);
        });
        //add new user
        addNewUserBtn.setOnClickListener(view ->{
            Intent newUserActivity = new Intent(this,add_new_user.class);
            startActivity(newUserActivity);
        });
        //user details
        userDetailsBtn.setOnClickListener(view ->{
            Intent showUserDataActivity = new Intent(this,showUserData.class);
            startActivity(showUserDataActivity);
        });
        //location details
        trackingDetailsBtn.setOnClickListener(view ->{
            Intent showTrackingDataActivity = new Intent(this,location_tracking.class);
            startActivity(showTrackingDataActivity);
        });
        //discover me
        trackMeBtn.setOnClickListener(view ->{
            Intent trackMeActivity = new Intent(this,trackMe.class);
            startActivity(trackMeActivity);
        });
        //logout user
        logOutBtn.setOnClickListener(view -> {
            // Logout asks for confirmation first; only "Yes" contacts the server.
            logOutSession();
        });
    }

    //check whether all permissions are granted
    private boolean hasPermission(Context mContext, String... mPermissions) {
        // The loop stops at the first permission not granted and returns false. A null context or
        // null array skips the loop and returns true.
        if (mContext!= null && mPermissions != null) {
            for (String singlePermission : mPermissions) {
                if (ActivityCompat.checkSelfPermission(mContext, singlePermission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    //background location exists from Android 10 (Q) on; before, the location permissions cover it
    private void requestBackgroundLocation() {
        // Request code 2 is what onRequestPermissionsResult matches for this single-permission
        // request.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !hasPermission(this, Manifest.permission.ACCESS_BACKGROUND_LOCATION)){
            ActivityCompat.requestPermissions(this,new String[]{Manifest.permission.ACCESS_BACKGROUND_LOCATION},2);
        }
    }

    @Override
    public void onBackPressed() {
        // Back does not call the default handling; only "Yes" in this dialog finishes the screen,
        // and "No" just dismisses it.
        AlertDialog.Builder dialogBox = new AlertDialog.Builder(this);
        dialogBox.setMessage("Do you want to exit ?")
                .setPositiveButton("Yes",(dialogInterface, i) -> {
                    finish();
                }).setNegativeButton("No",(dialogInterface, i) -> {
                    dialogInterface.cancel();
                }).create();
        dialogBox.show();
    }

    //logout user
    private void logOutSession() {
        AlertDialog.Builder dialogBox = new AlertDialog.Builder(this);
        dialogBox.setMessage("Do you want to logout ?")
                .setPositiveButton("Yes",(dialogInterface, i) -> {
                    UpdateLogOutStatus(getApplicationContext(),userID);
                }).setNegativeButton("No",(dialogInterface, i) -> {
                    dialogInterface.cancel();
                }).create();
        dialogBox.show();
    }

    /**
     * Reply "1" means the logout was accepted. The tracking service is stopped, every stored
     * preference including USERID is cleared, and the login screen opens. Any other reply only
     * shows a toast and keeps the session; a network error does the same.
     */
    private void UpdateLogOutStatus(Context mContext,String userID) {
        RequestQueue queue = Volley.newRequestQueue(mContext);
        StringRequest request = new StringRequest(Request.Method.POST, logOurURL, response -> {
            if(response.equals("1")){
                Intent backgroundServiceIntent = new Intent(this, backgroundLocationService.class);
                stopService(backgroundServiceIntent);
                SharedPreferences.Editor DataEditor = mSharedPreferences.edit();
                DataEditor.clear();
                // commit writes synchronously, so the cleared preferences are stored before
                // MainActivity starts.
                DataEditor.commit();
                Intent loginActivity = new Intent(this,MainActivity.class);
                startActivity(loginActivity);
                finish();
            }else{
                Toast.makeText(mContext, "* OOPs..  LogOut Operation failed, Try Again", Toast.LENGTH_SHORT).show();
            }
        }, error -> Toast.makeText(mContext, "Internal error, please contact developer", Toast.LENGTH_LONG).show()
        ) {
            @Override
            public String getBodyContentType() {
                return "application/x-www-form-urlencoded; charset=UTF-8";
            }

            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("userID", userID);
                return params;
            }
        };
        queue.add(request);
    }

    //user data by server
    private void serverDataByID(Context mContext,String userID) {
        RequestQueue queue = Volley.newRequestQueue(mContext);
        StringRequest request = new StringRequest(Request.Method.POST, manageSessionUrl, response -> {
            try {
                JSONArray jsonArray = new JSONArray(response);
                // For example, a reply of [{"account_type":1}] has length 1 and yields type 1. A
                // reply of [] (or two rows) clears the preferences and sends the user back to
                // login.
                if(jsonArray.length() == 1){
                    int accountHolderType = jsonArray.getJSONObject(0).getInt("account_type");
                    enabledDisabledTabs(accountHolderType);
                }else{
                    Toast.makeText(mContext, "* OOPs..  Please login again", Toast.LENGTH_SHORT).show();
                    SharedPreferences.Editor DataEditor = mSharedPreferences.edit();
                    DataEditor.clear();
                    DataEditor.commit();
                    Intent loginActivity = new Intent(this,MainActivity.class);
                    startActivity(loginActivity);
                    finish();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }, error -> Toast.makeText(mContext, "Internal error, please contact developer", Toast.LENGTH_LONG).show()
        ) {
            @Override
            public String getBodyContentType() {
                return "application/x-www-form-urlencoded; charset=UTF-8";
            }

            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("userID", userID);
                return params;
            }
        };
        queue.add(request);
    }

    //enabled - disabled tabs
    private void enabledDisabledTabs(int accountType) {
        // Type 1 keeps profile, settings, track-me, logout and the filler card. Any other value,
        // for example 0 or 2, keeps tracking details, add user and user details instead, and drops
        // track-me and the filler.
        if(accountType == 1){
            mGridLayout.removeView(trackingDetailsBtn);
            mGridLayout.removeView(addNewUserBtn);
            mGridLayout.removeView(userDetailsBtn);
        }else{
            mGridLayout.removeView(trackMeBtn);
            mGridLayout.removeView(extraSpace1);
        }
        // Called for every type, but only type 1 leads to the GPS check and the service.
        startBackgroundLocation(accountType);
        mGridLayout.setVisibility(View.VISIBLE);
        loaderInfo.setVisibility(View.GONE);
    }

    //background service initialization
    private void startBackgroundLocation(int accountType){
        if(accountType == 1) {
            // When GPS is off the user is asked. Answering NO closes this screen without starting
            // the service; Yes opens the GPS settings, and onActivityResult checks again on return.
            if (!checkGpsStatus.CheckGpsStatus(getApplicationContext())) {
                AlertDialog.Builder mDiBuilder = new AlertDialog.Builder(this);
                mDiBuilder.setMessage("Your GPS settings are off, do you want to turn on?")
                        .setPositiveButton("Yes", (dialogInterface, i) -> {
                            // Request code 3 is matched in onActivityResult to run the GPS check
                            // again.
                            startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), 3);
                        }).setNegativeButton("NO", (dialogInterface, i) -> {
                    dialogInterface.cancel();
                    finish();
                }).create();
                mDiBuilder.show();
            } else {
                autoStartBackService();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Back from the GPS settings: the service starts if GPS is on now, else the user is asked again.
        if(requestCode == 3){
            // Passes 1 because only type 1 accounts ever reach the GPS prompt.
            startBackgroundLocation(1);
        }
    }

    //start background location service
    private void autoStartBackService() {
        Intent backgroundServiceIntent = new Intent(this,backgroundLocationService.class);
        // The test is strictly greater than O, so on API 26 itself startService is used, and
        // startForegroundService from API 27 on.
        if(Build.VERSION.SDK_INT > Build.VERSION_CODES.O )
        startForegroundService(backgroundServiceIntent);
        else startService(backgroundServiceIntent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Indexes 0 to 3 follow PERMISSIONS: fine, coarse, internet, network state. Request code 2
        // holds background location alone. A cancelled request has no results and is passed over.
        if(requestCode == 1 && grantResults.length == PERMISSIONS.length){
            if(grantResults[0] != PackageManager.PERMISSION_GRANTED){
                Toast.makeText(this, "Opps... Access FINE Location Permission Not Granted", Toast.LENGTH_LONG).show();
            }else{
                // Background location is requested only when fine location was granted, so that it
                // is asked for after the foreground permission.
                requestBackgroundLocation();
            }
            if(grantResults[1] != PackageManager.PERMISSION_GRANTED){
                Toast.makeText(this, "Opps... Access COARSE Location Permission Not Granted", Toast.LENGTH_LONG).show();
            }
            if(grantResults[2] != PackageManager.PERMISSION_GRANTED){
                Toast.makeText(this, "Opps... Access INTERNET Location Permission Not Granted", Toast.LENGTH_LONG).show();
            }
            if(grantResults[3] != PackageManager.PERMISSION_GRANTED){
                Toast.makeText(this, "Opps...Access ACCESS_NETWORK_STATE Location Permission Not Granted", Toast.LENGTH_LONG).show();
            }
        }
        if(requestCode == 2 && grantResults.length == 1){
            if(grantResults[0] != PackageManager.PERMISSION_GRANTED){
                Toast.makeText(this, "Opps... Access BACKGROUND Location Permission Not Granted", Toast.LENGTH_LONG).show();
            }
        }
    }
}
