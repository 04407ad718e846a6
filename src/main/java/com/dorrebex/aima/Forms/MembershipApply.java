/*
 * Collects a membership form and checks it. It then uploads the chosen photo to Firebase Storage,
 * asks Storage for the photo's download URL and posts the form with that URL to the API. Each step
 * runs only when the one before succeeds, so the API never gets a form without a stored photo; a
 * failure at either Storage step goes to LoginFailureListener. The non-cancellable loading dialog
 * is shown before the upload and dismissed in both API callbacks. On success the membership screen
 * replaces this one.
 */
package com.dorrebex.aima.Forms;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import com.dorrebex.aima.Activities.MemberShip_Act;
import com.dorrebex.aima.Model_Apis.ApiResponse;
import com.dorrebex.aima.Model_Apis.ApiService;
import com.dorrebex.aima.Model_Apis.RetrofitClient;
import com.dorrebex.aima.databinding.ActivityMembershipApplyBinding;
import com.google.android.material.textfield.TextInputEditText;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;

import app.listeners.LoginFailureListener;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Membership application: photo, name, father's name, date of birth and address. The photo goes
 * to Firebase Storage (membership/<uid>), then the form to the API.
 */
public class MembershipApply extends h.j {
    /**
     * Request code for the gallery pick, matched in onActivityResult.
     */
    public static final int PICK_PHOTO = 49;

    public ActivityMembershipApplyBinding binding;
    public FirebaseAuth auth;
    public FirebaseStorage storage;
    public ApiService apiService;
    public ProgressDialog loadingDialog;
    public Uri photoUri;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMembershipApplyBinding.inflate(getLayoutInflater());
        setContentView(binding.root);

        auth = FirebaseAuth.getInstance();
        storage = FirebaseStorage.getInstance();
        apiService = RetrofitClient.getClient().createService();
        loadingDialog = new ProgressDialog(this);
        loadingDialog.setMessage("submitting...");
        // Not cancellable, so back cannot dismiss it while the upload and request run.
        loadingDialog.setCancelable(false);

        binding.backButton.setOnClickListener(v -> onBackPressed());
        binding.photoImage.setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            startActivityForResult(intent, PICK_PHOTO);
        });
        binding.submitButton.setOnClickListener(v -> submit());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, or one that returns no URI, keeps the previous photo.
        if (requestCode == PICK_PHOTO && resultCode == RESULT_OK && data != null && data.getData() != null) {
            photoUri = data.getData();
            binding.photoImage.setImageURI(photoUri);
        }
    }

    private static String text(TextInputEditText input) {
        // Null text becomes the empty string and spaces are trimmed, so an input of "  " counts as
        // empty.
        return input.getText() == null ? "" : input.getText().toString().trim();
    }

    private void submit() {
        FirebaseUser user = auth.getCurrentUser();
        // A signed-out user stops here, before any field is checked.
        if (user == null) {
            Toast.makeText(this, "Please login first", Toast.LENGTH_SHORT).show();
            return;
        }
        String name = text(binding.nameInput);
        String fatherName = text(binding.fatherNameInput);
        String dob = text(binding.dobInput);
        String address = text(binding.addressInput);
        TextInputEditText[] inputs = {binding.nameInput, binding.fatherNameInput, binding.dobInput, binding.addressInput};
        // Checks run in screen order and stop at the first empty input, so only that one shows
        // "Required". With name and address both empty, only the name is flagged.
        for (TextInputEditText input : inputs) {
            if (text(input).isEmpty()) {
                input.setError("Required");
                return;
            }
        }
        // The photo is checked after the text fields, so its toast shows only once all four are
        // filled.
        if (photoUri == null) {
            Toast.makeText(this, "Please choose a photo", Toast.LENGTH_SHORT).show();
            return;
        }
        loadingDialog.show();
        // The path is keyed by uid alone, so a later application's photo is written over the
        // earlier one.
        StorageReference reference = storage.getReference().child("membership").child(user.getUid());
        reference.putFile(photoUri)
                .addOnSuccessListener(done -> reference.getDownloadUrl()
                        .addOnSuccessListener(url -> send(user.getUid(), name, fatherName, address, dob, url.toString()))
                        .addOnFailureListener(new LoginFailureListener(this, 2)))
                .addOnFailureListener(new LoginFailureListener(this, 2));
    }

    private void send(String uid, String name, String fatherName, String address, String dob, String image) {
        // Arguments follow the API method's order: name, father_name, address, dob, then image.
        apiService.applyMembership("applyMembership", uid, name, fatherName, address, dob, image)
                .enqueue(new Callback<ApiResponse>() {
                    @Override
                    public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                        loadingDialog.dismiss();
                        ApiResponse body = response.body();
                        // This needs both HTTP success and status "success" in the body. Otherwise
                        // the body's message is shown, or the HTTP message when there is no body,
                        // and the form stays open for another try.
                        if (response.isSuccessful() && body != null && "success".equalsIgnoreCase(body.getStatus())) {
                            Toast.makeText(MembershipApply.this, "Application sent", Toast.LENGTH_SHORT).show();
                            startActivity(new Intent(MembershipApply.this, MemberShip_Act.class));
                            finish();
                        } else {
                            String message = body != null ? body.getMessage() : response.message();
                            Toast.makeText(MembershipApply.this, message, Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<ApiResponse> call, Throwable t) {
                        loadingDialog.dismiss();
                        Toast.makeText(MembershipApply.this, t.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
