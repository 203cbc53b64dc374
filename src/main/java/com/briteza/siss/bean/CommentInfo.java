package com.briteza.siss.bean;

/**
 * A broker's comment summary: number of comments and score.
 */
public class CommentInfo {

    /**
     * count is 0 when absent. score stays the server's text.
     */
    private int count;
    private String score;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }
}
