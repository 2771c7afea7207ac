/*
 * Plain holder for one training entry: an avatar id, a hz value, a content id and a sound id.
 * Fields are package-private, so code in the same package can change them without the setters.
 */
package com.galledor.dogwhielth.model;

public class TrainingModel {
    int idAvatar;
    int hz;
    int idContent;
    int idSound;

    /**
     * Stores the values exactly as given, with no checks.
     */
    public TrainingModel(int idAvatar, int hz, int idContent, int idSound) {
        this.idAvatar = idAvatar;
        this.hz = hz;
        this.idContent = idContent;
        this.idSound = idSound;
    }

    public int getIdAvatar() {
        return idAvatar;
    }

    public void setIdAvatar(int idAvatar) {
        this.idAvatar = idAvatar;
    }

    public int getHz() {
        return hz;
    }

    public void setHz(int hz) {
        this.hz = hz;
    }

    public int getIdContent() {
        return idContent;
    }

    public void setIdContent(int idContent) {
        this.idContent = idContent;
    }

    public int getIdSound() {
        return idSound;
    }

    public void setIdSound(int idSound) {
        this.idSound = idSound;
    }
}
