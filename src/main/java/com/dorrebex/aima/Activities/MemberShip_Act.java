/*
 * Shows the signed-in user's membership. onCreate requests getMembership with the user's uid and
 * hands the answer to MembershipCallback. That callback receives this activity, whose public
 * fields hold the binding, progress dialog and API.
 */
package com.dorrebex.aima.Activities;

import android.app.ProgressDialog;
import android.os.Bundle;

import com.dorrebex.aima.Model_Apis.ApiService;
import com.dorrebex.aima.Model_Apis.RetrofitClient;
import com.dorrebex.aima.databinding.ActivityMembershipBinding;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import app.listeners.MembershipCallback;

/**
 * The signed-in user's membership card: MembershipCallback fills the card from the server's
 * answer and wires the action button for the state found.
 */
public class MemberShip_Act extends h.j {
    public ActivityMembershipBinding binding;
    public FirebaseAuth auth;
    public ApiService apiService;
    public ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMembershipBinding.inflate(getLayoutInflater());
        setContentView(binding.root);

        auth = FirebaseAuth.getInstance();
        apiService = RetrofitClient.getClient().createService();
        // Built here but not shown by onCreate. It is not cancelable, so it closes only when code
        // dismisses it.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("please wait...");
        progressDialog.setCancelable(false);

        binding.backButton.setOnClickListener(v -> onBackPressed());

        FirebaseUser user = auth.getCurrentUser();
        // Without a signed-in user no request is made and the card stays as laid out.
        if (user != null) {
            apiService.getMembership("getMembership", user.getUid()).enqueue(new MembershipCallback(this));
        }
    }
}
