/*
 * Plain Gson body whose two ints appear in JSON as pageId and quiz_id.
 */
package com.talvaro.data.model.requests;

import com.google.gson.annotations.SerializedName;

public class QuizWinnersRequest {
    @SerializedName("pageId")
    public int mPageId;
    @SerializedName("quiz_id")
    public int mQuizId;
}
