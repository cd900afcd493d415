package app.core;

public final class ElasticEaseIn extends EasingFunction {
   @Override
   public final Float interpolate(float time, float start, float change, float duration) {
      Float result = null;
      if(time == 0.0F) {
         result = start;
      } else {
         float progress = time / duration;
         if(progress == 1.0F) {
            result = start + change;
         } else {
            // Oscillation period is 0.3 × duration. The amplitude grows as 2^(10·(progress−1)), so
            // at progress 0.5 it is change/32.
            float period = duration * 0.3F;
            float shifted = progress - 1.0F;
            float amplitude = change * (float)Math.pow(2.0D, (double)(10.0F * shifted));
            float wave = (float)Math.sin((double)((duration * shifted - period / 4.0F) * 6.2831855F / period));
            result = start - amplitude * wave;
         }
      }

      return result;
   }
}
