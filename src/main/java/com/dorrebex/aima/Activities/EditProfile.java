/*
 * Lets the signed-in user change the profile passed in the "userModel" extra. onCreate fills the
 * name, bio and about rows and loads both pictures with Glide, then wires each row to editField
 * and each picture to pickImage. Saving a text field is handled by EditProfileClickListener in a
 * bottom dialog. A picked picture returns through onActivityResult to uploadImage, which reads it
 * into memory and posts it as a multipart body to the API for ImageUploadCallback to finish. One
 * non-cancelable dialog, held as both loadingDialog and progressDialog, covers these updates until
 * a callback dismisses it.
 */
package com.dorrebex.aima.Activities;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.dorrebex.aima.Model_Apis.ApiService;
import com.dorrebex.aima.Model_Apis.RetrofitClient;
import com.dorrebex.aima.Models.UserModel;
import com.dorrebex.aima.R;
import com.dorrebex.aima.databinding.ActivityEditProfileBinding;
import com.google.android.material.textfield.TextInputEditText;
import com.google.firebase.auth.FirebaseAuth;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import app.binding.CommentBinding;
import app.dispatch.ActionHandler;
import app.listeners.EditProfileClickListener;
import app.listeners.ImageUploadCallback;
import app.listeners.InputTextWatcher;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Edits the signed-in user's profile (the "userModel" extra gives the current values): name, bio
 * and about through a one-field dialog each, profile and cover pictures through an upload.
 */
public class EditProfile extends h.j {
    /**
     * Request codes for the picker started by pickImage; onActivityResult tells the two pictures
     * apart by them, so the values must differ.
     */
    public static final int PICK_PROFILE_IMAGE = 46;
    public static final int PICK_COVER_IMAGE = 47;

    public ActivityEditProfileBinding binding;
    public FirebaseAuth auth;
    public ApiService apiService;
    public ActionHandler profileRepository;
    public ProgressDialog loadingDialog;
    // The same dialog as loadingDialog: the update callbacks dismiss it under this name.
    public ProgressDialog progressDialog;
    public Context context;
    public UserModel userModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityEditProfileBinding.inflate(getLayoutInflater());
        setContentView(binding.root);

        context = this;
        auth = FirebaseAuth.getInstance();
        apiService = RetrofitClient.getClient().createService();
        profileRepository = new ActionHandler(27);
        loadingDialog = new ProgressDialog(this);
        loadingDialog.setMessage("updating...");
        // Not cancelable, so the user cannot close it with back or an outside tap while an update
        // is in flight; only code that dismisses it closes it.
        loadingDialog.setCancelable(false);
        progressDialog = loadingDialog;

        // Without the extra the rows stay empty and the pictures keep their layout images, but
        // every row and picture is still wired below.
        userModel = (UserModel) getIntent().getSerializableExtra("userModel");
        if (userModel != null) {
            binding.nameText.setText(userModel.getName());
            binding.bioText.setText(userModel.getBio());
            binding.aboutText.setText(userModel.getAbout());
            // Glide is skipped for a null or empty URL, so the layout's own picture stays in
            // place.
            if (userModel.getImage() != null && !userModel.getImage().isEmpty()) {
                Glide.with(this).load(userModel.getImage()).placeholder(R.drawable.profile_placeholder).into(binding.profileImage);
            }
            if (userModel.getCover() != null && !userModel.getCover().isEmpty()) {
                Glide.with(this).load(userModel.getCover()).placeholder(R.drawable.cover_placeholder).into(binding.coverImage);
            }
        }

        binding.backButton.setOnClickListener(v -> onBackPressed());
        binding.nameRow.setOnClickListener(v -> editField("name", binding.nameText));
        binding.bioRow.setOnClickListener(v -> editField("bio", binding.bioText));
        binding.aboutRow.setOnClickListener(v -> editField("about", binding.aboutText));
        binding.profileImage.setOnClickListener(v -> pickImage(PICK_PROFILE_IMAGE));
        binding.coverImage.setOnClickListener(v -> pickImage(PICK_COVER_IMAGE));
    }

    // A bottom dialog with one input; saving writes fieldName through profileRepository.
    private void editField(String fieldName, TextView statusText) {
        CommentBinding form = CommentBinding.inflate(getLayoutInflater());
        Dialog dialog = new Dialog(this);
        dialog.setContentView((View) form.root);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: the dialog spans the full width and is only
        // as tall as the form.
        dialog.getWindow().setLayout(-1, -2);
        // A transparent background removes the default dialog frame, so only the form's own layout
        // shows.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.getWindow().setGravity(Gravity.BOTTOM);

        TextInputEditText input = (TextInputEditText) form.inputField;
        // The input is filled from the row on screen, not from userModel.
        input.setText(statusText.getText());
        TextView saveButton = (TextView) form.postButton;
        saveButton.setText("Save");
        // The listener receives the form, the row's TextView, the field name and the dialog;
        // editField keeps no other reference to them.
        saveButton.setOnClickListener(new EditProfileClickListener(this, form, statusText, fieldName, dialog));
        input.addTextChangedListener(new InputTextWatcher(this, form, 2));
        dialog.show();
    }

    private void pickImage(int requestCode) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick gives a result other than RESULT_OK, and a picker may return no data;
        // either way nothing changes on screen and nothing is uploaded.
        if (resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        if (requestCode == PICK_PROFILE_IMAGE) {
            // The picture shows at once from the local Uri, before the upload finishes. "image" or
            // "cover" is the field its URL is stored under.
            binding.profileImage.setImageURI(data.getData());
            uploadImage(data.getData(), "image");
        } else if (requestCode == PICK_COVER_IMAGE) {
            binding.coverImage.setImageURI(data.getData());
            uploadImage(data.getData(), "cover");
        }
    }

    // Sends the picked picture to the API; ImageUploadCallback then stores its URL in fieldName.
    private void uploadImage(Uri uri, String fieldName) {
        byte[] bytes;
        // Reads the whole stream into memory in 8 KB chunks, so a 3 MB photo takes about 384
        // reads. openInputStream may return null, which makes in.read throw the
        // NullPointerException caught below.
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            bytes = out.toByteArray();
        } catch (IOException | NullPointerException e) {
            Toast.makeText(this, "Cannot read image: " + e.getMessage(), Toast.LENGTH_SHORT).show();
            return;
        }
        // The shared dialog's message switches to the upload text here and stays that way for
        // later field edits.
        loadingDialog.setMessage("uploading image...");
        loadingDialog.show();
        String type = getContentResolver().getType(uri);
        RequestBody body = RequestBody.create(MediaType.parse(type != null ? type : "image/*"), bytes);
        // The form field is always named "image". The file name tells the server which picture
        // this is, e.g. "cover.jpg" for the cover, whatever the real format.
        MultipartBody.Part part = MultipartBody.Part.createFormData("image", fieldName + ".jpg", body);
        apiService.uploadImage("uploadImage", part).enqueue(new ImageUploadCallback(this, fieldName));
    }
}
