/*
 * Handles the sign-up screen's controls by action code. Code 0 opens login, code 1 opens an image
 * picker for the profile picture, and any other value checks the form and starts registration.
 * When a picture was chosen, it is uploaded first under profiles/ with a fresh database push key
 * as its name, and AvatarUploadListener continues from there. Without a picture, the account is
 * created directly.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.dorrebex.aima.Activities.Login;
import com.dorrebex.aima.Activities.SignUp;
import com.google.firebase.storage.StorageReference;

import signup.SignUpCompleteListener;

public final class SignUpClickListener implements View.OnClickListener {
 public final SignUp activity;
 public final int action;

 public SignUpClickListener(SignUp activity, int action) {
  this.action = action;
  this.activity = activity;
 }

 @Override
 public final void onClick(View v) {
  switch (action) {
   case 0:
    activity.startActivity(new Intent(activity, Login.class));
    return;

   case 1:
    Intent intent = new Intent();
    intent.setAction(Intent.ACTION_GET_CONTENT);
    intent.setType("image/*");
    // The picked image returns to the activity under PICK_IMAGE.
    activity.startActivityForResult(intent, SignUp.PICK_IMAGE);
    return;

   default:
    // The form values are copied onto the activity so that it and its listeners can read them
    // later.
    activity.name = activity.binding.nameInput.getText().toString();
    activity.email = activity.binding.emailInput.getText().toString();
    activity.password = activity.binding.passwordInput.getText().toString();

    // Checking stops at the first empty field, so only one error shows at a time. Text made only
    // of spaces counts as filled.
    if (activity.name.isEmpty()) {
     activity.binding.nameInput.setError("Required"); return;}

    if (activity.email.isEmpty()) {
     activity.binding.emailInput.setError("Required"); return;}

    if (activity.password.isEmpty()) {
     activity.binding.passwordInput.setError("Empty"); return;}

    activity.progressDialog.show();

    Uri imageUri = activity.imageUri;

    if (imageUri != null) {
     String name = activity.name;
     String email = activity.email;
     // Copied into locals so the upload listener receives the values as they were at the moment of
     // the click.
     String password = activity.password;

     activity.progressDialog.setMessage("profile picture uploading...");

     // The push key serves here only as a unique file name for the stored picture.
     String key = activity.database.getReference().push().getKey();

     StorageReference reference = activity.storage.getReference().child("profiles").child(key);

     reference.putFile(imageUri).addOnCompleteListener(new AvatarUploadListener(activity, reference, email, password, name)).addOnFailureListener(new SignUpFailureListener(activity, 1));

    } else {
     // Without a picture, the account is created at once. Its completion and failure go to
     // separate listeners, each given its own code.
     activity.auth.createUserWithEmailAndPassword(activity.email, activity.password).addOnCompleteListener(new SignUpCompleteListener(activity, 2)).addOnFailureListener(new SignUpFailureListener(activity, 0));
    }
   }
 }
}
