/*
 * Carries four badge values, scores, attempts, matches and background, all as strings, so any
 * numbers arrive as text for callers to parse.
 */
package com.fennorex.fans2play.model.unity;

public class BadgeData {
    /**
     * No constructor sets defaults, so every field stays null until its setter runs.
     */
    private String scores;
    private String attempts;
    private String matches;
    private String background;

    public String getScores() {
        return scores;
    }

    public void setScores(String scores) {
        this.scores = scores;
    }

    public String getAttempts() {
        return attempts;
    }

    public void setAttempts(String attempts) {
        this.attempts = attempts;
    }

    public String getMatches() {
        return matches;
    }

    public void setMatches(String matches) {
        this.matches = matches;
    }

    public String getBackground() {
        return background;
    }

    public void setBackground(String background) {
        this.background = background;
    }
}
