/*
 * Three media source choices: gallery, camera, or both.
 */
package app.media;

public enum MediaPickerSource {
    GALLERY,
    CAMERA,
    BOTH
}
