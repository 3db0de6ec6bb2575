/*
 * Drives the profile, change password, add user and edit user screens through Robolectric against
 * the test backend, then checks both what each screen shows and what the server stored by posting
 * straight to its PHP endpoints. Each test first stores a USERID, usually the admin's, because the
 * screens read it from the preferences. Server replies arrive asynchronously and are awaited with
 * waitFor, while input checks made before any request are asserted at once.
 */
package com.fentaza.location_tracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class AccountScreensTest extends ServerTest {

    /**
     * Sets an EditText by view id, the way a user would type into the form.
     */
    private static void fill(android.app.Activity screen, int id, String value) {
        ((EditText) screen.findViewById(id)).setText(value);
    }

    @Test
    public void userProfileShowsTheAccountWithAnEmptyDateBlank() throws Exception {
        // Asha's profile must show the values addUser stored, including the 1990-01-02 birth date
        // and Female gender.
        storeUserID(addUser("Asha", "9000000002", "asha123"));
        userProfile profile = open(userProfile.class, null);
        waitFor(() -> profile.findViewById(R.id.userProfileContainer).getVisibility() == View.VISIBLE);
        assertEquals("Asha", text(profile, R.id.holderName));
        assertEquals("9000000002", text(profile, R.id.mobileNo));
        assertEquals("Asha@mail.test", text(profile, R.id.emailID));
        assertEquals("1990-01-02", text(profile, R.id.DOB));
        assertEquals("Female", text(profile, R.id.gender));

        storeUserID(ADMIN_ID);
        userProfile admin = open(userProfile.class, null);
        waitFor(() -> admin.findViewById(R.id.userProfileContainer).getVisibility() == View.VISIBLE);
        assertEquals(ADMIN_MOBILE, text(admin, R.id.mobileNo));
        // The admin's account has no birth date, and the profile must show that as an empty field.
        assertEquals("", text(admin, R.id.DOB));
    }

    private static change_password changePassword(String oldPassword, String newPassword, String rePassword) {
        storeUserID(ADMIN_ID);
        change_password screen = open(change_password.class, null);
        fill(screen, R.id.oldPasswordTXT, oldPassword);
        fill(screen, R.id.newPasswordTXT, newPassword);
        fill(screen, R.id.rePasswordTXT, rePassword);
        // Returns right after the click; callers wait for the server's reply themselves when the
        // check is not local.
        screen.findViewById(R.id.changePasswordBTN).performClick();
        return screen;
    }

    @Test
    public void changePasswordTakesTheRightOldPasswordOnly() throws Exception {
        change_password wrong = changePassword("nope", "fresh123", "fresh123");
        waitFor(() -> text(wrong, R.id.errorTXT).equals("Old password is wrong"));
        assertEquals(Color.RED, ((TextView) wrong.findViewById(R.id.errorTXT)).getCurrentTextColor());

        change_password right = changePassword(ADMIN_PASSWORD, "fresh123", "fresh123");
        waitFor(() -> text(right, R.id.errorTXT).equals("Password successfully reset"));
        assertEquals(Color.GREEN, ((TextView) right.findViewById(R.id.errorTXT)).getCurrentTextColor());
        // Logging in with the new password returns the admin's id, showing the change reached the
        // server.
        assertEquals(ADMIN_ID, post("check_login.php", "username", ADMIN_MOBILE, "password", "fresh123"));
    }

    @Test
    public void changePasswordMismatchEmptiesBothNewFields() {
        change_password screen = changePassword(ADMIN_PASSWORD, "fresh123", "fresh124");
        // Asserted without waiting: the mismatch is found before any request, and only the two
        // new-password fields are emptied.
        assertEquals(" * new password & re-enter password not matched", text(screen, R.id.errorTXT));
        assertEquals("", text(screen, R.id.newPasswordTXT));
        assertEquals("", text(screen, R.id.rePasswordTXT));
        assertEquals(ADMIN_PASSWORD, text(screen, R.id.oldPasswordTXT));
    }

    private static add_new_user addNewUser(String mobile) {
        storeUserID(ADMIN_ID);
        add_new_user screen = open(add_new_user.class, null);
        fill(screen, R.id.addUserNameTXT, "Ravi");
        fill(screen, R.id.addMobileNoTXT, mobile);
        fill(screen, R.id.addEmailIDTXT, "ravi@mail.test");
        // DatePicker months count from 0, so month 6 with day 9 is July 9, which the server must
        // store as 1995-07-09.
        screen.onDateSet(null, 1995, 6, 9);
        ((Spinner) screen.findViewById(R.id.addGenderTXT)).setSelection(1);
        fill(screen, R.id.addPasswordTXT, "ravi123");
        fill(screen, R.id.addRePasswordTXT, "ravi123");
        screen.findViewById(R.id.submitUserData).performClick();
        return screen;
    }

    @Test
    public void addNewUserAddsAnAccountThatCanLogIn() throws Exception {
        add_new_user screen = addNewUser("9000000003");
        waitFor(() -> text(screen, R.id.errorTXT).equals("User Successfully Registered"));
        String userID = post("check_login.php", "username", "9000000003", "password", "ravi123");
        // The new id is a single digit from 2 to 9 or has two or more digits, so 0 and 1 are
        // rejected.
        assertTrue(userID.matches("[2-9]|\\d\\d+"));
        assertTrue(post("manageSession.php", "userID", userID).contains("\"date_of_birth\":\"1995-07-09\""));
    }

    @Test
    public void addNewUserRefusesANineDigitOrTakenMobileNumber() {
        // Nine digits fail the local length check at once; a taken number is refused only by the
        // server reply.
        assertEquals(" * enter 10 digit mobile number", text(addNewUser("900000000"), R.id.errorTXT));
        add_new_user taken = addNewUser(ADMIN_MOBILE);
        waitFor(() -> text(taken, R.id.errorTXT).equals("Mobile number already registered"));

        // With the backend stopped the request fails, and the test only requires the loader to be
        // hidden again.
        backend.stop();
        add_new_user unreachable = addNewUser("9000000003");
        waitFor(() -> unreachable.findViewById(R.id.customLoader).getVisibility() == View.GONE);
    }

    private static updateUserData updateUserData(String userID) {
        storeUserID(ADMIN_ID);
        updateUserData screen = open(updateUserData.class,
                new Intent(RuntimeEnvironment.getApplication(), updateUserData.class).putExtra("userID", userID));
        // Waiting for the name field makes sure the stored account is loaded into the form before
        // the test reads or edits it.
        waitFor(() -> text(screen, R.id.addUserNameTXT).equals("Asha"));
        return screen;
    }

    @Test
    public void updateUserDataFillsTheFormSavesAndOpensTheList() throws Exception {
        String userID = addUser("Asha", "9000000002", "asha123");
        updateUserData screen = updateUserData(userID);
        assertEquals("9000000002", text(screen, R.id.addMobileNoTXT));
        assertEquals("1990-01-02", text(screen, R.id.addDobTXT));
        // Spinner position 2 is the stored gender, Female.
        assertEquals(2, ((Spinner) screen.findViewById(R.id.addGenderTXT)).getSelectedItemPosition());
        assertEquals("asha123", text(screen, R.id.addRePasswordTXT));

        fill(screen, R.id.addUserNameTXT, "Asha Rao");
        screen.findViewById(R.id.updateUserData).performClick();
        // A successful save finishes the screen and opens showUserData.
        waitFor(screen::isFinishing);
        assertEquals(showUserData.class.getName(), nextStarted(screen).getComponent().getClassName());
        assertTrue(post("loadUsersData.php", "adminID", userID).contains("\"user_name\":\"Asha Rao\""));
    }

    @Test
    public void updateUserDataKeepsTheFormAndShowsAnErrorReply() throws Exception {
        String userID = addUser("Asha", "9000000002", "asha123");
        updateUserData screen = updateUserData(userID);
        // Deleting the account while the form is open makes the save reply "User not found"; the
        // form must keep its values and stay open.
        post("deleteUser.php", "userID", userID);
        screen.findViewById(R.id.updateUserData).performClick();
        waitFor(() -> text(screen, R.id.errorTXT).equals("User not found"));
        assertEquals("Asha", text(screen, R.id.addUserNameTXT));
        assertFalse(screen.isFinishing());
    }
}
