/*
 * Base for screens that send a form with an optional picture. A subclass inflates its binding and
 * calls setUp once in onCreate with its root view, picture view, pick request code and progress
 * text. setUp also creates the Firebase, Storage, API and dialog objects. onActivityResult then
 * keeps a picked picture in imageUri and previews it, and the subclass reads imageUri when it
 * submits.
 */
package com.dorrebex.aima.Activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import com.dorrebex.aima.Model_Apis.ApiService;
import com.dorrebex.aima.Model_Apis.RetrofitClient;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.storage.FirebaseStorage;

/**
 * A form sent with a picture the user may pick (PostActivity, SignUp): Firebase, the API, a progress
 * dialog, and the picture picked under the form's request code, shown in its picture view.
 */
public abstract class PictureFormActivity extends h.j {
    public FirebaseAuth auth;
    public FirebaseDatabase database;
    public FirebaseStorage storage;
    public ApiService apiService;
    public ProgressDialog progressDialog;
    public Uri imageUri;
    private ImageView pictureView;
    private int pickRequestCode;

    /**
     * Must run before any click can start the picker; until then pickRequestCode is 0 and
     * pictureView is null.
     */
    protected void setUp(View root, ImageView pictureView, int pickRequestCode, String progressMessage) {
        setContentView(root);
        this.pictureView = pictureView;
        this.pickRequestCode = pickRequestCode;
        auth = FirebaseAuth.getInstance();
        database = FirebaseDatabase.getInstance();
        storage = FirebaseStorage.getInstance();
        apiService = RetrofitClient.getClient().createService();
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(progressMessage);
        progressDialog.setCancelable(false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Another request code, a cancelled pick or a result without data keeps the earlier
        // imageUri, so a failed second pick does not lose the first picture.
        if (requestCode == pickRequestCode && resultCode == RESULT_OK && data != null && data.getData() != null) {
            imageUri = data.getData();
            pictureView.setImageURI(imageUri);
        }
    }
}
