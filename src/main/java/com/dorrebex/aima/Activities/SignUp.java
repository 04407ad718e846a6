package com.dorrebex.aima.Activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.dorrebex.aima.Model_Apis.ApiService;
import com.dorrebex.aima.Model_Apis.RetrofitClient;
import com.dorrebex.aima.databinding.ActivitySignUpBinding;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.storage.FirebaseStorage;

import app.listeners.SignUpClickListener;

/**
 * Registration screen: name, email, password and an optional profile picture (picked under
 * request code 45). SignUpClickListener creates the account; the server record follows.
 */
public class SignUp extends h.j {
    public static int MODE = 0;
    public static final int PICK_IMAGE = 45;

    public ActivitySignUpBinding binding;
    public FirebaseAuth auth;
    public FirebaseDatabase database;
    public FirebaseStorage storage;
    public ApiService apiService;
    public ProgressDialog progressDialog;
    public Uri imageUri;
    public String name;
    public String email;
    public String password;
    public String fcmToken;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySignUpBinding.inflate(getLayoutInflater());
        setContentView(binding.root);

        auth = FirebaseAuth.getInstance();
        database = FirebaseDatabase.getInstance();
        storage = FirebaseStorage.getInstance();
        apiService = RetrofitClient.getClient().createService();
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("creating account...");
        progressDialog.setCancelable(false);
        FirebaseMessaging.getInstance().getToken().addOnSuccessListener(token -> fcmToken = token);

        binding.loginText.setOnClickListener(new SignUpClickListener(this, 0));
        binding.profileImage.setOnClickListener(new SignUpClickListener(this, 1));
        binding.signUpButton.setOnClickListener(new SignUpClickListener(this, 2));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PICK_IMAGE && resultCode == RESULT_OK && data != null && data.getData() != null) {
            imageUri = data.getData();
            binding.profileImage.setImageURI(imageUri);
        }
    }
}
