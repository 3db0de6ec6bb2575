/*
 * Lets the stored admin see and change the users he added. loadUsersData posts the admin's USERID
 * and hands the parsed JSON array to a callback; here that callback replaces usersData and
 * redraws, and location_tracking reuses the same method. Each row's edit button opens
 * updateUserData, while delete, enable and disable go through changeUser, which posts a form,
 * shows the server's reply as a toast and reloads the whole list. Every request goes through
 * postForm, and both adapters share rowHolder.
 */
package com.fentaza.location_tracker;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.fentaza.location_tracker.databinding.ActivityShowUserDataBinding;
import com.fentaza.location_tracker.databinding.RecycleitemviewBinding;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The admin's list of the users he added, with edit, delete, enable and disable on each row.
 */
public class showUserData extends AppCompatActivity {

    /**
     * Static because the static loadUsersData reads it; serverAddress.of runs when the class is
     * initialised, so the tracker.server property must be set before then to take effect, while
     * the two instance URLs below resolve when each screen is constructed.
     */
    private static String showUsersDataUrl = serverAddress.of("https://tracker-api.example/location_tracker_app/showUsersData.php");
    private String deleteUserUrl = serverAddress.of("https://tracker-api.example/location_tracker_app/deleteUser.php");
    private String changeUserStatusUrl = serverAddress.of("https://tracker-api.example/location_tracker_app/changeUserStatus.php");
    private ActivityShowUserDataBinding binding;
    private JSONArray usersData = new JSONArray();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityShowUserDataBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.goBackBtn.setOnClickListener(view -> {
            onBackPressed();
            finish();
        });
        binding.mUserDataRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.mUserDataRecyclerView.setAdapter(new usersAdapter());
        showUsers();
    }

    /**
     * Called on start and after each change; every call refetches the full list rather than
     * patching one row.
     */
    private void showUsers() {
        loadUsersData(this, users -> {
            usersData = users;
            binding.mUserDataRecyclerView.getAdapter().notifyDataSetChanged();
        });
    }

    //users added by the stored admin; offline, the user goes to splash_page
    static void loadUsersData(AppCompatActivity screen, Response.Listener<JSONArray> listener) {
        SharedPreferences mSharedPreferences = screen.getSharedPreferences("myDataFile", Context.MODE_PRIVATE);
        // Three outcomes: offline, the calling screen is finished and splash_page opened; online
        // without a stored USERID, a toast and no callback; otherwise a POST with adminID.
        if (checkInternetConnection.InternetCallback(screen.getApplicationContext())) {
            if (mSharedPreferences.contains("USERID")) {
                Map<String, String> params = new HashMap<>();
                params.put("adminID", mSharedPreferences.getString("USERID", ""));
                postForm(screen, showUsersDataUrl, params, response -> {
                    try {
                        listener.onResponse(new JSONArray(response));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                });
            } else {
                Toast.makeText(screen, "* USER ID not found, OOPs..  Please reinstall application", Toast.LENGTH_SHORT).show();
            }
        } else {
            Intent splashActivity = new Intent(screen, splash_page.class);
            screen.startActivity(splashActivity);
            screen.finish();
        }
    }

    //delete, enable or disable one user, then list again
    private void changeUser(String url, Map<String, String> params) {
        postForm(this, url, params, response -> {
            // The reply body is shown as is, so the wording of success and error messages comes
            // from the server.
            Toast.makeText(this, response, Toast.LENGTH_SHORT).show();
            showUsers();
        });
    }

    //form-encoded POST, as every screen sends it
    private static void postForm(Context mContext, String url, Map<String, String> params, Response.Listener<String> listener) {
        // A new Volley queue is made for every request.
        RequestQueue queue = Volley.newRequestQueue(mContext);
        // A failed request only shows this toast; the success listener, and with it any reload, is
        // not called.
        StringRequest request = new StringRequest(Request.Method.POST, url, listener,
                error -> Toast.makeText(mContext, "Internal error, please contact developer", Toast.LENGTH_LONG).show()) {
            @Override
            public String getBodyContentType() {
                // Volley encodes the map returned by getParams into the body in this
                // form-urlencoded format.
                return "application/x-www-form-urlencoded; charset=UTF-8";
            }

            @Override
            protected Map<String, String> getParams() {
                return params;
            }
        };
        queue.add(request);
    }

    //one list row and its binding
    static class rowHolder<B extends ViewBinding> extends RecyclerView.ViewHolder {
        /**
         * Typed by the binding class so each adapter reaches its own views through item without
         * casts.
         */
        final B item;

        rowHolder(B item) {
            super(item.getRoot());
            this.item = item;
        }
    }

    private class usersAdapter extends RecyclerView.Adapter<rowHolder<RecycleitemviewBinding>> {

        @NonNull
        @Override
        public rowHolder<RecycleitemviewBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new rowHolder<>(RecycleitemviewBinding.inflate(getLayoutInflater(), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull rowHolder<RecycleitemviewBinding> holder, int position) {
            JSONObject user = usersData.optJSONObject(position);
            String userID = user.optString("user_id");
            // Only status "1" counts as enabled; an enabled user shows only the disable button and
            // any other value shows only the enable button.
            boolean enabled = user.optString("status").equals("1");
            holder.item.showUserName.setText(user.optString("user_name"));
            holder.item.showMobileNo.setText(user.optString("mobile_no"));
            holder.item.showEmailId.setText(user.optString("email_id"));
            holder.item.showDOB.setText(user.optString("date_of_birth"));
            holder.item.showGender.setText(user.optString("gender"));
            holder.item.showPassword.setText(user.optString("password"));
            holder.item.disableUserBtn.setVisibility(enabled ? View.VISIBLE : View.GONE);
            holder.item.enableUserBtn.setVisibility(enabled ? View.GONE : View.VISIBLE);

            // One map per bound row, shared by the delete, disable and enable listeners; disable
            // and enable put status into it before posting, overwriting any earlier value.
            Map<String, String> params = new HashMap<>();
            params.put("userID", userID);
            holder.item.editUserBtn.setOnClickListener(view -> {
                Intent updateUserDataActivity = new Intent(showUserData.this, updateUserData.class);
                updateUserDataActivity.putExtra("userID", userID);
                startActivity(updateUserDataActivity);
            });
            holder.item.deleteUserBtn.setOnClickListener(view -> {
                // Deletion waits for Yes in this dialog; No just cancels it.
                AlertDialog.Builder dialogBox = new AlertDialog.Builder(showUserData.this);
                dialogBox.setMessage("Do you want to delete ?")
                        .setPositiveButton("Yes", (dialogInterface, i) -> {
                            changeUser(deleteUserUrl, params);
                        }).setNegativeButton("No", (dialogInterface, i) -> {
                            dialogInterface.cancel();
                        }).create();
                dialogBox.show();
            });
            holder.item.disableUserBtn.setOnClickListener(view -> {
                params.put("status", "0");
                changeUser(changeUserStatusUrl, params);
            });
            holder.item.enableUserBtn.setOnClickListener(view -> {
                params.put("status", "1");
                changeUser(changeUserStatusUrl, params);
            });
        }

        @Override
        public int getItemCount() {
            return usersData.length();
        }
    }
}
