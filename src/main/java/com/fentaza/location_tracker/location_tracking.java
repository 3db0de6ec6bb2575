package com.fentaza.location_tracker;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fentaza.location_tracker.databinding.ActivityLocationTrackingBinding;
import com.fentaza.location_tracker.databinding.RecycleTrackingItemsBinding;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The admin's users with whether each is logged in now. A row opens showLocationOnMap for that user.
 */
public class location_tracking extends AppCompatActivity {

    private ActivityLocationTrackingBinding binding;
    private JSONArray usersData = new JSONArray();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLocationTrackingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.goBackBtn.setOnClickListener(view -> {
            onBackPressed();
            finish();
        });
        binding.mUserDataRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.mUserDataRecyclerView.setAdapter(new trackingAdapter());

        SharedPreferences mSharedPreferences = getSharedPreferences("myDataFile", Context.MODE_PRIVATE);
        if (checkInternetConnection.InternetCallback(getApplicationContext())) {
            if (mSharedPreferences.contains("USERID")) {
                Map<String, String> params = new HashMap<>();
                params.put("adminID", mSharedPreferences.getString("USERID", ""));
                showUserData.postForm(this, showUserData.showUsersDataUrl, params, response -> {
                    try {
                        usersData = new JSONArray(response);
                        binding.mUserDataRecyclerView.getAdapter().notifyDataSetChanged();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                });
            } else {
                Toast.makeText(this, "* USER ID not found, OOPs..  Please reinstall application", Toast.LENGTH_SHORT).show();
            }
        } else {
            Intent splashActivity = new Intent(this, splash_page.class);
            startActivity(splashActivity);
            finish();
        }
    }

    private class trackingAdapter extends RecyclerView.Adapter<trackingAdapter.trackingHolder> {

        class trackingHolder extends RecyclerView.ViewHolder {
            final RecycleTrackingItemsBinding item;

            trackingHolder(RecycleTrackingItemsBinding item) {
                super(item.getRoot());
                this.item = item;
            }
        }

        @NonNull
        @Override
        public trackingHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new trackingHolder(RecycleTrackingItemsBinding.inflate(getLayoutInflater(), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull trackingHolder holder, int position) {
            JSONObject user = usersData.optJSONObject(position);
            holder.item.showUserName.setText(user.optString("user_name"));
            holder.item.showMobileNo.setText(user.optString("mobile_no"));
            holder.item.showStatus.setText(user.optString("login_status").equals("1") ? "Logged in" : "Logged out");
            holder.item.mTrackingContainer.setOnClickListener(view -> {
                Intent showLocationActivity = new Intent(location_tracking.this, showLocationOnMap.class);
                showLocationActivity.putExtra("userID", user.optString("user_id"));
                startActivity(showLocationActivity);
            });
        }

        @Override
        public int getItemCount() {
            return usersData.length();
        }
    }
}
