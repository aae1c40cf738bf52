package com.pridario.cambiemos.android.data.network;

/**
 * Body of POST v1/feedback: the text, the ContactFeedbackEnum name (SI, NO, NSNC, MORE_OR_LESS) and
 * a score.
 */
public class FeedBackDto {
    private String feedback;
    private String type;
    private Integer score;

    public FeedBackDto(String feedback, String type, Integer score) {
        this.feedback = feedback;
        this.type = type;
        this.score = score;
    }
}
