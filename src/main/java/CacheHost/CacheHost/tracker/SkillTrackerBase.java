package CacheHost.CacheHost.tracker;

import java.text.NumberFormat;
import java.util.ConcurrentModificationException;
import java.util.Locale;

import CacheHost.CacheHost.ChestBounds.KeyType;
import CacheHost.HoverButton.HoverButton.SkillGain;

public abstract class SkillTrackerBase {

   protected static final NumberFormat numberFormat;
   protected final KeyType keyType;
   protected long startTime;
   private long lastUpdate;
   private long elapsedTime;
   private long sessionStart;
   private String statusText;
   private String label;
   private String title;
   private String subtitle;
   private String footer;
   private long lastSeen = -1L;
   private int initFlag;
   private int counter;
   protected final int maxLevel;
   private int mode;
   private boolean showHud;
   private boolean hasData;
   private double scale;
   private double offsetX;
   private double offsetY;
   private double width;
   private double height;
   private double ratio;
   private int rowCount;
   private double total = 0.0D;
   private long lastCheck = -1L;
   private double pendingValue;
   private static final String[] stringsA;
   private static final String[] stringsB;

   // Decodes the packed string table chunk by chunk, then sets up the number format.
   static {
      String[] decoded = new String[14];
      int count = 0;
      String packed = "";
      int packedLength = ""
            .length();
      char chunkLength = '\u0000';
      int position = -1;
      outer: while (true) {
         int key = 20;
         position++;
         String chunk = packed.substring(position, position + chunkLength);
         int stage = -1;
         ConcurrentModificationException failure;
         inner: while (true) {
            int currentStage = stage;
            int currentKey = key;
            int previousStage = stage;
            char[] chars = chunk.toCharArray();
            int charCount = chars.length;
            int index = 0;
            int remaining;
            char[] buffer;
            int mixKey;
            int checkDone;
            try {
               remaining = charCount;
               buffer = chars;
               mixKey = currentKey;
               if (charCount != 1) {
                  checkDone = 1;
               } else {
                  checkDone = 0;
               }
            } catch (ConcurrentModificationException ex) {
               failure = ex;
               break;
            }
            while (true) {
               if (checkDone != 0) {
                  int lengthCopy = remaining;
                  char[] bufferCopy = buffer;
                  int keyCopy = mixKey;
                  remaining = lengthCopy;
                  if (lengthCopy <= index) {
                     String value = new String(buffer).intern();
                     int lengthAgain = remaining;
                     switch (currentStage) {
                        case 0:
                           decoded[count++] = value;
                           if ((position += chunkLength) < packedLength) {
                              chunkLength = packed.charAt(position);
                              break;
                           }
                           stringsA = decoded;
                           stringsB = new String[14];
                           numberFormat = NumberFormat.getInstance(Locale.US);
                           break outer;
                        default:
                           decoded[count++] = value;
                           if ((position += chunkLength) < packedLength) {
                              chunkLength = packed.charAt(position);
                              continue outer;
                           }
                           packed = "";
                           packedLength = ""
                                 .length();
                           chunkLength = '\u0000';
                           position = -1;
                           break;
                     }
                     key = 39;
                     position++;
                     chunk = packed.substring(position, position + chunkLength);
                     stage = 0;
                     continue inner;
                  }
                  checkDone = 0;
                  continue;
               }
               int decodeKey;
               char[] target;
               int targetIndex;
               try {
                  decodeKey = mixKey;
                  target = buffer;
                  targetIndex = index;
               } catch (ConcurrentModificationException ex) {
                  failure = ex;
                  break;
               }
               while (true) {
                  char[] out = target;
                  int outIndex = targetIndex;
                  int outKey = decodeKey;
                  char current = target[targetIndex];
                  int salt;
                  switch (index % 7) {
                     case 0:
                        salt = 13;
                        break;
                     case 1:
                        salt = 25;
                        break;
                     case 2:
                        salt = 74;
                        break;
                     case 3:
                        salt = 89;
                        break;
                     case 4:
                        salt = 44;
                        break;
                     case 5:
                        salt = 32;
                        break;
                     default:
                        salt = 48;
                        break;
                  }
                  try {
                     out[outIndex] = (char) (current ^ (outKey ^ salt));
                     index++;
                     if (mixKey == 0) {
                        decodeKey = mixKey;
                        target = buffer;
                        targetIndex = mixKey;
                        continue;
                     }
                  } catch (ConcurrentModificationException ex) {
                     throw passThrough((RuntimeException) ex);
                  }
                  checkDone = 1;
                  break;
               }
            }
            break;
         }
         throw passThrough((RuntimeException) failure);
      }
   }

   // Reads an entry of the string table; an empty or missing entry reads as "".
   protected static String decodeString(int id, int key) {
      String value = stringsA[(id ^ 0xffff8fff) & 0xffff];
      return value == null ? "" : value;
   }

   protected abstract void initialize();

   protected abstract void unregister();

   public SkillTrackerBase(KeyType keyType) {
      this.keyType = keyType;
      this.statusText = "";
      this.title = decodeString(-28684,
            32167);
      this.footer = decodeString(-28684,
            32167);
      this.subtitle = "";
      this.scale = 0.0D;
      this.startTime = 0L;
      this.lastUpdate = 0L;
      this.elapsedTime = 0L;
      this.sessionStart = 0L;
      this.initFlag = 0;
      this.width = 0.0D;
      this.height = 0.0D;
      this.counter = 0;
      this.maxLevel = 60;
      this.mode = 0;
      this.showHud = false;
      this.hasData = false;
   }
   protected long pausedAtMillis;
   protected int level;
   protected boolean paused;
   protected double currentXp;
   private double scaledProgress;
   private int wholeCurrentXp;
   private long ScreenHost = -1L;
   protected double neededXp;

   public void update(SkillGain segment) {
      this.currentXp = segment.getCurrentXp();
      this.wholeCurrentXp = (int)segment.getCurrentXp();
      int[] values = IntHolder.getValues();
      this.level = segment.getLevel();

      int amount;
      try {
         this.neededXp = segment.getNeededXp();
         double ratio = this.neededXp;
         // sign of the ratio: 1, 0 or -1
         amount = ratio > 0.0D ? 1 : (ratio == 0.0D ? 0 : -1);
         if (values == null) {
            if (amount == 0) {
               return;
            }

            // Without the values array the truncated cost replaces the sign. A zero ratio returns
            // before this.
            amount = this.wholeCurrentXp;
         }
      } catch (ConcurrentModificationException e) {
         throw passThrough(e);
      }

      // Rounds amount/ratio to two decimals and scales it back by the ratio: amount 1, ratio 3
      // gives 3333.33 → 3333 → 33.33 → 99.99. A zero ratio yields 0, since NaN rounds to 0.
      this.scaledProgress = Math.round(amount / this.neededXp * 10000.0D) / 100.0D * this.neededXp;
   }

   public void pause() {
      int[] values = IntHolder.getValues();

      try {
         if (values == null) {
            // Without the values array only the first call records a timestamp. The flag never
            // resets here.
            if (this.paused) {
               return;
            }

            this.paused = true;
         }
      } catch (ConcurrentModificationException e) {
         throw passThrough(e);
      }

      this.pausedAtMillis = System.currentTimeMillis();
   }

   public void setActive(boolean active) {
      int[] values = IntHolder.getValues();
      if (values == null) {
         if (active) {
            this.initialize();
         } else {
            this.unregister();
         }

         return;
      }

      // with the values array present, activation repeats without end
      while (true) {
         this.initialize();
      }
   }

   private boolean enabled;
   private boolean compact;
   private double totalProfit;
   private double hourlyRate;
   private double lastTotal;
   private int elapsedSeconds;
   private double profit = 0;
   private String ClickListener;
   protected String goalTimeText;

   /**
    * Shows only the two largest units and drops the rest, so 3725 gives "1h2m" and 90061 gives
    * "1d1h".
    */
   public static String formatDuration(int seconds) {
      int[] partArray = IntHolder.getValues();
      if (partArray == null) {
         // Integer division truncates toward zero, so inputs from -59 to 59 all end here as
         // plain seconds.
         if ((seconds / 60) == 0) {
            return seconds + "s";
         }

         if ((seconds / 3600) == 0) {
            // Under an hour, minutes plus leftover seconds: 125 gives "2m5s".
            return (seconds / 60) + "m" + (seconds % 60) + "s";
         }

         if ((seconds / 86400) == 0) {
            // Seconds are dropped from this point on: 3725 gives "1h2m".
            return (seconds / 3600) + "h" + ((seconds % 3600) / 60) + "m";
         }

         // A day or more keeps days and whole hours only: 90061 gives "1d1h".
         return (seconds / 86400) + "d" + ((seconds % 86400) / 3600) + "h";
      }

      // With a part array present this never returns.
      while (true) {
      }
   }

   public KeyType getKeyType() {
      return keyType;
   }

   public long getStartTime() {
      return startTime;
   }

   public int getElapsedSeconds() {
      return elapsedSeconds;
   }

   public void setElapsedSeconds(int paramInt) {
      this.elapsedSeconds = paramInt;
   }

   public double getTotalProfit() {
      return totalProfit;
   }

   public void setTotalProfit(double paramInt) {
      this.totalProfit = paramInt;
   }

   public void setHourlyRate(double paramInt) {
      this.hourlyRate = paramInt;
   }

   public double getHourlyRate() {
      return hourlyRate;
   }

   public void setWholeCurrentXp(int paramInt) {
      this.wholeCurrentXp = paramInt;
   }

   public int getWholeCurrentXp() {
      return wholeCurrentXp;
   }

   public void setProfit(double paramInt) {
      this.profit = paramInt;
   }

   public double getProfit() {
      return profit;
   }

   public void setLastUpdate(long paramInt) {
      this.lastUpdate = paramInt;
   }

   public long getLastUpdate() {
      return lastUpdate;
   }

   public double getNeededXp() {
      return neededXp;
   }

   protected static RuntimeException passThrough(RuntimeException e) {
      return e;
   }
}
