/*
 * Counts down one question, ticking every 100 ms and writing the elapsed time back into the shared
 * QuizPlayViewModel. About once a second it updates the on-screen seconds and plays a tick sound,
 * with a different sound in the last second. When time runs out, it fills in a placeholder answer
 * if the question got none. It then moves the view model to the next question, or submits all
 * answers after the last one.
 */
package com.talvaro.ui.qp_quiz.qp_quiz_play;

import android.os.CountDownTimer;

import com.talvaro.data.model.requests.QuizAnswerRequest;
import com.talvaro.data.model.responses.QuizQuestionResponse;

import app.core.AppContext;
import app.core.SoundManager;

public final class QuestionTimer extends CountDownTimer {
   private QuizPlayViewModel viewModel;
   private int duration;

   public QuestionTimer(QuizPlayViewModel viewModel, long millisInFuture, int duration) {
      // A 100 ms interval means ten ticks make one second, which is why onTick acts only when
      // tickCount is a multiple of ten.
      super(millisInFuture, 100);
      this.viewModel = viewModel;
      this.duration = duration;
   }

   @Override
   public final void onTick(long remaining) {
      // duration is the question's full time and remaining counts down from millisInFuture, so
      // with duration 10000 and 7400 ms left, elapsedTime is 2600.
      this.viewModel.elapsedTime = (long)(this.duration - remaining);
      // While more than a second remains, sound 3 plays. In the final second, the else branch
      // plays sound 4. Both branches run only on every tenth tick and only while timerEnabled is
      // set.
      if (this.viewModel.timerEnabled && remaining > 1000L && this.viewModel.tickCount % 10 == 0) {
         this.viewModel.getNavigator().updateTimer((int)(remaining / 1000L));
         SoundManager soundManager = SoundManager.getInstance();
         try {
            soundManager.soundPool.play(3, 1.0F, 1.0F, 1, 0, 1.0F);
         } catch (Throwable ignored) { }
      } else if (this.viewModel.timerEnabled && this.viewModel.tickCount % 10 == 0) {
         this.viewModel.getNavigator().updateTimer((int)(remaining / 1000L));
         SoundManager soundManager = SoundManager.getInstance();
         try {
            soundManager.soundPool.play(4, 1.0F, 1.0F, 1, 0, 1.0F);
         } catch (Throwable ignored) { }
      }

      this.viewModel.tickCount = this.viewModel.tickCount + 1;
   }

   @Override
   public final void onFinish() {
      try {
         QuizAnswerRequest.AnsList ansListObj = null;
         // answers holds one entry per question in order, so fewer than currentIndex + 1 entries
         // means the current question was never answered. For example, at index 2 with two answers
         // stored, a third placeholder entry is added.
         if (this.viewModel.answers.size() < this.viewModel.currentIndex + 1) {
            ansListObj = new QuizAnswerRequest().new AnsList();
            AppContext.getInstance();
            if (AppContext.isInBackground) {
               ansListObj.setAnswer("timeup_empty");
            } else {
               ansListObj.setAnswer("bg_empty");
            }

            // The placeholder records the timed-out question with a fixed time of 10000 ms.
            ansListObj.setQTime(10000L);
            ansListObj.setQuesId(((QuizQuestionResponse.Question)this.viewModel.questionResponse.getQuestions().get(this.viewModel.currentIndex)).getQuesId());
            this.viewModel.answers.add(ansListObj);
         }

         this.viewModel.currentIndex = this.viewModel.currentIndex + 1;
         this.viewModel.getNavigator().updateTimer(0);
         // When a next question exists, it is shown. Otherwise the quiz ends: the pending
         // end-of-quiz runnable is removed so it does not submit a second time, and the first
         // submission attempt starts.
         if (this.viewModel.currentIndex < this.viewModel.questionResponse.getQuestions().size()) {
            this.viewModel.showCurrentQuestion();
            if (this.viewModel.timer != null) {
               this.viewModel.timer.cancel();
               this.viewModel.timer = null;
            }
         } else {
            if (this.viewModel.handler != null) {
               this.viewModel.handler.removeCallbacks(this.viewModel.runnable);
            }

            this.viewModel.isSubmitting.set(false);
            this.viewModel.getNavigator().cancelAnimations();
            SoundManager.getInstance().stop();
            this.viewModel.submitAnswers(1);
         }
      } catch (Throwable ignored) { }
   }
}
