/*
 * Base class for slider callbacks. Subclasses must handle float positions and may override the int
 * callback.
 */
package CacheHost.internal.support;

public abstract class SliderListener {
   public abstract void onPositionChanged(float value);

   /**
    * The int overload does nothing unless a subclass overrides it.
    */
   public void onValueChanged(int value) {
   }
}
