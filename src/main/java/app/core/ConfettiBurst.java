/*
 * Runnable that fires one confetti burst over the success card. run fills a ConfettiBuilder bound
 * to the card's KonfettiView with colours, an all-direction velocity range, shapes, one size and a
 * fading 1000 ms lifetime. It then sets the origin to the view's centre and passes an
 * EmitterConfig to emit.
 */
package app.core;

import android.graphics.Color;

import nl.dionsegijn.konfetti.KonfettiView;

final class ConfettiBurst implements Runnable {

   private TxtnStatusSuccessBinding binding;
   private TxtnStatusActivity activity;

   ConfettiBurst(TxtnStatusActivity activity, TxtnStatusSuccessBinding binding) {
      this.activity = activity;
      this.binding = binding;
   }

   @Override
   public final void run() {
      KonfettiView view = binding.confettiView;
      ConfettiBuilder builder = new ConfettiBuilder(view);
      builder.colors = new int[]{Color.RED, Color.YELLOW, Color.GREEN, Color.MAGENTA, Color.BLUE};
      // Angles from 0 to 359 degrees, converted to radians, so particles leave in every direction.
      builder.velocity.minAngle = Math.toRadians(0.0);
      builder.velocity.maxAngle = Math.toRadians(359.0);
      builder.velocity.minSpeed = 10.0F;
      VelocitySettings velocity = builder.velocity;
      float maxSpeed = 18.0F;
      // a negative maximum speed is clamped to zero
      if (maxSpeed < 0.0F) {
         velocity.maxSpeed = 0.0F;
      } else {
         velocity.maxSpeed = maxSpeed;
      }
      builder.config.fadeOut = true;
      builder.config.timeToLive = 1000L;
      ConfettiBuilder shaped = builder.addShapes(ParticleShape.RECT, ParticleShape.CIRCLE).addSizes(new ParticleSize(5, 3.0F));
      // The centre is the view's position plus half its size; getWidth() / 2 is integer division,
      // so a width of 101 adds 50.
      float centerX = binding.confettiView.getX() + binding.confettiView.getWidth() / 2;
      float centerY = binding.confettiView.getY() + binding.confettiView.getHeight() / 2;
      shaped.location.x = centerX;
      shaped.location.y = centerY;
      EmitterConfig emitter = new EmitterConfig();
      emitter.maxParticles = -1;
      emitter.emittingTime = 600L;
      emitter.amountPerMs = 0.001F;
      shaped.emit(emitter);
   }
}
