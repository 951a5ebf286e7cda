package adapters;

/** app.adapters.AnswerActionListener under the name QuestionActivity gives it. */
public interface VoteListener extends app.adapters.AnswerActionListener {
}
