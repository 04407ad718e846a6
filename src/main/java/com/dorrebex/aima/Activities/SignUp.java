/*
 * Builds the sign-up screen on PictureFormActivity's shared picture-picking setup and fetches the
 * device's messaging token in the background. Because the fetch is asynchronous, fcmToken stays
 * null until it succeeds. The three click targets share one listener class, told apart by 0 (login
 * link), 1 (picture) and 2 (sign-up button).
 */
package com.dorrebex.aima.Activities;

import android.os.Bundle;

import com.dorrebex.aima.databinding.ActivitySignUpBinding;
import com.google.firebase.messaging.FirebaseMessaging;

import app.listeners.SignUpClickListener;

/**
 * Registration screen: name, email, password and an optional profile picture (picked under
 * request code 45). SignUpClickListener creates the account; the server record follows.
 */
public class SignUp extends PictureFormActivity {
    public static final int PICK_IMAGE = 45;

    public ActivitySignUpBinding binding;
    public String name;
    public String email;
    public String password;
    public String fcmToken;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySignUpBinding.inflate(getLayoutInflater());
        setUp(binding.root, binding.profileImage, PICK_IMAGE, "creating account...");
        FirebaseMessaging.getInstance().getToken().addOnSuccessListener(token -> fcmToken = token);

        binding.loginText.setOnClickListener(new SignUpClickListener(this, 0));
        binding.profileImage.setOnClickListener(new SignUpClickListener(this, 1));
        binding.signUpButton.setOnClickListener(new SignUpClickListener(this, 2));
    }
}
