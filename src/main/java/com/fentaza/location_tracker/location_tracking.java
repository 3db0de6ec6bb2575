/*
 * Lists the users that the stored admin added, fetching them with showUserData.loadUsersData and
 * holding each row's binding in the shared rowHolder. The list starts empty, the fetch callback
 * swaps in the server's array and redraws, and a tap on a row passes that user's user_id to the
 * map screen.
 */
package com.fentaza.location_tracker;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fentaza.location_tracker.databinding.ActivityLocationTrackingBinding;
import com.fentaza.location_tracker.databinding.RecycleTrackingItemsBinding;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The admin's users with whether each is logged in now. A row opens showLocationOnMap for that user.
 */
public class location_tracking extends AppCompatActivity {

    private ActivityLocationTrackingBinding binding;
    /**
     * Starts as an empty array so getItemCount returns 0 until the server reply arrives.
     */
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

        // Offline, loadUsersData closes this screen and opens splash_page; with no stored USERID
        // it only shows a toast and the list stays empty.
        showUserData.loadUsersData(this, users -> {
            usersData = users;
            binding.mUserDataRecyclerView.getAdapter().notifyDataSetChanged();
        });
    }

    private class trackingAdapter extends RecyclerView.Adapter<showUserData.rowHolder<RecycleTrackingItemsBinding>> {

        @NonNull
        @Override
        public showUserData.rowHolder<RecycleTrackingItemsBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new showUserData.rowHolder<>(RecycleTrackingItemsBinding.inflate(getLayoutInflater(), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull showUserData.rowHolder<RecycleTrackingItemsBinding> holder, int position) {
            JSONObject user = usersData.optJSONObject(position);
            holder.item.showUserName.setText(user.optString("user_name"));
            holder.item.showMobileNo.setText(user.optString("mobile_no"));
            // Only the string "1" counts as logged in; a missing key reads as "" and shows Logged
            // out.
            holder.item.showStatus.setText(user.optString("login_status").equals("1") ? "Logged in" : "Logged out");
            holder.item.mTrackingContainer.setOnClickListener(view -> {
                Intent showLocationActivity = new Intent(location_tracking.this, showLocationOnMap.class);
                // The extra key "userID" is the one showLocationOnMap reads to pick the clientGPS
                // child.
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
