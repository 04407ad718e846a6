/*
 * Posts a caption with an optional picture. submit checks sign-in and input, then either sends the
 * post at once or first uploads the picture to Storage and asks for its download URL. sendPost
 * makes the API call. A Storage failure goes to failed, which closes the dialog and shows the
 * error.
 */
package com.dorrebex.aima.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.dorrebex.aima.databinding.ActivityPostBinding;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.storage.StorageReference;

import app.callbacks2.TaggedCallback;

/**
 * Writes a new post: a caption and an optional picture (stored under posts/ in Firebase Storage),
 * sent to the API; the answer is handled by TaggedCallback tag 25.
 */
public class PostActivity extends PictureFormActivity {
    /**
     * Passed to setUp so the base class previews the picture picked under it.
     */
    public static final int PICK_IMAGE = 48;

    public ActivityPostBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPostBinding.inflate(getLayoutInflater());
        setUp(binding.root, binding.postImage, PICK_IMAGE, "posting...");

        binding.backButton.setOnClickListener(v -> onBackPressed());
        binding.postImage.setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            startActivityForResult(intent, PICK_IMAGE);
        });
        binding.postButton.setOnClickListener(v -> submit());
    }

    private void submit() {
        FirebaseUser user = auth.getCurrentUser();
        if (user == null) {
            Toast.makeText(this, "Please login first", Toast.LENGTH_SHORT).show();
            return;
        }
        // getText can be null, which counts as an empty caption; trim turns a blank caption into
        // an empty one.
        String caption = binding.captionInput.getText() == null ? "" : binding.captionInput.getText().toString().trim();
        // A post needs a caption or a picture; a picture with no caption is sent with "".
        if (caption.isEmpty() && imageUri == null) {
            binding.captionInput.setError("Required");
            return;
        }
        progressDialog.show();
        if (imageUri == null) {
            sendPost(user.getUid(), caption, null);
            return;
        }
        progressDialog.setMessage("uploading picture...");
        // push().getKey() makes a unique key locally without writing to the database. It names the
        // Storage file, so two posts never overwrite each other's picture.
        String key = database.getReference().push().getKey();
        StorageReference reference = storage.getReference().child("posts").child(key);
        // Upload first, then the URL: getDownloadUrl can answer only once the file exists, and
        // either failure ends in failed.
        reference.putFile(imageUri)
                .addOnSuccessListener(done -> reference.getDownloadUrl()
                        .addOnSuccessListener(url -> sendPost(user.getUid(), caption, url.toString()))
                        .addOnFailureListener(this::failed))
                .addOnFailureListener(this::failed);
    }

    private void sendPost(String uid, String caption, String image) {
        // Resets the message, which submit changed to the upload text.
        progressDialog.setMessage("posting...");
        apiService.addNewPost("addNewPost", uid, caption, image).enqueue(new TaggedCallback(this, 25));
    }

    private void failed(Exception e) {
        progressDialog.dismiss();
        Toast.makeText(this, e.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
    }
}
