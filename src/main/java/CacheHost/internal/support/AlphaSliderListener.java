/*
 * Slider callback that turns a slider position into an alpha and pushes it into a single
 * AlphaColorSetting.
 */
package CacheHost.internal.support;

class AlphaSliderListener extends SliderListener {
   final AlphaColorSetting setting;

   AlphaSliderListener(AlphaColorSetting setting) {
      this.setting = setting;
   }

   @Override
   public void onPositionChanged(float f) {
      // A 0 to 1 float is scaled and truncated to 0 to 255, e.g. 0.5F gives 127.
      AlphaColorSetting.setAlpha(this.setting, (int)(f * 255.0F));
      // Passes the current colour and the new alpha to ColorUtil.withAlpha and stores the result;
      // update then runs with the new colour already set, and applied is recorded last.
      AlphaColorSetting.setColor(this.setting, mod.client.utils.ColorUtil.withAlpha(AlphaColorSetting.colorOf(this.setting), AlphaColorSetting.alphaOf(this.setting)));
      this.setting.update(AlphaColorSetting.alphaOf(this.setting));
      AlphaColorSetting.setApplied(this.setting, AlphaColorSetting.alphaOf(this.setting));
   }
}
