/*
 * Records the outcome of a single kick as five independent boolean flags, all false until set.
 */
package com.fennorex.fans2play.model.unity;

public class KickData {

    private boolean isTrial;
    /**
     * Nothing links the flags, so a kick can be marked scored and saved at once; callers keep them
     * consistent.
     */
    private boolean hasScored;
    private boolean post;
    private boolean bar;
    private boolean save;

    public boolean isTrial() {
        return isTrial;
    }

    public void setTrial(boolean trial) {
        isTrial = trial;
    }

    /**
     * Uses the has prefix, unlike the is prefix of the other four getters.
     */
    public boolean hasScored() {
        return hasScored;
    }

    public void setHasScored(boolean hasScored) {
        this.hasScored = hasScored;
    }

    public boolean isPost() {
        return post;
    }

    public void setPost(boolean post) {
        this.post = post;
    }

    public boolean isBar() {
        return bar;
    }

    public void setBar(boolean bar) {
        this.bar = bar;
    }

    public boolean isSave() {
        return save;
    }

    public void setSave(boolean save) {
        this.save = save;
    }
}
