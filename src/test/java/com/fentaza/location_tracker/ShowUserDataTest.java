package com.fentaza.location_tracker;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.fentaza.location_tracker.databinding.RecycleitemviewBinding;

import org.junit.Test;

public class ShowUserDataTest extends ServerTest {

    static RecyclerView listOf(android.app.Activity screen, int rows) {
        RecyclerView list = screen.findViewById(R.id.mUserDataRecyclerView);
        waitFor(() -> list.getAdapter().getItemCount() == rows);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    private static RecycleitemviewBinding row(RecyclerView list, int position) {
        return RecycleitemviewBinding.bind(list.getChildAt(position));
    }

    @Test
    public void listsTheAdminsUsersAndEditsDeletesDisablesAndEnablesThem() throws Exception {
        String asha = addUser("Asha", "9000000002", "asha123");
        addUser("Ravi", "9000000003", "ravi123");
        storeUserID(ADMIN_ID);
        showUserData screen = open(showUserData.class, null);
        RecyclerView list = listOf(screen, 2);
        assertEquals("Asha", row(list, 0).showUserName.getText().toString());
        assertEquals("9000000002", row(list, 0).showMobileNo.getText().toString());
        assertEquals("Asha@mail.test", row(list, 0).showEmailId.getText().toString());
        assertEquals("1990-01-02", row(list, 0).showDOB.getText().toString());
        assertEquals("Female", row(list, 0).showGender.getText().toString());
        assertEquals("asha123", row(list, 0).showPassword.getText().toString());
        assertEquals("Ravi", row(list, 1).showUserName.getText().toString());
        assertEquals(View.GONE, row(list, 0).enableUserBtn.getVisibility());

        row(list, 0).editUserBtn.performClick();
        Intent edit = nextStarted(screen);
        assertEquals(updateUserData.class.getName(), edit.getComponent().getClassName());
        assertEquals(asha, edit.getStringExtra("userID"));

        row(list, 0).disableUserBtn.performClick();
        waitFor(() -> listOf(screen, 2).getChildCount() == 2 && row(list, 0).enableUserBtn.getVisibility() == View.VISIBLE);
        MainActivity refused = logIn("9000000002", "asha123");
        waitFor(() -> text(refused, R.id.errorTXT).equals("Invalid Login..."));
        storeUserID(ADMIN_ID);

        row(list, 0).enableUserBtn.performClick();
        waitFor(() -> listOf(screen, 2).getChildCount() == 2 && row(list, 0).disableUserBtn.getVisibility() == View.VISIBLE);
        MainActivity allowed = logIn("9000000002", "asha123");
        waitFor(allowed::isFinishing);
        storeUserID(ADMIN_ID);

        row(list, 1).deleteUserBtn.performClick();
        HomeTest.answerYes();
        listOf(screen, 1);
        assertEquals("Asha", row(list, 0).showUserName.getText().toString());
        assertEquals("0", post("check_login.php", "username", "9000000003", "password", "ravi123"));
    }
}
