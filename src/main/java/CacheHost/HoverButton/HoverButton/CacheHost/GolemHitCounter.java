/*
 * Keeps a per-golem count of anvil-landing sounds heard while that golem has a "Gaia" armor stand.
 * Each qualifying sound scans a box around the player, checks every golem's stands through
 * ArmorStandLookup, and then raises, starts or zeroes that golem's entry in golemCounts. The
 * constructor subscribes to the Forge bus, but sounds are counted only after init() has set mc,
 * and none are counted while Settings.disabled is true. For one such golem, low, low, high and low
 * pitches leave its count at 1, 2, 0 and then 1.
 */
package CacheHost.HoverButton.HoverButton.CacheHost;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Stack;

import CacheHost.CacheHost.HoverButton.ArmorStandLookup;
import CacheHost.HoverButton.core.HoverButton.Module;
import CacheHost.core.CacheHost.Settings;
import CacheHost.event.SoundPlayEvent;
import CacheHost.xp.CacheHost.ModuleBase;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityArmorStand;
import net.minecraft.entity.monster.EntityGolem;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class GolemHitCounter implements Module {
   private static Minecraft mc;
   /**
    * Keys are the golem entity objects. Nothing here removes an entry; a reset only sets its count
    * to 0.
    */
   public static Map<EntityGolem, Integer> golemCounts = new HashMap();
   private static Stack<Vec3> positions = new Stack();
   private static Vec3 lastPos = null;
   private static StringBuilder builder = new StringBuilder();

   public GolemHitCounter() {
      MinecraftForge.EVENT_BUS.register(this);
      new ModuleBase() { };
   }

   @Override
   public void init() {
      mc = Minecraft.func_71410_x();
   }

   @SubscribeEvent
   public void onSound(SoundPlayEvent event) {
      if (!Settings.disabled) {
         // Anvil landing sound at volume 0.8; a pitch above 1.0 resets the counters
         if (event.soundName.equals("random.anvil_land") && event.sound.func_147653_e() == 0.8F) {
            // A pitch of exactly 1.0 counts as low and adds to the count.
            boolean pitchHigh = event.sound.func_147655_f() > 1.0F;
            processGolems(pitchHigh);
         }
      }
   }

   /**
    * Updates the per-golem counts for every golem near the player that has a "Gaia" armor stand.
    */
   private static void processGolems(boolean pitchHigh) {
      // Until init() has run, sounds are ignored.
      if (mc != null) {
         Entity player = mc.field_71439_g;
         // Box spans 10 blocks either way on every axis around the player, a 20-block cube.
         AxisAlignedBB searchArea = new AxisAlignedBB(player.field_70165_t - 10.0D, player.field_70163_u - 10.0D, player.field_70161_v - 10.0D, player.field_70165_t + 10.0D, player.field_70163_u + 10.0D, player.field_70161_v + 10.0D);
         List golems = mc.field_71441_e.func_72872_a(EntityGolem.class, searchArea);
         if (!golems.isEmpty()) {
            Iterator golemIterator = golems.iterator();

            while(golemIterator.hasNext()) {
               EntityGolem golem = (EntityGolem)golemIterator.next();
               List stands = ArmorStandLookup.findStands(golem);
               // Golems with no stand list are skipped and their counts left untouched.
               if (stands != null) {
                  boolean hasGaiaStand = false;
                  Iterator standIterator = stands.iterator();

                  while(standIterator.hasNext()) {
                     EntityArmorStand stand = (EntityArmorStand)standIterator.next();
                     // Case-sensitive substring match on the stand's name; one matching stand is
                     // enough.
                     if (stand.func_70005_c_().contains("Gaia")) {
                        hasGaiaStand = true;
                        break;
                     }
                  }

                  // Golems without a matching stand are left as they are, whatever the pitch.
                  if (hasGaiaStand) {
                     if (pitchHigh) {
                        // A high pitch resets only golems already counted; a golem not yet in the
                        // map stays absent.
                        golemCounts.computeIfPresent(golem, (k, v) -> {
                           return 0;
                        });
                     } else if (golemCounts.containsKey(golem)) {
                        // An existing count grows by one, for example from 2 to 3.
                        golemCounts.computeIfPresent(golem, (k, v) -> {
                           return v + 1;
                        });
                     } else {
                        // The first low-pitch landing seen for a golem starts its count at 1.
                        golemCounts.put(golem, 1);
                     }
                  }
               }
            }
         }
      }
   }

}
