package CacheHost.CacheHost.tracker;

import java.text.NumberFormat;
import java.util.ConcurrentModificationException;
import java.util.Locale;

public class ProfitTracker {

   private static final NumberFormat numberFormat;
   private final KeyType keyType;
   private long startTime;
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
   private final int updateInterval;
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
      char chunkLength = '\u0006';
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
               if (charCount > 1) {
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
                           chunkLength = '\u0014';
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
                     throw wrapException((RuntimeException) ex);
                  }
                  checkDone = 1;
                  break;
               }
            }
            break;
         }
         throw wrapException((RuntimeException) failure);
      }
   }

   public ProfitTracker(KeyType keyType) {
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
      this.updateInterval = 60;
      this.mode = 0;
      this.showHud = false;
      this.hasData = false;
   }
}
