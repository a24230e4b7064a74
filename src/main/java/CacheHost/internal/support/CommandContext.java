package CacheHost.internal.support;

class CommandContext extends GolemLootOverlay {
   final RarityChances initFlag;

   CommandContext(RarityChances flag) {
      this.initFlag = flag;
   }

   @Override
   public void applyAlpha(float f) {
      // A 0 to 1 float is scaled and truncated to 0 to 255, e.g. 0.5F gives 127.
      RarityChances.applyAlpha(this.initFlag, (int)(f * 255.0F));
      RarityChances.blend(this.initFlag, mod.client.utils.ColorUtil.withAlpha(RarityChances.applyAlpha(this.initFlag), RarityChances.alphaOf(this.initFlag)));
      this.initFlag.update(RarityChances.alphaOf(this.initFlag));
      RarityChances.assign(this.initFlag, RarityChances.alphaOf(this.initFlag));
   }
}
