/*
 * Holds typed references to the eleven views of the add-new-user screen, all under a ScrollView
 * root. Callers get an instance from inflate, which builds the activity_add_new_user layout and
 * hands its root to bind, or from bind alone when the view tree already exists. bind finds each
 * view by id and passes them to the private constructor. The fields are final, so an instance
 * never changes and keeps pointing at the same views for as long as that tree lives.
 */
package com.fentaza.location_tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentaza.location_tracker.R;

public final class ActivityAddNewUserBinding implements ViewBinding {
    /**
     * The top view of the inflated layout; getRoot returns it so an activity can pass it to
     * setContentView.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final EditText addDobTXT;

    @NonNull
    public final EditText addEmailIDTXT;

    /**
     * Gender comes from a Spinner, not an EditText, so its value is read through the Spinner's
     * selection rather than as typed text.
     */
    @NonNull
    public final Spinner addGenderTXT;

    @NonNull
    public final EditText addMobileNoTXT;

    @NonNull
    public final EditText addPasswordTXT;

    @NonNull
    public final EditText addRePasswordTXT;

    @NonNull
    public final EditText addUserNameTXT;

    @NonNull
    public final ProgressBar customLoader;

    @NonNull
    public final TextView errorTXT;

    @NonNull
    public final ImageView goBackBtn;

    @NonNull
    public final Button submitUserData;

    /**
     * Private, so the only instances are those made by bind, after every argument has been found
     * and checked for null.
     */
    private ActivityAddNewUserBinding(@NonNull ScrollView rootView, @NonNull EditText addDobTXT,
            @NonNull EditText addEmailIDTXT, @NonNull Spinner addGenderTXT, @NonNull EditText addMobileNoTXT,
            @NonNull EditText addPasswordTXT, @NonNull EditText addRePasswordTXT, @NonNull EditText addUserNameTXT,
            @NonNull ProgressBar customLoader, @NonNull TextView errorTXT, @NonNull ImageView goBackBtn,
            @NonNull Button submitUserData) {
        this.rootView = rootView;
        this.addDobTXT = addDobTXT;
        this.addEmailIDTXT = addEmailIDTXT;
        this.addGenderTXT = addGenderTXT;
        this.addMobileNoTXT = addMobileNoTXT;
        this.addPasswordTXT = addPasswordTXT;
        this.addRePasswordTXT = addRePasswordTXT;
        this.addUserNameTXT = addUserNameTXT;
        this.customLoader = customLoader;
        this.errorTXT = errorTXT;
        this.goBackBtn = goBackBtn;
        this.submitUserData = submitUserData;
    }

    @NonNull
    @Override
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAddNewUserBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so nothing is attached and the root's XML layout params are not
        // resolved against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAddNewUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater is always told not to attach; passing parent still lets it build layout
        // params for the root. Attaching is then done by addView below, which throws a
        // NullPointerException if attachToParent is true while parent is null.
        View root = inflater.inflate(R.layout.activity_add_new_user, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAddNewUserBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its id still in "id" for the error below.
        int id;
        // Views are looked up in alphabetical order of their ids, so when several are missing the
        // error names the first one, such as addDobTXT before addEmailIDTXT.
        missingId: {
            id = R.id.addDobTXT;
            // findChildViewById searches inside rootView and returns null when the id is absent.
            // The target type is only assumed: a view of another class under this id throws
            // ClassCastException at this assignment instead.
            EditText addDobTXT = ViewBindings.findChildViewById(rootView, id);
            if (addDobTXT == null) {
                break missingId;
            }

            id = R.id.addEmailIDTXT;
            EditText addEmailIDTXT = ViewBindings.findChildViewById(rootView, id);
            if (addEmailIDTXT == null) {
                break missingId;
            }

            id = R.id.addGenderTXT;
            Spinner addGenderTXT = ViewBindings.findChildViewById(rootView, id);
            if (addGenderTXT == null) {
                break missingId;
            }

            id = R.id.addMobileNoTXT;
            EditText addMobileNoTXT = ViewBindings.findChildViewById(rootView, id);
            if (addMobileNoTXT == null) {
                break missingId;
            }

            id = R.id.addPasswordTXT;
            EditText addPasswordTXT = ViewBindings.findChildViewById(rootView, id);
            if (addPasswordTXT == null) {
                break missingId;
            }

            id = R.id.addRePasswordTXT;
            EditText addRePasswordTXT = ViewBindings.findChildViewById(rootView, id);
            if (addRePasswordTXT == null) {
                break missingId;
            }

            id = R.id.addUserNameTXT;
            EditText addUserNameTXT = ViewBindings.findChildViewById(rootView, id);
            if (addUserNameTXT == null) {
                break missingId;
            }

            id = R.id.customLoader;
            ProgressBar customLoader = ViewBindings.findChildViewById(rootView, id);
            if (customLoader == null) {
                break missingId;
            }

            id = R.id.errorTXT;
            TextView errorTXT = ViewBindings.findChildViewById(rootView, id);
            if (errorTXT == null) {
                break missingId;
            }

            id = R.id.goBackBtn;
            ImageView goBackBtn = ViewBindings.findChildViewById(rootView, id);
            if (goBackBtn == null) {
                break missingId;
            }

            id = R.id.submitUserData;
            Button submitUserData = ViewBindings.findChildViewById(rootView, id);
            if (submitUserData == null) {
                break missingId;
            }

            // Reached only when all eleven views were found. The cast throws ClassCastException if
            // the root given to bind is not a ScrollView.
            return new ActivityAddNewUserBinding((ScrollView) rootView, addDobTXT, addEmailIDTXT, addGenderTXT,
                    addMobileNoTXT, addPasswordTXT, addRePasswordTXT, addUserNameTXT, customLoader, errorTXT, goBackBtn,
                    submitUserData);
        }
        // getResourceName gives the full package:type/entry name, so the message reads like
        // "Missing required view with ID: <package>:id/addDobTXT".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
